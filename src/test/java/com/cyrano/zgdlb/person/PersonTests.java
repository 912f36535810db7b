package com.cyrano.zgdlb.person;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrano.zgdlb.Backend;
import com.cyrano.zgdlb.R;
import com.cyrano.zgdlb.bean.person.info.MemberInfo;
import com.cyrano.zgdlb.main.MainActivity;
import com.cyrano.zgdlb.person.fragment.PersonFragment;
import com.cyrano.zgdlb.utils.PersonUtil;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import backend.Store;

/** Shared steps of the person-area tests: members on the backend replacement, the person tab, waiting for replies. */
public final class PersonTests {

    private static int sMobile = (int) (System.nanoTime() % 1000000);

    private PersonTests() {
    }

    /** A mobile number no member has yet. */
    public static String newMobile() {
        return String.format("139%08d", ++sMobile);
    }

    /** A new member on the server (unpaid), not logged in here. */
    public static JsonObject newMember(String mobile, String password) {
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

    /** A new member, logged in as the login screen leaves it (PersonUtil holds the id and MemberInfo). */
    public static String loginNewMember() {
        JsonObject m = newMember(newMobile(), "secret1");
        String uid = Store.str(m, "user_id");
        PersonUtil.login(uid, new Gson().fromJson(m, MemberInfo.class));
        return uid;
    }

    /** Idles the main looper until the condition holds (replies from the server arrive on it). */
    public static void waitUntil(BooleanSupplier condition) {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("condition not met");
    }

    /** MainActivity with the person tab (slot 4) selected. */
    public static MainActivity openPersonTab() {
        Backend.start();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tab_person).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /** The rows of the person tab. */
    public static RecyclerView rows(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof PersonFragment) {
                return f.getView().findViewById(R.id.recycler_view);
            }
        }
        throw new AssertionError("no person tab");
    }

    /** Taps the row of the person tab whose name is the given text. */
    public static void clickRow(MainActivity main, String name) {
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

    /** The next started activity of that type (others started before it are skipped), built and shown. */
    public static <T extends Activity> T next(Class<T> type) {
        return Robolectric.buildActivity(type, started(type)).setup().get();
    }

    /** The intent of the next started activity of that type. */
    public static Intent started(Class<? extends Activity> type) {
        Intent intent;
        do {
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertNotNull("not started: " + type.getSimpleName(), intent);
        } while (!type.getName().equals(intent.getComponent().getClassName()));
        return intent;
    }

    /** The texts of the TextViews in the view tree, joined by "|". */
    public static String texts(View view) {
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

    /** The first visible view under root showing exactly this text. */
    public static View withText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    public static void click(Activity activity, int id) {
        assertTrue(activity.findViewById(id).performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }
}
