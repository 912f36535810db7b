package com.cyrano.zgdlb.home;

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
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.cyrano.zgdlb.Backend;
import com.cyrano.zgdlb.R;
import com.cyrano.zgdlb.bean.person.info.MemberInfo;
import com.cyrano.zgdlb.main.MainActivity;
import com.cyrano.zgdlb.utils.PersonUtil;
import com.cyrano.zgdlb.utils.ViewUtil;
import com.google.gson.Gson;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Shared steps of the home tests: the server, members, waiting for replies, the screens started. */
final class HomeHelper {

    /** A member of the seed data; paid() gives it the rights an activation would. */
    static final String USER = "10001";

    private HomeHelper() {
    }

    static void logout() {
        Backend.start();
        PersonUtil.logout();
    }

    /** Logs the member in, unpaid, as the login screen does on success. */
    static void login() {
        Backend.member(USER).addProperty("issue_status", "0");
        signIn();
    }

    static void paid() {
        Backend.setPaid(USER);
        signIn();
    }

    private static void signIn() {
        PersonUtil.login(USER, new Gson().fromJson(Backend.member(USER), MemberInfo.class));
    }

    /** MainActivity on its first tab, the home feed, with the feed loaded. */
    static MainActivity homeTab() {
        Backend.start();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TextView day = main.findViewById(R.id.article_time);
        waitUntil(() -> day.getText().length() > 0);
        return main;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (replies arrive on it). */
    static void waitUntil(BooleanSupplier condition) {
        for (int i = 0; i < 300; i++) {
            // the app's own delays (postDelayed) run on the looper's clock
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

    static TextView waitForText(Activity activity, String text) {
        return waitForText(activity.getWindow().getDecorView(), text);
    }

    static TextView waitForText(View root, String text) {
        waitUntil(() -> text(root, text) != null);
        return text(root, text);
    }

    /** Taps the row (the clickable ancestor) that shows the text. */
    static void tapRow(Activity activity, String text) {
        tapRow(activity.getWindow().getDecorView(), text);
    }

    static void tapRow(View root, String text) {
        View view = waitForText(root, text);
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
        idle();
    }

    static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The activity the last tap started, built with the intent it was started with. */
    static <T extends Activity> T open(Class<T> type) {
        Intent intent = nextStarted();
        assertNotNull("nothing started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The last address the reader's WebView loaded (its javascript:loadData call once the article is drawn). */
    static String lastUrl(Activity reader) {
        return String.valueOf(shadowOf((WebView) reader.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    /** Adds text-only articles to one page of an issue on the server; remove them with remove(). */
    static List<JsonObject> addArticles(String issue, String pageId, String pageNumber, int count) {
        List<JsonObject> added = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            JsonObject a = new JsonObject();
            a.addProperty("magazine_article_id", issue + "-extra" + i);
            a.addProperty("category_id", "1");
            a.addProperty("item_id", issue);
            a.addProperty("page_id", pageId);
            a.addProperty("pdf_page_num", pageNumber);
            a.addProperty("title", "增补文章" + i + "号");
            a.addProperty("style_type_id", 1);
            a.add("article_image_list", new JsonArray());
            a.addProperty("content", "<p>增补正文</p>");
            added.add(Backend.store().add("newspaper_articles", a));
        }
        return added;
    }

    static void remove(String kind, List<JsonObject> records) {
        for (JsonObject record : records) {
            Backend.store().remove(kind, record);
        }
    }

    /** The type of the common dialog shown through this manager (1 login, 2 licence), or 0. */
    static int dialogShown(FragmentManager manager) {
        manager.executePendingTransactions();
        ViewUtil.CommonDialog dialog = (ViewUtil.CommonDialog) manager.findFragmentByTag(ViewUtil.CommonDialog.class.getSimpleName());
        return dialog == null ? 0 : dialog.getArguments().getInt("type");
    }
}
