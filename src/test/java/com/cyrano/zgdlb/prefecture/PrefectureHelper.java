package com.cyrano.zgdlb.prefecture;

import static com.cyrano.zgdlb.Screens.click;
import static com.cyrano.zgdlb.Screens.idle;
import static com.cyrano.zgdlb.Screens.open;
import static com.cyrano.zgdlb.Screens.waitUntil;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cyrano.zgdlb.Backend;
import com.cyrano.zgdlb.R;
import com.cyrano.zgdlb.main.MainActivity;
import com.google.gson.JsonObject;

import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Steps of the prefecture tests alone: members of their own, the zone grid, pulls and scrolls of the lists. */
final class PrefectureHelper {

    private PrefectureHelper() {
    }

    /** A member of our own, so that what a test does (likes, comments, credits) stays out of the seeded members'. */
    static void newMember(String userId, String nickName) {
        JsonObject member = new JsonObject();
        member.addProperty("user_id", userId);
        member.addProperty("mobile", "138000" + userId);
        member.addProperty("nick_name", nickName);
        member.addProperty("issue_status", "0");
        Backend.store().add("members", member);
    }

    /** MainActivity on its prefecture tab (tab 1), once the zone grid is in. */
    static MainActivity prefectureTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent().putExtra(MainActivity.JUMP_INDEX, 1)).setup().get();
        waitUntil(() -> tiles(main).size() == 7);
        return main;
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

    /** The zone screen a tap on the grid's tile opens, from MainActivity. */
    static <T extends Activity> T zone(int tile, Class<T> type) {
        click(tiles(prefectureTab()).get(tile));
        return open(type);
    }

    /** A moment later a finger pulls the list down from its top and lets go. */
    static void pull(View list) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        long t = SystemClock.uptimeMillis();
        list.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 10, 0));
        for (int y = 60; y <= 900; y += 60) {
            list.onTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, 100, y, 0));
        }
        list.onTouchEvent(MotionEvent.obtain(t, t + 900, MotionEvent.ACTION_UP, 100, 900, 0));
        idle();
    }

    /** The rows of a pull-to-refresh list's own adapter (without its refresh header and loading footer). */
    static int rows(RecyclerView list) {
        return list.getAdapter().getItemCount() - 2;
    }

    /** The list shows its last rows. */
    static void scrollDown(RecyclerView list) {
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
    }

    /** A moment later the list scrolls to its end and stops there (what asks a paged list for its next page). */
    static void scrollToEnd(RecyclerView list) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        scrollDown(list);
        list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        idle();
    }
}
