/*
 * Opens three screens from the credits tab's tiles as member 10002 and checks each one. Task rows
 * show their reward and remaining count, and each row routes to where the task is done: liking
 * goes to MainActivity's tab 0, reading time to FindReadActivity and profile completion to
 * PersonInformationActivity. The credits history shows the sign-up reward's value and time. The
 * ranking has four tabs and shows the member's nickname and a total recomputed from the backend's
 * credits_log records.
 */
package com.cyrano.zgdlb.find;

import static com.cyrano.zgdlb.Screens.*;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.cyrano.zgdlb.Backend;
import com.cyrano.zgdlb.R;
import com.cyrano.zgdlb.find.activity.FindRankingActivity;
import com.cyrano.zgdlb.find.activity.FindReadActivity;
import com.cyrano.zgdlb.find.activity.FindTaskActivity;
import com.cyrano.zgdlb.find.activity.FindTaskDetailsActivity;
import com.cyrano.zgdlb.main.MainActivity;
import com.cyrano.zgdlb.person.activity.PersonInformationActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import backend.Store;

/** Jobs 4 to 6, opened from the credits home's tiles: tasks, credits history, ranking. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class FindTaskTest {

    /**
     * Logging in before the tab is built makes the tile open its screen, where a logged-out tap
     * would raise the login dialog as FindHomeTest shows. The type parameter hands each test its
     * activity already typed.
     */
    static <T extends android.app.Activity> T fromTile(int tile, Class<T> screen) {
        login("10002");
        click(FindHomeTest.creditsTab().findViewById(tile));
        return open(screen);
    }

    @Test
    public void taskRowsShowTheirRewardAndLeadWhereTheTaskIsDone() {
        FindTaskActivity tasks = fromTile(R.id.find_task, FindTaskActivity.class);
        View like = row(waitForText(tasks, "点赞"));
        assertEquals("1积分", ((TextView) like.findViewById(R.id.task_add_credits)).getText().toString());
        assertEquals("今日剩余5次", ((TextView) like.findViewById(R.id.task_description)).getText().toString());
        click(like);
        Intent intent = started(MainActivity.class);
        // The -1 default makes a missing extra fail the check instead of passing as 0.
        assertEquals(0, intent.getIntExtra(MainActivity.JUMP_INDEX, -1));

        click(row(waitForText(tasks, "阅读时长")));
        started(FindReadActivity.class);
        click(row(waitForText(tasks, "完善资料")));
        started(PersonInformationActivity.class);
    }

    @Test
    public void creditsHistoryListsWhatTheMemberEarned() {
        FindTaskDetailsActivity history = fromTile(R.id.find_details, FindTaskDetailsActivity.class);
        View signUp = row(waitForText(history, "注册奖励"));
        assertEquals("200", ((TextView) signUp.findViewById(R.id.value)).getText().toString());
        assertEquals("2026-01-02 08:00", ((TextView) signUp.findViewById(R.id.time)).getText().toString());
        waitForText(history, "评论");
    }

    @Test
    public void rankingHasFourTabsAndTheMembersOwnRank() {
        FindRankingActivity ranking = fromTile(R.id.find_ranking, FindRankingActivity.class);
        waitForText(ranking, "读者小王");
        TextView nickName = ranking.findViewById(R.id.ranking_nick_name);
        // The nickname header fills in separately from the list rows, so it is waited for before
        // being compared.
        waitUntil(() -> nickName.getText().length() > 0);
        TabLayout tabs = ranking.findViewById(R.id.tab_layout);
        assertEquals(4, tabs.getTabCount());
        assertEquals("总榜", tabs.getTabAt(0).getText().toString());
        assertEquals("月榜", tabs.getTabAt(3).getText().toString());
        assertEquals("老张", nickName.getText().toString());
        // The expected total adds only the positive task_credits_value entries of the member's
        // log, with negatives counted as zero; for example, entries 200, 1 and -150 give 201.
        int earned = 0;
        for (JsonObject log : Backend.store().where("credits_log", "user_id", "10002")) {
            earned += Math.max(0, Store.num(log, "task_credits_value"));
        }
        assertEquals(String.valueOf(earned), ((TextView) ranking.findViewById(R.id.ranking_value)).getText().toString());
    }
}
