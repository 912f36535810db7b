package com.cyrano.zgdlb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrano.zgdlb.bean.person.info.MemberInfo;
import com.cyrano.zgdlb.utils.PersonUtil;
import com.cyrano.zgdlb.utils.ViewUtil;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** The steps the tests of every area share: the main looper, texts and rows on screen, started screens, dialogs, login. */
public final class Screens {

    private Screens() {
    }

    /** Runs what is due on the main looper. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper and its clock (the app's delayed posts) until the condition holds: replies arrive on it. */
    public static void waitUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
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

    public static void waitUntil(BooleanSupplier condition) {
        waitUntil("a condition", condition);
    }

    /** The first shown TextView under root (may be null) whose text contains the given text, or null. */
    public static TextView text(View root, String text) {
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

    public static TextView waitForText(View root, String text) {
        waitUntil("\"" + text + "\"", () -> text(root, text) != null);
        return text(root, text);
    }

    public static TextView waitForText(Activity activity, String text) {
        return waitForText(activity.getWindow().getDecorView(), text);
    }

    /** The list row (RecyclerView child) holding the view. */
    public static View row(View view) {
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** A tap, then the main looper runs (ButterKnife's listeners take the next tap only after that). */
    public static void click(View view) {
        view.performClick();
        idle();
    }

    /** The intent of the next activity the app started, or null. */
    public static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Waits for the next activity a tap or a reply starts: its intent, checked to be of this class. */
    public static Intent started(Class<? extends Activity> type) {
        waitUntil(type.getSimpleName(), () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent intent = nextStarted();
        assertNotNull("nothing started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** The next activity started, built and shown with the intent it was started with. */
    public static <T extends Activity> T open(Class<T> type) {
        return Robolectric.buildActivity(type, started(type)).setup().get();
    }

    /** The dialog fragment shown through the manager under the tag (most dialogs: their class name), or null. */
    public static DialogFragment dialog(FragmentManager manager, String tag) {
        idle();
        return (DialogFragment) manager.findFragmentByTag(tag);
    }

    /** The view of the activity's dialog shown under this class's name, once it is up. */
    public static View dialog(FragmentActivity activity, Class<? extends DialogFragment> type) {
        FragmentManager manager = activity.getSupportFragmentManager();
        waitUntil(type.getSimpleName(), () -> dialog(manager, type.getName()) != null && dialog(manager, type.getName()).getView() != null);
        return dialog(manager, type.getName()).getView();
    }

    /** The type of the common dialog (ViewUtil.showCommonDialog) shown through the manager: 1 login, 2 licence, 4 mobile data; 0 for none. */
    public static int commonDialog(FragmentManager manager) {
        DialogFragment dialog = dialog(manager, ViewUtil.CommonDialog.class.getSimpleName());
        return dialog == null ? 0 : dialog.getArguments().getInt("type");
    }

    /** Logs the member in as the login screen does on success: PersonUtil holds the id and the server's record. */
    public static void login(String userId) {
        PersonUtil.login(userId, new Gson().fromJson(Backend.member(userId), MemberInfo.class));
    }

    /** Logs the member in paid (the rights an activation would give; only tests do this). */
    public static void loginPaid(String userId) {
        Backend.setPaid(userId);
        login(userId);
    }

    /** The last address the reader's WebView (R.id.webView) loaded: its javascript:loadData call once the article is drawn. */
    public static String lastUrl(Activity reader) {
        return String.valueOf(shadowOf((WebView) reader.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    /**
     * Waits for the condition while each WebView of the screen reports that its page has finished loading, as a
     * device's engine does (Robolectric's loads no page): the readers send their article to the page only then.
     */
    public static void waitForPage(Activity screen, String what, BooleanSupplier drawn) {
        waitUntil(what, () -> {
            pageLoaded(screen.getWindow().getDecorView());
            return drawn.getAsBoolean();
        });
    }

    private static void pageLoaded(View root) {
        if (root instanceof WebView) {
            WebView web = (WebView) root;
            ShadowWebView page = shadowOf(web);
            if (page.getWebViewClient() != null) {
                page.getWebViewClient().onPageFinished(web, page.getLastLoadedUrl());
            }
            if (page.getWebChromeClient() != null) {
                page.getWebChromeClient().onProgressChanged(web, 100);
            }
        } else if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                pageLoaded(((ViewGroup) root).getChildAt(i));
            }
        }
    }

    /** Writes a comment in the reader's comment box and sends it. */
    public static void comment(Activity reader, String text) {
        click(reader.findViewById(R.id.text_comment_button));
        View box = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((EditText) box.findViewById(R.id.comment_edit_text)).setText(text);
        click(box.findViewById(R.id.send_comment));
    }

    /** A comment on the server. */
    public static JsonObject addComment(String id, String userId, String classType, String articleId, String content, String time) {
        JsonObject c = new JsonObject();
        c.addProperty("comment_id", id);
        c.addProperty("user_id", userId);
        c.addProperty("article_class_type", classType);
        c.addProperty("article_id", articleId);
        c.addProperty("content", content);
        c.addProperty("comment_time", time);
        return Backend.store().add("comments", c);
    }
}
