/*
 * Robolectric tests of downloading an issue from NewsReadActivity through NewspaperDownloadService
 * and reading it offline. issue builds the reader with mobile-data downloads already allowed.
 * download taps the control, checks the recorded service intent and runs the service
 * synchronously. The tests cover an unpaid user being stopped before any service starts, a full
 * download stored in GreenDAO and opened from the bookshelf, the mobile-data permission dialog,
 * and two failures that must leave the issue unmarked as downloaded. Each change to the Backend
 * store is undone in a finally block.
 */
package com.cyrano.zgdlb.home;

import static com.cyrano.zgdlb.Screens.*;
import static com.cyrano.zgdlb.home.HomeHelper.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.cyrano.zgdlb.Backend;
import com.cyrano.zgdlb.R;
import com.cyrano.zgdlb.bean.home.info.ArticleImageListBean;
import com.cyrano.zgdlb.database.GreenDaoManager;
import com.cyrano.zgdlb.database.greendao.ArticleImageListBeanDao;
import com.cyrano.zgdlb.database.greendao.NewspaperArticleListBeanDao;
import com.cyrano.zgdlb.database.greendao.PageListInfoBeanDao;
import com.cyrano.zgdlb.home.activitis.NewsReadActivity;
import com.cyrano.zgdlb.home.activitis.NewspaperArticleReadActivity;
import com.cyrano.zgdlb.home.service.NewspaperDownloadService;
import com.cyrano.zgdlb.person.activity.PersonBookshelfActivity;
import com.cyrano.zgdlb.utils.SettingsSharedPreferences;
import com.cyrano.zgdlb.database.greendao.DaoSession;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.List;

/** Job 3: an issue downloaded from its reader, then read offline as the bookshelf opens it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h3000dp")
public class NewspaperDownloadTest {

    static NewsReadActivity issue(String itemId, boolean useCache) {
        // the user allows downloads over mobile data
        new SettingsSharedPreferences(RuntimeEnvironment.getApplication()).save2G_3G_4G(true);
        // The reader takes the issue id and whether to read from the stored copy as intent extras.
        return Robolectric.buildActivity(NewsReadActivity.class,
                new Intent().putExtra("item_id", itemId).putExtra("use_cache", useCache)).setup().get();
    }

    /** Taps download and runs the service the tap started. */
    static void download(NewsReadActivity read, String itemId) {
        read.findViewById(R.id.download).performClick();
        // Under Robolectric the tap only records the service start. The service is then created
        // and given one start command, with flags 0 and start id 1, on this thread.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(itemId, started.getStringExtra("newspaper_id"));
        Robolectric.buildService(NewspaperDownloadService.class, started).create().startCommand(0, 1);
    }

    @Test
    public void downloadedIssueIsStoredWholeAndReadsOffline() {
        // A plain, unpaid login: the download tap yields common dialog kind 2 and starts no
        // service.
        login(HomeHelper.USER);
        NewsReadActivity read = issue("n2", false);
        waitForText(read, "新一届职工代表大会召开");
        read.findViewById(R.id.download).performClick();
        assertEquals(2, commonDialog(read.getSupportFragmentManager()));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());

        // Upgrades to a paid login and collects one article while reading online, before the issue
        // is downloaded.
        loginPaid(HomeHelper.USER);
        // an article of the issue collected while reading online
        tapRow(read, "新一届职工代表大会召开");
        NewspaperArticleReadActivity online = open(NewspaperArticleReadActivity.class);
        waitForPage(online, "the article", () -> lastUrl(online).startsWith("javascript:"));
        online.findViewById(R.id.img_collection_button).performClick();
        waitUntil(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));

        // Eight articles are added only for the download and removed right after it. They can show
        // offline later only if the download stored them.
        List<JsonObject> extra = HomeHelper.addArticles("n2", "n2p2", "2", 8);
        try {
            download(read, "n2");
            waitUntil(() -> "下载成功，可到书架查看".equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            HomeHelper.remove("newspaper_articles", extra);
        }
        assertTrue(((CheckBox) read.findViewById(R.id.download)).isChecked());
        DaoSession db = GreenDaoManager.getInstance().getSession();
        assertEquals(2, db.getPageListInfoBeanDao().queryBuilder().where(PageListInfoBeanDao.Properties.Item_id.eq("n2")).count());
        // Eleven articles in total, the issue's three seed articles plus the eight added. The
        // article-detail table holds exactly as many, so nothing from other issues is stored.
        assertEquals(11, db.getNewspaperArticleListBeanDao().queryBuilder().where(NewspaperArticleListBeanDao.Properties.Item_id.eq("n2")).count());
        assertEquals(11, db.getNewspaperArticleInfoDao().count());
        List<ArticleImageListBean> images = db.getArticleImageListBeanDao().queryBuilder().where(ArticleImageListBeanDao.Properties.Article_id.eq("na8")).list();
        // Each of na8's three images must have a database row and a non-empty file at its stored
        // path.
        assertEquals(3, images.size());
        for (ArticleImageListBean image : images) {
            assertTrue(new File(image.getArticle_image_path()).length() > 0);
        }

        // the issue is on the bookshelf, which opens it from the stored copy
        PersonBookshelfActivity shelf = Robolectric.buildActivity(PersonBookshelfActivity.class).setup().get();
        // The bookshelf row must open the issue with use_cache true. 增补文章7号 appearing there,
        // although already removed from the server, proves it is read from the stored copy.
        HomeHelper.tapRow(shelf, "第2期");
        NewsReadActivity offline = open(NewsReadActivity.class);
        assertTrue(offline.getIntent().getBooleanExtra("use_cache", false));
        waitForText(offline, "增补文章7号");
        tapRow(offline, "劳模故事：三十年守护一条线");
        Intent reader = nextStarted();
        // Articles opened from the cached issue pass use_cache on. The reader is built from that
        // intent, and the body text must come from the stored article.
        assertTrue(reader.getBooleanExtra("use_cache", false));
        NewspaperArticleReadActivity article = Robolectric.buildActivity(NewspaperArticleReadActivity.class, reader).setup().get();
        waitForPage(article, "the stored article", () -> lastUrl(article).contains("他把巡线的脚步走成了一本书"));
    }

    @Test
    public void onMobileDataTheDialogAllows2G3G4GAndTheNextTapGoesOnToTheLicenceCheck() {
        login(HomeHelper.USER);
        SettingsSharedPreferences settings = new SettingsSharedPreferences(RuntimeEnvironment.getApplication());
        HomeHelper.homeTab().findViewById(R.id.article_click).performClick();
        NewsReadActivity read = open(NewsReadActivity.class);
        read.findViewById(R.id.download).performClick();
        // A first tap while mobile data is not allowed shows dialog kind 4 and leaves the
        // preference false.
        assertEquals(4, commonDialog(read.getSupportFragmentManager()));
        assertFalse(settings.get2G_3G_4G());

        View dialog = dialog(read.getSupportFragmentManager(), "CommonDialog").getView();
        assertEquals("允许", ((TextView) dialog.findViewById(R.id.common_dialog_ensure)).getText().toString());
        // The "允许" button saves the permission and closes the dialog, so no common dialog (0)
        // remains. The next tap moves on to kind 2, as for an unpaid user.
        click(dialog.findViewById(R.id.common_dialog_ensure));
        assertTrue(settings.get2G_3G_4G());
        assertEquals(0, commonDialog(read.getSupportFragmentManager()));

        read.findViewById(R.id.download).performClick();
        assertEquals(2, commonDialog(read.getSupportFragmentManager()));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());
    }

    @Test
    public void anIssueWithdrawnBeforeItsArticlesAreFetchedReportsFailure() {
        loginPaid(HomeHelper.USER);
        NewsReadActivity read = issue("n2", false);
        waitForText(read, "新一届职工代表大会召开");
        // The issue is withdrawn after its reader has loaded but before the service fetches its
        // articles. It is added back in finally.
        JsonObject withdrawn = Backend.store().find("newspaper_issues", "item_id", "n2");
        Backend.store().remove("newspaper_issues", withdrawn);
        try {
            download(read, "n2");
            waitUntil(() -> "下载失败！".equals(ShadowToast.getTextOfLatestToast()));
            // On failure the download control is unchecked again and the issue is not recorded as
            // downloaded.
            assertFalse(((CheckBox) read.findViewById(R.id.download)).isChecked());
            assertFalse(GreenDaoManager.getInstance().hasNewspaperDownloaded("n2"));
        } finally {
            Backend.store().add("newspaper_issues", withdrawn);
        }
    }

    @Test
    public void aFailedCoverDownloadReportsFailureAndStoresNothing() {
        loginPaid(HomeHelper.USER);
        JsonObject page = Backend.store().find("newspaper_pages", "page_id", "n2p1");
        String cover = page.get("cover_img").getAsString();
        // Points the first page's cover at a path the backend does not serve. The original URL is
        // restored in finally.
        page.addProperty("cover_img", Backend.start().baseUrl() + "missing/n2p1.png");
        try {
            NewsReadActivity read = issue("n2", false);
            waitForText(read, "新一届职工代表大会召开");
            download(read, "n2");
            waitUntil(() -> "下载失败！".equals(ShadowToast.getTextOfLatestToast()));
            assertFalse(((CheckBox) read.findViewById(R.id.download)).isChecked());
            assertFalse(GreenDaoManager.getInstance().hasNewspaperDownloaded("n2"));
        } finally {
            page.addProperty("cover_img", cover);
        }
    }
}
