/*
 * Robolectric test of the zone grid on MainActivity's tab 1, opened logged out through
 * prefectureTab, which waits for all seven tiles. The first tile must start the topics screen with
 * its category id and name, while the seventh starts no activity and only shows a dialog.
 */
package com.cyrano.zgdlb.prefecture;

import static com.cyrano.zgdlb.Screens.*;
import static com.cyrano.zgdlb.prefecture.PrefectureHelper.prefectureTab;
import static com.cyrano.zgdlb.prefecture.PrefectureHelper.tiles;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.cyrano.zgdlb.R;
import com.cyrano.zgdlb.main.MainActivity;
import com.cyrano.zgdlb.prefecture.activities.SelectedTopicActivity;
import com.cyrano.zgdlb.utils.PersonUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Job 1: the zone grid on MainActivity's tab 1. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h900dp")
public class PrefectureGridTest {

    @Test
    public void tilesOpenTheirZoneAndAClosedOneSaysComingSoon() {
        PersonUtil.logout();
        MainActivity main = prefectureTab();
        assertTrue(main.findViewById(R.id.prefecture).isShown());

        // Tiles are indexed in the order the grid lays them out, so index 0 is the first zone.
        click(tiles(main).get(0));
        Intent topics = started(SelectedTopicActivity.class);
        assertEquals("81", topics.getStringExtra("category_id"));
        assertEquals("优选专题", topics.getStringExtra("special_type_name"));

        click(tiles(main).get(6));
        // A closed zone starts nothing; the dialog's message is read through the platform id
        // android.R.id.message.
        assertNull(nextStarted());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("等待开通，敬请期待", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
    }
}
