package com.cyrano.zgdlb.find;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrano.zgdlb.Backend;
import com.cyrano.zgdlb.bean.person.info.MemberInfo;
import com.cyrano.zgdlb.bean.person.other.UserAddress;
import com.cyrano.zgdlb.database.GreenDaoManager;
import com.cyrano.zgdlb.utils.PersonUtil;
import com.google.gson.Gson;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Shared steps of the find tests: the server, a logged-in member, waiting for replies, the screens started. */
final class FindHelper {

    private FindHelper() {
    }

    /** Starts the backend replacement and logs the member in, as the login screen does on success. */
    static void login(String userId) {
        Backend.start();
        PersonUtil.login(userId, new Gson().fromJson(Backend.member(userId), MemberInfo.class));
    }

    static void logout() {
        Backend.start();
        PersonUtil.logout();
    }

    static int credits(String userId) {
        return Backend.store().credits(userId);
    }

    /** The default shipping address, as the person area's address screen stores it. */
    static void saveDefaultAddress() {
        GreenDaoManager.getInstance().getSession().getUserAddressDao()
                .save(new UserAddress(null, "王小明", "13800000001", "北京市", "长安街1号", true));
    }

    /** A tap, then the main looper runs (ButterKnife's click debouncing re-enables clicks from it). */
    static void click(View view) {
        view.performClick();
        idle();
    }

    /** The view of the dialog fragment the activity shows under the dialog class's name (its tag), or null. */
    static View dialog(FragmentActivity activity, Class<?> type) {
        idle();
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(type.getName());
        return dialog == null ? null : dialog.getView();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (replies arrive on it). */
    static void waitUntil(java.util.function.BooleanSupplier condition) {
        for (int i = 0; i < 300; i++) {
            idle();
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

    /** The first shown TextView under root (may be null) whose text contains the given text, or null. */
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

    static TextView waitForText(Activity activity, String text) {
        View root = activity.getWindow().getDecorView();
        waitUntil(() -> text(root, text) != null);
        return text(root, text);
    }

    static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The list row (RecyclerView child) holding the view. */
    static View row(View view) {
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** Waits for the activity a tap or a reply starts and builds it with the intent it was started with. */
    static <T extends Activity> T open(Class<T> type) {
        waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent intent = nextStarted();
        assertNotNull("nothing started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}
