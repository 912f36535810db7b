/*
 * Robolectric tests of MainActivity's bottom tabs and the home feed's pull-to-refresh. The tab
 * fragments are read from the support fragment manager by index, with 0 home, 2 find and 3 read.
 * One test checks the starting tab, a JUMP_INDEX delivered as a new intent, and recreation keeping
 * five tab fragments and the chosen tab. The other pulls the home feed twice, waits on real time
 * for the refreshed day, then tears the activity down while the refresh's delayed work is pending;
 * it passes if nothing throws. pull fakes the finger gesture.
 */
package com.cyrano.zgdlb.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.cyrano.zgdlb.Backend;
import com.cyrano.zgdlb.R;
import com.cyrano.zgdlb.Screens;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startsOnHomeAndJumpIndexBringsItsTabForward() {
        // setup runs the full create-start-resume sequence, so the tab fragments already exist.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        List<Fragment> tabs = activity.getSupportFragmentManager().getFragments();
        assertTrue(activity.findViewById(R.id.tab_home).isSelected());
        assertFalse(tabs.get(0).isHidden());
        assertTrue(tabs.get(2).isHidden());

        // newIntent delivers the extra to the running activity. Idling lets any work it posts run
        // before the tab states are checked.
        controller.newIntent(new Intent(activity, MainActivity.class).putExtra(MainActivity.JUMP_INDEX, 2));
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(activity.findViewById(R.id.tab_find).isSelected());
        assertFalse(activity.findViewById(R.id.tab_home).isSelected());
        assertTrue(tabs.get(0).isHidden());
        assertFalse(tabs.get(2).isHidden());

        // rebuilt after a rotation: the restored tabs stay the only ones, on the tab last chosen
        activity.findViewById(R.id.tab_read).performClick();
        controller.recreate();
        tabs = controller.get().getSupportFragmentManager().getFragments();
        // After recreation, exactly five fragments sit in main_container: the restored ones, with
        // none added on top.
        assertEquals(5, tabs.stream().filter(tab -> tab.getId() == R.id.main_container).count());
        assertTrue(controller.get().findViewById(R.id.tab_read).isSelected());
        assertTrue(tabs.get(2).isHidden());
        assertFalse(tabs.get(3).isHidden());
    }

    /** A finger pulls the list down from its top and lets go. */
    private static void pull(View list) {
        // One gesture: down at y 10, fifteen moves every 60 px down to y 900, then up at 900. Each
        // event's time is offset from the down time by y milliseconds.
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 10, 0));
        for (int y = 60; y <= 900; y += 60) {
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, 100, y, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 900, MotionEvent.ACTION_UP, 100, 900, 0));
    }

    @Test
    public void leavingRightAfterPullingTheHomeFeedDownDoesNotCrash() throws InterruptedException {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        TextView day = controller.get().findViewById(R.id.article_time);
        // Waits until the feed shows day 17 from the seed data before anything changes.
        Screens.waitUntil(() -> "17".contentEquals(day.getText()));
        // Holds the store's monitor while rewriting every issue's pub_date, so the next feed fetch
        // shows day 18.
        synchronized (Backend.store()) {
            for (JsonObject issue : Backend.store().records("newspaper_issues")) {
                issue.addProperty("pub_date", "2026年12月18日");
            }
        }
        View feed = controller.get().findViewById(R.id.home_rv);
        pull(feed);   // a first touch turns pulling on half a second later
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        pull(feed);
        // the refreshed feed arrives while the clock stands, well within the second the spinner is kept
        long end = System.currentTimeMillis() + 15000;
        while (!"18".contentEquals(day.getText())) {
            if (System.currentTimeMillis() > end) {
                fail("the pull did not refresh the feed");
            }
            Thread.sleep(20);
            Screens.idle();
        }
        controller.pause().stop().destroy();   // the app is left: the feed's views are unbound
        // Runs one more second of main-looper time so work still pending from the refresh reaches
        // the torn-down views.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }
}
