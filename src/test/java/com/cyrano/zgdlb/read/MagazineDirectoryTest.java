/*
 * Covers the magazine issue screen: its article list, the subscribe and bookshelf toggles, which
 * articles open the reader, the past-issues screen, and the offline download. open() starts
 * MagazineDirectoryActivity with an issue item and waits until three articles are listed. The
 * download test runs MagazineDownloadService itself from the intent the screen sent, checks the
 * GreenDao tables and image files left behind, then reopens the issue to read from the device.
 * Paid and unpaid members are compared: the unpaid one gets a CommonDialog in place of past
 * issues, the download and locked articles.
 */
package com.cyrano.zgdlb.read;

import static com.cyrano.zgdlb.Screens.*;
import static com.cyrano.zgdlb.read.ReadTesting.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrano.zgdlb.Backend;
import com.cyrano.zgdlb.R;
import com.cyrano.zgdlb.Screens;
import com.cyrano.zgdlb.bean.read.info.MagazineArticleListItem;
import com.cyrano.zgdlb.bean.read.info.MagazineListItem;
import com.cyrano.zgdlb.database.GreenDaoManager;
import com.cyrano.zgdlb.database.greendao.DaoSession;
import com.cyrano.zgdlb.database.greendao.MagazineArticleInfoDao;
import com.cyrano.zgdlb.database.greendao.MagazineArticleListItemDao;
import com.cyrano.zgdlb.read.activity.MagazineArticleReadActivity;
import com.cyrano.zgdlb.read.activity.MagazineDirectoryActivity;
import com.cyrano.zgdlb.read.activity.MagazineHistoryActivity;
import com.cyrano.zgdlb.read.fragment.MagazineTabFragment;
import com.cyrano.zgdlb.read.service.MagazineDownloadService;
import com.cyrano.zgdlb.utils.SettingsSharedPreferences;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

/** Jobs 2, 3 and 4: a magazine issue, its download for offline reading, and its past issues. */
@RunWith(RobolectricTestRunner.class)
public class MagazineDirectoryTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        reset();
    }

    private MagazineDirectoryActivity open(MagazineListItem item) {
        // The issue travels in the "MagazineListItem" extra.
        MagazineDirectoryActivity screen = Robolectric.buildActivity(MagazineDirectoryActivity.class,
                new Intent(app, MagazineDirectoryActivity.class).putExtra("MagazineListItem", item)).setup().get();
        RecyclerView list = screen.findViewById(R.id.recycler);
        // Every issue used here lists three articles; the layout afterwards gives the rows real
        // bounds so they can be clicked.
        waitUntil("articles", () -> rows(list) == 3);
        layout(screen);
        return screen;
    }

    @Test
    public void issueShowsItsArticlesSubscribesShelvesAndOpensFreeArticles() {
        login(MEMBER);
        // subscribed on the server, so the label changes only once the screen's check has its reply
        JsonObject subscribed = new JsonObject();
        subscribed.addProperty("user_id", MEMBER);
        subscribed.addProperty("resource_id", "m3");
        // The row is added before the screen opens, so the screen's first subscribe check finds
        // it.
        Backend.store().add("subscriptions", subscribed);
        MagazineDirectoryActivity screen = open(issue("m3"));
        RecyclerView list = screen.findViewById(R.id.recycler);
        assertEquals("生活家", text(screen.getWindow().getDecorView(), R.id.magazine_name));
        assertEquals("2026年第12期", text(screen.getWindow().getDecorView(), R.id.magazine_volume));
        assertEquals("生活家：卷首语", text(row(list, 0), R.id.plain_text_title));
        // Rows use different layouts: row 0 has a plain-text title, row 2 a three-image title.
        assertEquals("生活家：读者来信", text(row(list, 2), R.id.three_image_title));

        waitUntil("subscribe state", () -> "已订阅".equals(text(screen.getWindow().getDecorView(), R.id.subscribe)));
        click(screen.findViewById(R.id.subscribe_layout));
        waitUntil("unsubscribed", () -> "订阅".equals(text(screen.getWindow().getDecorView(), R.id.subscribe)));
        // Counts this member's subscriptions to m3: 0 after the first tap, 1 after the second.
        assertEquals(0, Backend.store().where("subscriptions", "user_id", MEMBER).stream()
                .filter(s -> "m3".equals(s.get("resource_id").getAsString())).count());
        click(screen.findViewById(R.id.subscribe_layout));
        waitUntil("subscribed", () -> "已订阅".equals(text(screen.getWindow().getDecorView(), R.id.subscribe)));
        assertEquals(1, Backend.store().where("subscriptions", "user_id", MEMBER).stream()
                .filter(s -> "m3".equals(s.get("resource_id").getAsString())).count());

        click(screen.findViewById(R.id.bookshelf_layout));
        // The label changes with no wait, and the local shelf entry is found under mi7, not m3.
        assertEquals("已在书架", text(screen.getWindow().getDecorView(), R.id.bookshelf));
        assertTrue(GreenDaoManager.getInstance().hasMagazineAddToBookShelf("mi7"));

        // the second article is for paid members only; the first is free
        click(row(list, 1));
        // The locked article shows a CommonDialog, and nextStarted being null shows no screen was
        // opened.
        assertEquals(2, commonDialog(screen.getSupportFragmentManager()));
        assertNull(nextStarted());
        click(row(list, 0));
        // Screens.open picks up the activity the free row started.
        MagazineArticleReadActivity reader = Screens.open(MagazineArticleReadActivity.class);
        assertEquals("ma7", ((MagazineArticleListItem) reader.getIntent()
                .getSerializableExtra("MagazineArticleListItem")).getMagazineArticleId());
    }

    @Test
    public void downloadStoresTheIssueAndItReadsOffline() {
        loginPaid(PAID_MEMBER);
        // Mobile data is allowed, so the network setting does not block the download.
        new SettingsSharedPreferences(app).save2G_3G_4G(true);
        MagazineDirectoryActivity screen = open(issue("m4"));
        click(screen.findViewById(R.id.download_layout));
        // The screen only sends an intent; Robolectric does not run the service for it.
        Intent intent = shadowOf(app).getNextStartedService();
        assertEquals(MagazineDownloadService.class.getName(), intent.getComponent().getClassName());
        // Builds the download service from the captured intent and delivers it with start id 1.
        Robolectric.buildIntentService(MagazineDownloadService.class, intent).create().startCommand(0, 1);

        // The label reaching "已下载" marks the end of the download; the issue has also been shelved.
        waitUntil("download finished", () -> "已下载".equals(text(screen.getWindow().getDecorView(), R.id.download)));
        assertEquals("已在书架", text(screen.getWindow().getDecorView(), R.id.bookshelf));
        DaoSession db = GreenDaoManager.getInstance().getSession();
        assertTrue(GreenDaoManager.getInstance().hasMagazineDownloaded("mi10"));
        assertTrue(GreenDaoManager.getInstance().hasMagazineAddToBookShelf("mi10"));
        // Three article-list rows for the issue and one stored article body for ma10.
        assertEquals(3, db.getMagazineArticleListItemDao().queryBuilder()
                .where(MagazineArticleListItemDao.Properties.ItemId.eq("mi10")).count());
        assertEquals(1, db.getMagazineArticleInfoDao().queryBuilder()
                .where(MagazineArticleInfoDao.Properties.MagazineArticleId.eq("ma10")).count());
        File[] images = new File(app.getFilesDir(), "img_magazine_download").listFiles();
        assertNotNull(images);
        // One file per stored image record, and at least four for this issue.
        assertEquals(db.getArticleImageListBeanDao().count(), images.length);
        assertTrue(images.length >= 4);

        // offline: the issue and its article come from the device, the server is not asked again
        int views = Backend.store().find("magazine_articles", "magazine_article_id", "ma10").get("view_count").getAsInt();
        MagazineDirectoryActivity again = open(issue("m4"));
        assertEquals("已下载", text(again.getWindow().getDecorView(), R.id.download));
        // Row 0 of the reopened issue is ma10.
        click(row((RecyclerView) again.findViewById(R.id.recycler), 0));
        MagazineArticleReadActivity reader = Screens.open(MagazineArticleReadActivity.class);
        waitForPage(reader, "article shown", () -> lastUrl(reader).startsWith("javascript:loadData("));
        assertTrue(lastUrl(reader).contains("科技新知的卷首语"));
        assertEquals(views, Backend.store().find("magazine_articles", "magazine_article_id", "ma10").get("view_count").getAsInt());
    }

    @Test
    public void pastIssuesAreTabbedByYearAndOpenAnIssue() {
        loginPaid(PAID_MEMBER);
        MagazineDirectoryActivity screen = open(issue("m1"));
        click(screen.findViewById(R.id.history_image));
        MagazineHistoryActivity history = Screens.open(MagazineHistoryActivity.class);
        // Tab titles are the years, newest first.
        waitUntil("years", () -> tabs(history.findViewById(R.id.tab_indicator)).equals("2026年,2025年"));
        assertEquals("工人文摘", text(history.getWindow().getDecorView(), R.id.title));
        layout(history);
        MagazineTabFragment year = null;
        for (Fragment f : history.getSupportFragmentManager().getFragments()) {
            // The null check keeps the first MagazineTabFragment found, ignoring later ones.
            if (f instanceof MagazineTabFragment && year == null) {
                year = (MagazineTabFragment) f;
            }
        }
        RecyclerView issues = year.getView().findViewById(R.id.mRecyclerView);
        // That year holds two issues; row 1 leads to the issue with latest id mi2.
        assertEquals(2, rows(issues));
        assertEquals("2026年第11期", text(row(issues, 1), R.id.magazine_name));
        click(row(issues, 1));
        MagazineDirectoryActivity older = Screens.open(MagazineDirectoryActivity.class);
        assertEquals("mi2", ((MagazineListItem) older.getIntent().getSerializableExtra("MagazineListItem")).getLastestId());
    }

    @Test
    public void unpaidMemberGetsNeitherPastIssuesNorADownload() {
        login(MEMBER);
        new SettingsSharedPreferences(app).save2G_3G_4G(true);
        MagazineDirectoryActivity screen = open(issue("m5"));
        click(screen.findViewById(R.id.history_image));
        // An unpaid member gets a CommonDialog for past issues, and nextStarted being null shows
        // no screen opened.
        assertEquals(2, commonDialog(screen.getSupportFragmentManager()));
        assertNull(nextStarted());
        dialog(screen.getSupportFragmentManager(), "CommonDialog").dismiss();
        // The dismissal is applied before the next tap, so the check after it sees only the dialog
        // from the download tap.
        screen.getSupportFragmentManager().executePendingTransactions();
        click(screen.findViewById(R.id.download_layout));
        assertEquals(2, commonDialog(screen.getSupportFragmentManager()));
        // No service intent was sent, and nothing is marked as downloaded.
        assertNull(shadowOf(app).getNextStartedService());
        assertFalse(GreenDaoManager.getInstance().hasMagazineDownloaded("mi13"));
    }

    @Test
    public void issueOpenedByItsIdFromAnAdLoadsItsInfo() {
        // Only "witch" 1 and an "itemId" are passed, with no MagazineListItem and nobody logged
        // in, so the screen has to fetch the issue's name and volume itself.
        MagazineDirectoryActivity screen = Robolectric.buildActivity(MagazineDirectoryActivity.class,
                new Intent(app, MagazineDirectoryActivity.class).putExtra("witch", 1).putExtra("itemId", "mi13")).setup().get();
        RecyclerView list = screen.findViewById(R.id.recycler);
        waitUntil("issue and articles", () -> rows(list) == 3);
        assertEquals("文学月刊", text(screen.getWindow().getDecorView(), R.id.magazine_name));
        assertEquals("2026年第12期", text(screen.getWindow().getDecorView(), R.id.magazine_volume));
    }
}
