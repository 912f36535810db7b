/*
 * Checks the interest picker opened from the read tab. The classes start in the bottom list; in
 * edit mode a tap moves one into the top list. Leaving the screen saves the choice locally and on
 * the member's backend record, and moves it to the front of the read tab's magazine indicator.
 */
package com.cyrano.zgdlb.read;

import static com.cyrano.zgdlb.Screens.*;
import static com.cyrano.zgdlb.read.ReadTesting.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cyrano.zgdlb.Backend;
import com.cyrano.zgdlb.R;
import com.cyrano.zgdlb.main.MainActivity;
import com.cyrano.zgdlb.main.fragment.NewReadFragment;
import com.cyrano.zgdlb.read.activity.GeneActivity;
import com.cyrano.zgdlb.utils.GeneSharedPreferences;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 8: the interest picker, opened from the read tab, reorders its pages. */
@RunWith(RobolectricTestRunner.class)
public class GeneActivityTest {

    @After
    public void tearDown() {
        reset();
    }

    /**
     * Joins each row's gene_name text, trimmed, with commas, e.g. "五星名刊,文化生活" for two rows, so a
     * whole list's order compares as one string.
     */
    private static String names(RecyclerView list) {
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < rows(list); i++) {
            s.append(i == 0 ? "" : ",").append(text(row(list, i), R.id.gene_name).trim());
        }
        return s.toString();
    }

    @Test
    public void chosenClassIsSavedHereAndOnTheServerAndLeadsTheTab() {
        login(MEMBER);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        NewReadFragment tab = ReadTabTest.openReadTab(main);
        View view = tab.getView();
        click(view.findViewById(R.id.gens_magazine_all));
        GeneActivity genes = open(GeneActivity.class);
        // The all-classes button opens the picker with TYPE_SELECTED 0; -1 would mean the extra
        // was missing.
        assertEquals(0, genes.getIntent().getIntExtra("TYPE_SELECTED", -1));

        RecyclerView top = genes.findViewById(R.id.recycler_view_top);
        RecyclerView bottom = genes.findViewById(R.id.recycler_view_bottom);
        waitUntil("classes", () -> rows(bottom) == 4);
        assertEquals("五星名刊", names(top));
        // Unchosen classes carry a "+" prefix in the bottom list; the chosen one appears without
        // it at the top.
        assertEquals("+时事政治,+经济管理,+文化生活,+科技前沿", names(bottom));

        click(genes.findViewById(R.id.title_right_edit));
        assertEquals("完成", text(genes.getWindow().getDecorView(), R.id.title_right_edit));
        // Row 2 is the third class; the tap moves it only because edit mode is on.
        click(row(bottom, 2));
        assertEquals("五星名刊,文化生活", names(top));
        // Edit mode is left before backing out of the screen.
        click(genes.findViewById(R.id.title_right_edit));
        genes.onBackPressedSupport();
        assertTrue(genes.isFinishing());

        // The same class is stored as "3" both in preferences and on the member's record.
        assertEquals("3", new GeneSharedPreferences(genes).loadSelectedMagazineClass());
        waitUntil("saved on the server", () -> "3".equals(Backend.member(MEMBER).get("user_choose_class").getAsString()));
        waitUntil("tab reordered", () -> tabs(view.findViewById(R.id.indictor_magazine_read))
                .equals("五星名刊,文化生活,经济管理,时事政治,科技前沿"));
    }
}
