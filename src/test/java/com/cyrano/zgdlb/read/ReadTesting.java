package com.cyrano.zgdlb.read;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cyrano.zgdlb.Backend;
import com.cyrano.zgdlb.bean.person.info.MemberInfo;
import com.cyrano.zgdlb.bean.read.info.MagazineListItem;
import com.cyrano.zgdlb.read.service.GlobalAudioManager;
import com.cyrano.zgdlb.utils.PersonUtil;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Shared steps of the read area's tests: the backend, login, waiting for replies, rows and started screens. */
final class ReadTesting {

    /** 10001 is an ordinary member; 10002 is made paid here, by the tests alone. */
    static final String MEMBER = "10001";
    static final String PAID_MEMBER = "10002";

    private ReadTesting() {
    }

    static void login(String userId) {
        Backend.start();
        JsonObject record = Backend.member(userId);
        if (PAID_MEMBER.equals(userId)) {
            Backend.setPaid(userId);
        }
        PersonUtil.login(userId, new Gson().fromJson(record, MemberInfo.class));
    }

    /** The device is on Wi-Fi (by default Robolectric's network is mobile data). */
    static void onWifi() {
        ConnectivityManager manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
    }

    /** After each test: nobody logged in, nothing in the global play list. */
    static void reset() {
        PersonUtil.logout();
        GlobalAudioManager.globalAudioChapterList = null;
        GlobalAudioManager.audioListItem = null;
        GlobalAudioManager.position = 0;
        GlobalAudioManager.isPlaying = false;
    }

    /** Runs the main looper (replies, broadcasts, delayed posts) until the condition holds. */
    static void idleUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Measures and lays out the activity's window so lists create their rows. */
    static void layout(Activity activity) {
        layout(activity.getWindow().getDecorView());
    }

    static void layout(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    /** The list's items (without the load-more row of BaseQuickAdapter). */
    static int rows(RecyclerView list) {
        RecyclerView.Adapter<?> adapter = list.getAdapter();
        if (adapter instanceof BaseQuickAdapter) {
            return ((BaseQuickAdapter<?, ?>) adapter).getData().size();
        }
        return adapter == null ? 0 : adapter.getItemCount();
    }

    /** A tap; ButterKnife's listeners take the next tap only after the main looper ran. */
    static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The row's view at this adapter position, after a layout pass. */
    static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        layout(list.getRootView());
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position, holder);
        return holder.itemView;
    }

    /** The titles the tab indicator shows, in order. */
    static String tabs(View indicator) {
        ViewGroup strip = (ViewGroup) ((ViewGroup) indicator).getChildAt(0);
        StringBuilder titles = new StringBuilder();
        for (int i = 0; i < strip.getChildCount(); i++) {
            titles.append(i == 0 ? "" : ",").append(((TextView) strip.getChildAt(i)).getText());
        }
        return titles.toString();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The next screen the app started: checks its class and builds it from the app's own intent. */
    static <T extends Activity> T started(Class<T> type) {
        return Robolectric.buildActivity(type, next(type)).setup().get();
    }

    /** The intent of the next screen the app started, checked to be of this class. */
    static Intent next(Class<? extends Activity> type) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no screen started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    static boolean nothingStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() == null;
    }

    /** The screen's dialog of this class, once it is up. */
    static <T extends Fragment> T shown(FragmentActivity activity, Class<T> type) {
        Fragment[] found = new Fragment[1];
        idleUntil(type.getSimpleName(), () -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (type.isInstance(f) && f.getView() != null) {
                    found[0] = f;
                }
            }
            return found[0] != null;
        });
        return type.cast(found[0]);
    }

    /** The dialog ViewUtil.showCommonDialog shows; null when none is up. */
    static Fragment commonDialog(FragmentActivity activity) {
        idleUntil("dialogs", () -> true);
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f.getClass().getSimpleName().equals("CommonDialog")) {
                return f;
            }
        }
        return null;
    }

    /** An issue as the read tab's grids hand it to the directory screen. */
    static MagazineListItem issue(String magazineId) {
        Backend.start();
        JsonObject magazine = Backend.store().find("magazines", "magazine_id", magazineId);
        JsonObject latest = Backend.store().find("magazine_issues", "magazine_id", magazineId);
        MagazineListItem item = new MagazineListItem();
        item.setMagazineId(magazineId);
        item.setMagazineName(magazine.get("magazine_name").getAsString());
        item.setDescription(magazine.get("description").getAsString());
        item.setLastestId(latest.get("item_id").getAsString());
        item.setLastestVolume(latest.get("volume").getAsString());
        item.setLastestImage(latest.get("cover_image").getAsString());
        return item;
    }
}
