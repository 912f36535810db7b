/*
 * Robolectric tests of the person tab's collection, comment and subscription lists, which are kept
 * on the backend store. Before each test, a fresh member is logged in and the person tab is
 * opened. Each test seeds a record for that member with add, opens the list through its tab row,
 * and checks what a tap on the first real row starts. Deleting through edit mode must empty the
 * member's records on the server. The last test checks that a logged-out member is asked to log
 * in.
 */
package com.cyrano.zgdlb.person;

import static com.cyrano.zgdlb.Screens.*;
import static com.cyrano.zgdlb.person.PersonHelper.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cyrano.zgdlb.Backend;
import com.cyrano.zgdlb.R;
import com.cyrano.zgdlb.bean.read.info.MagazineArticleListItem;
import com.cyrano.zgdlb.bean.read.info.MagazineListItem;
import com.cyrano.zgdlb.main.MainActivity;
import com.cyrano.zgdlb.person.activity.PersonCollectActivity;
import com.cyrano.zgdlb.person.activity.PersonCommentActivity;
import com.cyrano.zgdlb.person.activity.PersonSubscribeActivity;
import com.cyrano.zgdlb.read.activity.MagazineArticleReadActivity;
import com.cyrano.zgdlb.read.activity.MagazineDirectoryActivity;
import com.cyrano.zgdlb.utils.PersonUtil;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Jobs 8 and 9: the member's collections, comments and subscriptions kept on the server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h900dp")
public class PersonListsTest {

    /**
     * The fresh member's id, written as user_id on every seeded record and used to check deletions
     * on the server.
     */
    private String uid;
    private MainActivity main;

    @Before
    public void loggedIn() {
        // Logs out first so a login left over from an earlier test cannot decide what the tab
        // shows.
        PersonUtil.logout();
        uid = loginNewMember();
        main = openPersonTab();
    }

    @After
    public void logout() {
        PersonUtil.logout();
    }

    /**
     * Builds a record for the current member from alternating keys and values. For example,
     * ("collections", "article_id", "ma2") gives {user_id: uid, article_id: ma2}. An odd number of
     * varargs throws an index error.
     */
    private void add(String kind, String... keysAndValues) {
        JsonObject o = new JsonObject();
        o.addProperty("user_id", uid);
        for (int i = 0; i < keysAndValues.length; i += 2) {
            o.addProperty(keysAndValues[i], keysAndValues[i + 1]);
        }
        Backend.store().add(kind, o);
    }

    private static View firstRow(Activity screen) {
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        // An empty list still shows one placeholder row with txt_empty, so the wait is for a row
        // without it.
        waitUntil(() -> list.getChildCount() > 0 && list.getChildAt(0).findViewById(R.id.txt_empty) == null);
        return list.getChildAt(0);
    }

    /** Edit, pick all, delete; returns once the server has none left of that kind for the member. */
    private void deleteAll(Activity screen, String kind) {
        // Edit mode must be on before select-all and delete apply. Deletion then goes to the
        // server, which is polled until none of that kind remain for the member.
        click(screen, R.id.title_right_edit);
        click(screen, R.id.all_choose);
        click(screen, R.id.choose_delete);
        waitUntil(() -> Backend.store().where(kind, "user_id", uid).isEmpty());
    }

    @Test
    public void collectionsOpenTheReaderAndAreDeleted() {
        add("collections", "article_class_type", "5", "article_id", "ma2", "collect_time", "2026-12-10 20:05:00");
        clickRow(main, "我的收藏");
        PersonCollectActivity collect = open(PersonCollectActivity.class);
        firstRow(collect).performClick();
        // A collection of class type 5 opens the magazine article reader with the whole item as a
        // serializable extra.
        MagazineArticleListItem article = (MagazineArticleListItem) started(MagazineArticleReadActivity.class)
                .getSerializableExtra("MagazineArticleListItem");
        assertEquals("ma2", article.getMagazineArticleId());
        deleteAll(collect, "collections");
    }

    @Test
    public void aCollectionRemovedElsewhereLeavesTheListOnRefresh() {
        add("collections", "article_class_type", "5", "article_id", "ma2", "collect_time", "2026-12-10 20:05:00");
        clickRow(main, "我的收藏");
        PersonCollectActivity collect = open(PersonCollectActivity.class);
        firstRow(collect);
        // Removes the member's collection on the server behind the open list, then refreshes
        // directly. The list must fall back to its empty text.
        Backend.store().remove("collections", Backend.store().where("collections", "user_id", uid).get(0));
        collect.onRefresh();
        waitForText(collect, "暂无收藏文章");
    }

    @Test
    public void commentsOpenTheReaderAndAreDeleted() {
        addComment(Backend.store().nextId(), uid, "5", "ma2", "写得真好", "2026-12-10 20:00:00");
        clickRow(main, "我的评论");
        PersonCommentActivity comments = open(PersonCommentActivity.class);
        View row = firstRow(comments);
        // texts joins each visible TextView's text with "|", so this requires a TextView ending in
        // exactly the comment text.
        assertTrue(texts(row), texts(row).contains("写得真好|"));
        row.performClick();
        // Unlike collections, a comment row passes only the article id as a string extra.
        assertEquals("ma2", started(MagazineArticleReadActivity.class).getStringExtra("articleId"));
        deleteAll(comments, "comments");
    }

    @Test
    public void subscriptionsOpenTheLatestIssue() {
        add("subscriptions", "resource_id", "m2", "resource_type", "2", "create_time", "2026-12-01 08:00:00");
        clickRow(main, "我的订阅");
        PersonSubscribeActivity subscriptions = open(PersonSubscribeActivity.class);
        View row = firstRow(subscriptions);
        // The row's name comes from the stored magazine m2. The tap must pass that magazine with a
        // non-empty latest-issue id.
        assertTrue(texts(row), texts(row).contains("经营之道|"));
        row.performClick();
        MagazineListItem issue = (MagazineListItem) started(MagazineDirectoryActivity.class).getSerializableExtra("MagazineListItem");
        assertEquals("m2", issue.getMagazineId());
        assertEquals("经营之道", issue.getMagazineName());
        assertTrue(issue.getLastestId() != null && !issue.getLastestId().isEmpty());
    }

    @Test
    public void loggedOutMemberIsAskedToLogInFirst() {
        // Logs out after the tab is open. The login prompt is searched for among the child
        // fragments of the tab fragments.
        PersonUtil.logout();
        clickRow(main, "我的收藏");
        waitUntil(() -> main.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f.getChildFragmentManager()
                .getFragments().stream().anyMatch(c -> c instanceof androidx.fragment.app.DialogFragment)));
    }
}
