/*
 * Exercises the app's push receiver by broadcasting JPush actions straight to the app's package.
 * It then checks the results: messages stored unread in GreenDao, system notifications whose ids
 * match the message ids and that open H5Activity, and "new_notification" broadcasts. It also
 * checks which screen an opened push starts. The last test follows a notification's saved intent
 * into H5Activity, to see the message marked read and its notification removed.
 */
package com.cyrano.zgdlb.search;

import static com.cyrano.zgdlb.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;


import com.cyrano.zgdlb.R;
import com.cyrano.zgdlb.bean.person.info.NotificationInfo;
import com.cyrano.zgdlb.database.GreenDaoManager;
import com.cyrano.zgdlb.main.MainActivity;
import com.cyrano.zgdlb.receiver.ArticleReadActivity;
import com.cyrano.zgdlb.receiver.H5Activity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import cn.jpush.android.api.JPushInterface;

/** The push service is not rebuilt: these tests send the receiver the broadcasts that service sends. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {

    /**
     * Set fresh in setUp before each test.
     */
    private Application app;
    private NotificationManager notifications;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    private void push(String action, String extra, String json) {
        // The intent names the app's package as both its category and its target package, so it
        // reaches the app's own receiver.
        app.sendBroadcast(new Intent(action).addCategory(app.getPackageName()).setPackage(app.getPackageName())
                .putExtra(extra, json));
        // A condition that is true at once, used to let queued work run before the test reads its
        // results.
        waitUntil(() -> true);
    }

    /**
     * Builds the JSON a push carries; the id is used as the message id, in the content text and as
     * the last digit of the minute, so id 7 gives minute "07", and an id above 9 would make the
     * minute three digits.
     */
    private static String message(int id, String name, String url) {
        return "{\"message_id\":" + id + ",\"message_name\":\"" + name + "\",\"message_content\":\"内容" + id
                + "\",\"message_url\":\"" + url + "\",\"message_time\":\"2026-12-17 10:0" + id + ":00\"}";
    }

    /**
     * The Tencent SDK WebView wraps a platform WebView; unwrapping it lets Robolectric's shadow
     * report the last loaded URL.
     */
    private static WebView innerView(com.tencent.smtt.sdk.WebView x5) {
        return (WebView) x5.getView();
    }

    @Test
    public void notificationsAndMessagesAreStoredUnreadPostedAndAnnounced() {
        push(JPushInterface.ACTION_NOTIFICATION_RECEIVED, JPushInterface.EXTRA_EXTRA,
                message(7, "停电通知", "http://127.0.0.1/notice/7"));
        push(JPushInterface.ACTION_MESSAGE_RECEIVED, JPushInterface.EXTRA_MESSAGE,
                message(8, "读书活动", "http://127.0.0.1/notice/8"));

        List<NotificationInfo> stored = GreenDaoManager.getInstance().getSession().getNotificationInfoDao().loadAll();
        // Both the notification action and the message action store one record, and neither record
        // is read yet.
        assertEquals(2, stored.size());
        assertFalse(stored.get(0).getRead());
        assertFalse(stored.get(1).getRead());

        // The notification ids equal the message ids, 7 and 8.
        Notification first = shadowOf(notifications).getNotification(7);
        Notification second = shadowOf(notifications).getNotification(8);
        assertEquals("停电通知", shadowOf(first).getContentTitle().toString());
        // each notification opens its own message page
        Intent page7 = shadowOf(first.contentIntent).getSavedIntent();
        Intent page8 = shadowOf(second.contentIntent).getSavedIntent();
        assertEquals(H5Activity.class.getName(), page7.getComponent().getClassName());
        assertEquals("http://127.0.0.1/notice/7", page7.getStringExtra("link"));
        assertEquals("http://127.0.0.1/notice/8", page8.getStringExtra("link"));

        // Counts only "new_notification" broadcasts among all broadcasts sent; each stored push
        // adds one, so two pushes give 2.
        long announced = shadowOf(app).getBroadcastIntents().stream()
                .filter(i -> "new_notification".equals(i.getAction())).count();
        assertEquals(2, announced);
    }

    @Test
    public void openedArticlePushShowsTheArticleAndOtherPushesBringTheAppForward() {
        push(JPushInterface.ACTION_NOTIFICATION_OPENED, JPushInterface.EXTRA_EXTRA,
                "{\"push_id\":\"d1\",\"article_type\":\"1\"}");
        // An opened push with a push_id and article_type "1" starts the article reader with witch
        // set to 2 and the push_id as articleId.
        Intent opened = started(ArticleReadActivity.class);
        assertEquals(2, opened.getIntExtra("witch", 0));
        assertEquals("d1", opened.getStringExtra("articleId"));

        ArticleReadActivity reader = Robolectric.buildActivity(ArticleReadActivity.class, opened).setup().get();
        WebView page = innerView(reader.findViewById(R.id.can_content_view));
        // The reader feeds its page through a javascript:loadData(...) call; the test waits for
        // it, then expects the article title inside and ",1,16," followed by the screen height in
        // pixels at the end.
        waitForPage(reader, "the article", () -> String.valueOf(shadowOf(page).getLastLoadedUrl()).startsWith("javascript:loadData("));
        String call = shadowOf(page).getLastLoadedUrl();
        assertTrue(call, call.contains("最美一线职工评选") && call.endsWith(",1,16,"
                + reader.getResources().getDisplayMetrics().heightPixels + ")"));

        // Without a push_id, the same push only starts MainActivity, and nothing else is started
        // after it.
        push(JPushInterface.ACTION_NOTIFICATION_OPENED, JPushInterface.EXTRA_EXTRA, "{\"article_type\":\"1\"}");
        started(MainActivity.class);
        assertNull(nextStarted());
    }

    @Test
    public void messagePageLoadsItsLinkAndMarksTheMessageRead() {
        push(JPushInterface.ACTION_NOTIFICATION_RECEIVED, JPushInterface.EXTRA_EXTRA,
                message(9, "会员日", "http://127.0.0.1/notice/9"));
        Intent page = shadowOf(shadowOf(notifications).getNotification(9).contentIntent).getSavedIntent();

        // Built from the notification's own saved intent, the page shows the message name as its
        // title and loads its link.
        H5Activity activity = Robolectric.buildActivity(H5Activity.class, page).setup().get();
        assertEquals("会员日", ((android.widget.TextView) activity.findViewById(R.id.title)).getText().toString());
        WebView web = innerView(activity.findViewById(R.id.webview));
        assertEquals("http://127.0.0.1/notice/9", shadowOf(web).getLastLoadedUrl());
        // Opening the page marks the only stored message read and cancels notification 9.
        assertTrue(GreenDaoManager.getInstance().getSession().getNotificationInfoDao().loadAll().get(0).getRead());
        assertNull(shadowOf(notifications).getNotification(9));
    }
}
