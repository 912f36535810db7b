/*
 * Robolectric tests of the issue reader NewsReadActivity reached from the home header: a paid
 * login opens the latest issue, whose pager holds an "全部" tab followed by one tab per page. The
 * first test checks the all tab's paging and load-more, the filtering of a page tab, and the
 * intent a row tap sends to NewspaperArticleReadActivity. The second test changes the style of one
 * stored article and checks that its row still opens the reader. Both tests change the shared
 * Backend store and undo the change in their finally blocks.
 */
package com.cyrano.zgdlb.home;

import static com.cyrano.zgdlb.Screens.*;
import static com.cyrano.zgdlb.home.HomeHelper.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.cyrano.zgdlb.Backend;
import com.cyrano.zgdlb.R;
import com.cyrano.zgdlb.bean.home.info.NewspaperArticleListBean;
import com.cyrano.zgdlb.home.activitis.NewsReadActivity;
import com.cyrano.zgdlb.home.activitis.NewspaperArticleReadActivity;
import com.cyrano.zgdlb.home.fragment.NewsFragment;
import com.cyrano.zgdlb.main.MainActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

/** Job 2: an issue read by its articles, from the home header ("全部" plus one tab per page). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h6000dp")
public class NewsReadTest {

    @Test
    public void latestIssueHasAnAllTabPagedBy20AndOneTabPerPage() {
        loginPaid(HomeHelper.USER);
        // Adds sixteen articles to issue n3 and keeps the returned records so the finally block
        // can remove exactly these, leaving the store as the other tests expect it.
        List<JsonObject> extra = HomeHelper.addArticles("n3", "n3p2", "2", 16);
        try {
            MainActivity main = HomeHelper.homeTab();
            main.findViewById(R.id.article_click).performClick();
            NewsReadActivity read = open(NewsReadActivity.class);
            ViewPager pager = read.findViewById(R.id.vp_news_read);
            waitUntil(() -> pager.getAdapter() != null);
            // Three tabs means the all tab plus two pages. Index 2 is therefore the second page,
            // whose title is "文化".
            assertEquals(3, pager.getAdapter().getCount());
            assertEquals("全部", pager.getAdapter().getPageTitle(0));
            assertEquals("文化", pager.getAdapter().getPageTitle(2));

            // The cast relies on the adapter being a FragmentStatePagerAdapter. The test reads the
            // fragment's view directly instead of going through the pager's children.
            NewsFragment all = (NewsFragment) ((androidx.fragment.app.FragmentStatePagerAdapter) pager.getAdapter()).getItem(0);
            // With a page size of 20, the first load ends at 增补文章13号, so 增补文章14号 is absent until
            // onLoadMore asks for the next page.
            waitForText(all.getView(), "增补文章13号");
            assertNull(text(all.getView(), "增补文章14号"));
            // Calls the load-more hook directly instead of scrolling. The second page must then
            // bring the remaining added articles and the seed article.
            all.onLoadMore();
            waitForText(all.getView(), "增补文章15号");
            waitForText(all.getView(), "劳模工作室带出一支技术骨干队伍");

            pager.setCurrentItem(2);
            View culture = ((androidx.fragment.app.FragmentStatePagerAdapter) pager.getAdapter()).getItem(2).getView();
            waitUntil(() -> culture != null);
            waitForText(culture, "技能大赛决赛落幕");
            // The culture tab lists only its own page's articles, so an article from the other
            // page must not appear there.
            assertNull(text(culture, "劳模工作室带出一支技术骨干队伍"));

            tapRow(culture, "技能大赛决赛落幕");
            Intent reader = started(NewspaperArticleReadActivity.class);
            // The default passed here is true, so a missing extra would also fail the check. An
            // issue read online must send use_cache false.
            assertFalse(reader.getBooleanExtra("use_cache", true));
            // The reader receives the whole article bean as a serializable extra, and its id
            // identifies which row was tapped.
            assertEquals("na4", ((NewspaperArticleListBean) reader.getSerializableExtra("NewspaperArticleListBean")).getMagazine_article_id());
        } finally {
            HomeHelper.remove("newspaper_articles", extra);
        }
    }

    @Test
    public void anArticleOfAnotherStyleShowsAsAPlainTextRow() {
        // The found record is changed in place, so the app's next fetch sees style 4. The finally
        // block sets it back to 1.
        JsonObject article = Backend.store().find("newspaper_articles", "title", "技能大赛决赛落幕");
        article.addProperty("style_type_id", 4);
        try {
            loginPaid(HomeHelper.USER);
            // Builds the reader directly for issue n3 instead of going through the home header.
            NewsReadActivity read = Robolectric.buildActivity(NewsReadActivity.class, new Intent().putExtra("item_id", "n3")).setup().get();
            tapRow(read, "技能大赛决赛落幕");
            Intent reader = started(NewspaperArticleReadActivity.class);
            assertEquals("na4", ((NewspaperArticleListBean) reader.getSerializableExtra("NewspaperArticleListBean")).getMagazine_article_id());
        } finally {
            article.addProperty("style_type_id", 1);
        }
    }
}
