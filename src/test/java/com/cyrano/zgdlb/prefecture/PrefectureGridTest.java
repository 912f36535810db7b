package com.cyrano.zgdlb.prefecture;

import static com.cyrano.zgdlb.prefecture.PrefectureHelper.click;
import static com.cyrano.zgdlb.prefecture.PrefectureHelper.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyrano.zgdlb.R;
import com.cyrano.zgdlb.main.MainActivity;
import com.cyrano.zgdlb.prefecture.activities.SelectedTopicActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** Job 1: the zone grid on MainActivity's tab 1. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h900dp")
public class PrefectureGridTest {

    static MainActivity prefectureTab() {
        return Robolectric.buildActivity(MainActivity.class,
                new Intent().putExtra(MainActivity.JUMP_INDEX, 1)).setup().get();
    }

    /** The grid's tiles in the order the server lists the zones. */
    static List<View> tiles(MainActivity main) {
        RecyclerView grid = main.findViewById(R.id.prefecture);
        List<View> tiles = new ArrayList<>();
        for (int i = 0; i < grid.getChildCount(); i++) {
            View tile = grid.getChildAt(i).findViewById(R.id.img_prefecture);
            if (tile != null) {
                tiles.add(tile);
            }
        }
        return tiles;
    }

    @Test
    public void tilesOpenTheirZoneAndAClosedOneSaysComingSoon() {
        PrefectureHelper.logout();
        MainActivity main = prefectureTab();
        PrefectureHelper.waitUntil(() -> tiles(main).size() == 7);
        assertTrue(main.findViewById(R.id.prefecture).isShown());

        click(tiles(main).get(0));
        Intent topics = nextStarted();
        assertEquals(SelectedTopicActivity.class.getName(), topics.getComponent().getClassName());
        assertEquals("81", topics.getStringExtra("category_id"));
        assertEquals("优选专题", topics.getStringExtra("special_type_name"));

        click(tiles(main).get(6));
        assertNull(nextStarted());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("等待开通，敬请期待", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
    }
}
