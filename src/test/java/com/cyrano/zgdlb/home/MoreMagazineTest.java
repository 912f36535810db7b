/*
 * Checks the featured-magazine grid opened from the home feed's view-all row, which pages by 16.
 * The test pads column 61's id list with thirteen copies of m3 and then m1, and waits for the
 * entry that arrives with the second page. It then taps a magazine and checks the MagazineListItem
 * handed to its directory screen. The seeded list is put back in finally.
 */
package com.cyrano.zgdlb.home;

import static com.cyrano.zgdlb.Screens.*;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.cyrano.zgdlb.Backend;
import com.cyrano.zgdlb.R;
import com.cyrano.zgdlb.bean.read.info.MagazineListItem;
import com.cyrano.zgdlb.home.activitis.MoreMagazineActivity;
import com.cyrano.zgdlb.main.MainActivity;
import com.cyrano.zgdlb.read.activity.MagazineDirectoryActivity;
import com.cyrano.zgdlb.utils.PersonUtil;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Job 7: the featured magazines from the home feed's "查看全部", paged by 16, each opening its directory. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h4000dp")
public class MoreMagazineTest {

    @Test
    public void featuredMagazinesPageAndOpenTheirDirectory() {
        PersonUtil.logout();
        JsonObject column = Backend.store().find("magazine_columns", "column_id", "61");
        JsonArray ids = column.getAsJsonArray("magazine_ids");
        // deepCopy leaves the seeded array untouched, so restoring it puts back exactly the
        // original list.
        JsonArray seventeen = ids.deepCopy();
        for (int i = 0; i < 13; i++) {
            seventeen.add("m3");
        }
        // m1 is appended after the padding, so it sits at the end of the list the grid pages
        // through.
        seventeen.add("m1");
        column.add("magazine_ids", seventeen);
        try {
            MainActivity main = HomeHelper.homeTab();
            waitForText(main, "查看全部").performClick();
            MoreMagazineActivity more = open(MoreMagazineActivity.class);
            assertEquals("名刊精选", ((TextView) more.findViewById(R.id.title)).getText().toString());
            // the 17th magazine comes with the second page, asked for when the grid's end shows
            waitForText(more, "工人文摘");
            HomeHelper.tapRow(more, "文学月刊");
        } finally {
            // The list is restored before the started-intent checks, which read only the intent
            // and no longer need the store.
            column.add("magazine_ids", ids);
        }
        Intent directory = started(MagazineDirectoryActivity.class);
        MagazineListItem magazine = (MagazineListItem) directory.getSerializableExtra("MagazineListItem");
        // The item carries the tapped magazine's id and name as the grid showed them.
        assertEquals("m5", magazine.getMagazineId());
        assertEquals("文学月刊", magazine.getMagazineName());
    }
}
