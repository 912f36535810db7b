package com.cyrano.zgdlb.person;

import static com.cyrano.zgdlb.Screens.idle;
import static com.cyrano.zgdlb.Screens.login;
import static com.cyrano.zgdlb.Screens.waitUntil;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrano.zgdlb.Backend;
import com.cyrano.zgdlb.R;
import com.cyrano.zgdlb.main.MainActivity;
import com.cyrano.zgdlb.person.fragment.PersonFragment;
import com.google.gson.JsonObject;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import backend.Store;

/** Steps of the person-area tests alone: new members on the server, the person tab and its rows, typing and taps by id. */
final class PersonHelper {

    private static int sMobile = (int) (System.nanoTime() % 1000000);

    private PersonHelper() {
    }

    /** A mobile number no member has yet. */
    static String newMobile() {
        return String.format("139%08d", ++sMobile);
    }

    /** A new member on the server (unpaid), not logged in here. */
    static JsonObject newMember(String mobile, String password) {
        Store store = Backend.store();
        JsonObject m = new JsonObject();
        m.addProperty("user_id", store.nextId());
        m.addProperty("mobile", mobile);
        m.addProperty("password", password);
        m.addProperty("nick_name", "测试" + mobile.substring(7));
        m.addProperty("avatar", "");
        m.addProperty("sex", "1");
        m.addProperty("issue_status", "0");
        m.addProperty("user_choose_class", "");
        return store.add("members", m);
    }

    /** A new member, logged in as the login screen leaves it. */
    static String loginNewMember() {
        String uid = Store.str(newMember(newMobile(), "secret1"), "user_id");
        login(uid);
        return uid;
    }

    /** MainActivity with the person tab (slot 4) selected. */
    static MainActivity openPersonTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tab_person).performClick();
        idle();
        return main;
    }

    /** The rows of the person tab. */
    static RecyclerView rows(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof PersonFragment) {
                return f.getView().findViewById(R.id.recycler_view);
            }
        }
        throw new AssertionError("no person tab");
    }

    /** Taps the row of the person tab whose name is the given text. */
    static void clickRow(MainActivity main, String name) {
        RecyclerView rows = rows(main);
        waitUntil(() -> rows.getChildCount() > 0);
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            if (name.contentEquals(((TextView) row.findViewById(R.id.item_name)).getText())) {
                row.performClick();
                return;
            }
        }
        throw new AssertionError("no row " + name);
    }

    /** The platform dialog on screen (a picker, a confirmation), once it shows. */
    static Dialog shownDialog() {
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    /** The texts of the TextViews in the view tree, joined by "|". */
    static String texts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        if (view instanceof TextView) {
            return ((TextView) view).getText() + "|";
        }
        StringBuilder out = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out.toString();
    }

    static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    static void click(Activity activity, int id) {
        assertTrue(activity.findViewById(id).performClick());
        idle();
    }
}
