/*
 * Drives MainActivity's credits tab under Robolectric against the test backend. One test checks
 * that the goods list and the member's balance load, that a tile tapped after logging out raises a
 * dialog instead of starting a screen, and that after logging in again the ranking tile opens
 * FindRankingActivity. The other test taps goods rows and checks the detail screen's price,
 * description and exchange button. The orders and task tests reuse creditsTab to reach their
 * screens from its tiles.
 */
package com.cyrano.zgdlb.find;

import static com.cyrano.zgdlb.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.cyrano.zgdlb.R;
import com.cyrano.zgdlb.find.activity.FindGoodDetailsActivity;
import com.cyrano.zgdlb.find.activity.FindRankingActivity;
import com.cyrano.zgdlb.main.MainActivity;
import com.cyrano.zgdlb.main.fragment.FindFragment;
import com.cyrano.zgdlb.utils.PersonUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Job 1, the credits home on MainActivity's tab 2, and job 2, a goods cell's detail screen. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class FindHomeTest {

    /**
     * JUMP_INDEX 2 makes MainActivity open straight on the credits tab, and setup() carries it
     * through create, start and resume.
     */
    static MainActivity creditsTab() {
        return Robolectric.buildActivity(MainActivity.class,
                new Intent().putExtra(MainActivity.JUMP_INDEX, 2)).setup().get();
    }

    @Test
    public void creditsHomeShowsGoodsAndOwnCreditsAndTheTilesAskForLoginFirst() {
        login("10002");
        MainActivity main = creditsTab();
        waitForText(main, "帆布包");
        TextView integral = main.findViewById(R.id.integral);
        // The expected balance is read from the backend store, not fixed, and waitUntil covers the
        // label filling in after the tab is built.
        waitUntil(() -> integral.getText().toString().equals(String.valueOf(FindHelper.credits("10002"))));

        // The logout happens after the tab is built, so the tile tap itself has to check the login
        // state.
        PersonUtil.logout();
        click(main.findViewById(R.id.find_task));
        // The tab fragment is found by its class name used as tag, and its dialog sits in the
        // fragment's child manager rather than the activity's.
        Fragment tab = main.getSupportFragmentManager().findFragmentByTag(FindFragment.class.getName());
        assertNotNull(dialog(tab.getChildFragmentManager(), "CommonDialog"));
        assertNull(nextStarted());

        login("10002");
        click(main.findViewById(R.id.find_ranking));
        started(FindRankingActivity.class);
    }

    @Test
    public void goodsDetailShowsTheGoodsAndDisablesExchangeWhenOutOfStock() {
        PersonUtil.logout();
        MainActivity main = creditsTab();
        // row climbs from the matched goods name to its list row, and tapping that row opens the
        // goods' detail screen.
        click(row(waitForText(main, "帆布包")));
        FindGoodDetailsActivity detail = open(FindGoodDetailsActivity.class);
        assertEquals("150", ((TextView) detail.findViewById(R.id.good_score)).getText().toString());
        assertNotNull(text(detail.getWindow().getDecorView(), "印有工会标志的帆布包"));
        assertEquals(true, detail.findViewById(R.id.goods_btn).isEnabled());

        click(row(waitForText(main, "运动手环")));
        // The second goods item opens a fresh detail screen whose exchange button must be disabled
        // and relabelled.
        Button outOfStock = open(FindGoodDetailsActivity.class).findViewById(R.id.goods_btn);
        assertFalse(outOfStock.isEnabled());
        assertEquals("缺货中", outOfStock.getText().toString());
    }
}
