package com.cyrano.zgdlb.prefecture;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyrano.zgdlb.Backend;
import com.cyrano.zgdlb.R;
import com.cyrano.zgdlb.bean.person.info.MemberInfo;
import com.cyrano.zgdlb.main.MainActivity;
import com.cyrano.zgdlb.utils.PersonUtil;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Shared steps of the prefecture tests: the server, a member, waiting for replies, rows, taps and pulls. */
final class PrefectureHelper {

    private PrefectureHelper() {
    }

    /** Starts the backend replacement and logs the member in, as the login screen does on success. */
    static void login(String userId) {
        Backend.start();
        PersonUtil.login(userId, new Gson().fromJson(Backend.member(userId), MemberInfo.class));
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

    static void logout() {
        Backend.start();
        PersonUtil.logout();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper (and its clock) until the condition holds (replies and socket frames arrive on it). */
    static void waitUntil(BooleanSupplier condition) {
        for (int i = 0; i < 300; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        fail("timed out");
    }

    /** The first shown TextView under root whose text contains the given text, or null. */
    static TextView text(View root, String text) {
        if (root instanceof TextView && root.isShown() && ((TextView) root).getText().toString().contains(text)) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = text(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static TextView waitForText(View root, String text) {
        waitUntil(() -> text(root, text) != null);
        return text(root, text);
    }

    static TextView waitForText(Activity activity, String text) {
        return waitForText(activity.getWindow().getDecorView(), text);
    }

    static void click(View view) {
        view.performClick();
        idle();
    }

    /** The list row (RecyclerView child) holding the view. */
    static View row(View view) {
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Waits for the activity a tap starts and builds it with the intent it was started with. */
    static <T extends Activity> T open(Class<T> type) {
        waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent intent = nextStarted();
        assertNotNull("nothing started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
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
