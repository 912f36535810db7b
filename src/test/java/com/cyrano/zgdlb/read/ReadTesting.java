package com.cyrano.zgdlb.read;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cyrano.zgdlb.Backend;
import com.cyrano.zgdlb.bean.read.info.MagazineListItem;
import com.cyrano.zgdlb.read.service.GlobalAudioManager;
import com.cyrano.zgdlb.utils.PersonUtil;
import com.google.gson.JsonObject;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

/** Steps of the read area's tests alone: their members, Wi-Fi, the audio state, laid-out rows, tab titles, issues. */
final class ReadTesting {

    /** 10001 is an ordinary member; 10002 is made paid (Screens.loginPaid), by the tests alone. */
    static final String MEMBER = "10001";
    static final String PAID_MEMBER = "10002";

    private ReadTesting() {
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

    /** An issue as the read tab's grids hand it to the directory screen. */
    static MagazineListItem issue(String magazineId) {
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
