/*
 * Tests the home feed on MainActivity's first tab, built by HomeHelper.homeTab against the backend
 * store in a 3000dp tall window. The first test takes article access through three states (logged
 * out, logged in, paid) and then taps the listen-book, magazine and view-all rows. Several tests
 * change store records in place and set them back in finally blocks so later tests see the seed
 * data: they remove the audio albums, restyle an article or rename broadcasters. The last tests
 * check the banner ads' targets and that a reused article row hides an intro it no longer has.
 */
package com.cyrano.zgdlb.home;

import static com.cyrano.zgdlb.Screens.*;
import static com.cyrano.zgdlb.home.HomeHelper.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.cyrano.zgdlb.Backend;
import com.cyrano.zgdlb.R;
import com.cyrano.zgdlb.bean.home.info.ArticleListBean;
import com.cyrano.zgdlb.bean.home.info.FatherBean;
import com.cyrano.zgdlb.bean.home.info.NewspaperArticleListBean;
import com.cyrano.zgdlb.home.adapters.HomeRecycleViewAdapter;
import com.cyrano.zgdlb.home.activitis.MoreMagazineActivity;
import com.cyrano.zgdlb.home.activitis.NewspaperArticleReadActivity;
import com.cyrano.zgdlb.main.MainActivity;
import com.cyrano.zgdlb.prefecture.activities.PrefectureReadActivity;
import com.cyrano.zgdlb.read.activity.AdvertisingWebViewActivity;
import com.cyrano.zgdlb.read.activity.AudioPlayActivity;
import com.cyrano.zgdlb.read.activity.MagazineDirectoryActivity;
import com.cyrano.zgdlb.utils.PersonUtil;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.youth.banner.Banner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** Job 1: the home feed on MainActivity's tab 0. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h3000dp")
public class HomeFeedTest {

    /**
     * Title of the seed article na1, used to find and tap its row.
     */
    static final String ARTICLE = "劳模工作室带出一支技术骨干队伍";

    @Test
    public void feedShowsTheLatestIssueOneListenBookAndMagazinesAndArticlesNeedLoginAndLicence() {
        PersonUtil.logout();
        MainActivity main = HomeHelper.homeTab();
        // The day label holds just the day number of the latest issue; homeTab has already waited
        // for it to fill.
        assertEquals("17", ((TextView) main.findViewById(R.id.article_time)).getText().toString());
        waitForText(main, "技能大赛决赛落幕");
        waitForText(main, "每天听本书");
        waitForText(main, "艺术家：");
        waitForText(main, "文学月刊");

        tapRow(main, ARTICLE);
        // Logged out, the tap yields commonDialog value 1 and starts no screen.
        assertEquals(1, commonDialog(main.getSupportFragmentManager()));
        assertNull(nextStarted());

        login(HomeHelper.USER);
        tapRow(main, ARTICLE);
        // Logged in but without paid rights, the value is 2, and still nothing starts.
        assertEquals(2, commonDialog(main.getSupportFragmentManager()));
        assertNull(nextStarted());

        loginPaid(HomeHelper.USER);
        tapRow(main, ARTICLE);
        Intent reader = started(NewspaperArticleReadActivity.class);
        // The reader receives the whole article bean under EXTRA_ITEM, including the issue's
        // volume text.
        NewspaperArticleListBean bean = (NewspaperArticleListBean) reader.getSerializableExtra(NewspaperArticleReadActivity.EXTRA_ITEM);
        assertEquals("na1", bean.getMagazine_article_id());
        assertEquals("2026年12月17日", bean.getVolume());

        tapRow(main, "艺术家：");
        started(AudioPlayActivity.class);
        tapRow(main, "文学月刊");
        started(MagazineDirectoryActivity.class);
        waitForText(main, "查看全部").performClick();
        Intent more = started(MoreMagazineActivity.class);
        // The view-all row passes column 61, the column that MoreMagazineTest pads with extra
        // magazines.
        assertEquals("61", more.getStringExtra("column_id"));
    }

    @Test
    public void withNoListenBookTheFeedStillShowsItsArticlesAndMagazines() {
        // The removed records are kept so the same objects can be re-added in finally.
        List<JsonObject> albums = Backend.store().records("audio_albums");
        // With every album gone, the listen-book section has nothing to show, and the feed must
        // still list articles and magazines.
        HomeHelper.remove("audio_albums", albums);
        try {
            MainActivity main = HomeHelper.homeTab();
            waitForText(main, "技能大赛决赛落幕");
            waitForText(main, "文学月刊");
        } finally {
            for (JsonObject album : albums) {
                Backend.store().add("audio_albums", album);
            }
        }
    }

    @Test
    public void anArticleOfAnotherStyleShowsAsAPlainTextRow() {
        JsonObject article = Backend.store().find("newspaper_articles", "title", "技能大赛决赛落幕");
        // The stored record is edited in place to style 4 and set back to style 1 in finally.
        article.addProperty("style_type_id", 4);
        try {
            loginPaid(HomeHelper.USER);
            MainActivity main = HomeHelper.homeTab();
            tapRow(main, "技能大赛决赛落幕");
            Intent reader = started(NewspaperArticleReadActivity.class);
            // Shown as a plain row, the article still opens in the reader as na4.
            assertEquals("na4", ((NewspaperArticleListBean) reader.getSerializableExtra(NewspaperArticleReadActivity.EXTRA_ITEM)).getMagazine_article_id());
        } finally {
            article.addProperty("style_type_id", 1);
        }
    }

    @Test
    public void bannerAdsOpenTheirTargets() {
        MainActivity main = HomeHelper.homeTab();
        Banner banner = main.findViewById(R.id.home_banner);
        // The Banner's first child is its ViewPager, whose adapter builds the ad pages.
        ViewPager pager = (ViewPager) banner.getChildAt(0);
        // pages: a copy of the last ad, then the ads in order
        ((View) pager.getAdapter().instantiateItem(pager, 1)).performClick();
        Intent magazine = started(MagazineDirectoryActivity.class);
        assertEquals("mi1", magazine.getStringExtra("itemId"));
        ((View) pager.getAdapter().instantiateItem(pager, 2)).performClick();
        // The second ad targets a zone article and passes style 1 and article na1.
        Intent zone = started(PrefectureReadActivity.class);
        assertEquals(1, zone.getIntExtra("style", 0));
        assertEquals("na1", zone.getStringExtra("articleId"));
        ((View) pager.getAdapter().instantiateItem(pager, 3)).performClick();
        AdvertisingWebViewActivity outside = open(AdvertisingWebViewActivity.class);
        String url = outside.getIntent().getStringExtra(AdvertisingWebViewActivity.ADVERTISING_URL);
        assertTrue(url.endsWith("img/ad_home3.png"));
        // The third ad opens its image URL in the in-app web view, and the WebView's last loaded
        // URL must equal the URL passed in the extra.
        assertEquals(url, shadowOf((WebView) outside.findViewById(R.id.advertising_webview)).getLastLoadedUrl());
    }

    @Test
    public void changeReloadsTheFeed() {
        MainActivity main = HomeHelper.homeTab();
        // Each broadcaster gets a three-character prefix so that a reload is visible; substring(3)
        // strips exactly those three characters again.
        for (JsonObject album : Backend.store().records("audio_albums")) {
            album.addProperty("broadcaster", "换过的" + album.get("broadcaster").getAsString());
        }
        try {
            // The prefixed name can appear only if tapping the change row fetches the feed again
            // from the store.
            waitForText(main, "换一换").performClick();
            assertNotNull(waitForText(main, "艺术家：换过的"));
        } finally {
            for (JsonObject album : Backend.store().records("audio_albums")) {
                album.addProperty("broadcaster", album.get("broadcaster").getAsString().substring(3));
            }
        }
    }

    @Test
    public void aRecycledArticleRowHidesTheIntroOfItsFormerArticle() {
        // Two type-1 article beans are built directly from JSON, the first with an intro title and
        // the second without; Gson's lenient parsing accepts the unquoted names and single quotes.
        List<FatherBean> rows = new ArrayList<>();
        for (String json : new String[]{"{title:'甲',introtitle:'引题',style_type_id:1}", "{title:'乙',style_type_id:1}"}) {
            ArticleListBean article = new Gson().fromJson(json, ArticleListBean.class);
            article.setType(1);
            rows.add(article);
        }
        // The adapter is driven by hand without a RecyclerView, so one holder can be bound twice,
        // as reuse would do.
        HomeRecycleViewAdapter adapter = new HomeRecycleViewAdapter(rows, null);
        RecyclerView.ViewHolder row = adapter.onCreateViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), adapter.getItemViewType(0));
        View intro = row.itemView.findViewById(R.id.plain_intro_title);
        adapter.onBindViewHolder(row, 0);
        assertEquals(View.VISIBLE, intro.getVisibility());
        adapter.onBindViewHolder(row, 1);
        // Binding the article without an intro must hide the view the first binding made visible.
        assertEquals(View.GONE, intro.getVisibility());
    }
}
