/*
 * Covers reading for credits as member 10001. readForCredits opens FindReadActivity without extras
 * and waits for the 45 minutes already read to show. Claiming the 10-minute task opens the success
 * screen, adds 5 to the server balance and lets a pushed magazine open its directory. Claiming the
 * 60-minute task, longer than the 45 minutes read, shows a refusal toast, starts nothing and
 * leaves the balance unchanged.
 */
package com.cyrano.zgdlb.find;

import static com.cyrano.zgdlb.Screens.*;
import static com.cyrano.zgdlb.find.FindHelper.credits;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import com.cyrano.zgdlb.R;
import com.cyrano.zgdlb.bean.read.info.MagazineListItem;
import com.cyrano.zgdlb.find.activity.FindReadActivity;
import com.cyrano.zgdlb.find.activity.FindReadSuccessActivity;
import com.cyrano.zgdlb.read.activity.MagazineDirectoryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Job 7: read for credits, started as the "阅读时长" task row starts it (no extras). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class FindReadTest {

    /**
     * Logging in before the build makes the screen load this member's reading time and tasks.
     */
    static FindReadActivity readForCredits() {
        login("10001");
        FindReadActivity read = Robolectric.buildActivity(FindReadActivity.class).setup().get();
        waitForText(read, "累计阅读45分钟");
        return read;
    }

    @Test
    public void claimingAReadTaskAddsItsCreditsAndTheSuccessScreenOpensAPushedMagazine() {
        // The balance is read before the claim, so the check is relative (balance plus 5) rather
        // than a fixed total.
        int credits = credits("10001");
        FindReadActivity read = readForCredits();
        click(row(waitForText(read, "阅读10分钟")).findViewById(R.id.time_button));

        FindReadSuccessActivity success = open(FindReadSuccessActivity.class);
        waitForText(success, "5积分");
        assertEquals(credits + 5, credits("10001"));
        click(row(waitForText(success, "生活家")));
        Intent directory = started(MagazineDirectoryActivity.class);
        // The magazine reaches the directory screen as a serialized MagazineListItem under the
        // "MagazineListItem" key.
        assertEquals("生活家", ((MagazineListItem) directory.getSerializableExtra("MagazineListItem")).getMagazineName());
    }

    @Test
    public void aTaskLongerThanTheMembersReadingTimeIsRefused() {
        int credits = credits("10001");
        FindReadActivity read = readForCredits();
        click(row(waitForText(read, "阅读60分钟")).findViewById(R.id.time_button));
        // The refusal is visible only as a toast, so the latest toast text is polled until it
        // matches.
        waitUntil(() -> "暂时不满足积分领取的条件".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(nextStarted());
        assertEquals(credits, credits("10001"));
    }
}
