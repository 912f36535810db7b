/*
 * Robolectric tests of the topics zone (tile 0) and the news layout zone (tile 1), opened logged
 * out. The news tests add twelve articles in category 91 to the backend store. They count rows
 * through PrefectureHelper.rows, which takes the header and footer off the adapter's count, and
 * page with scrollToEnd. The last test swaps the backend's list endpoint for one that fails once,
 * to check that a failed page is asked for again.
 */
package com.cyrano.zgdlb.prefecture;

import static com.cyrano.zgdlb.Screens.*;
import static com.cyrano.zgdlb.prefecture.PrefectureHelper.zone;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.cyrano.zgdlb.Backend;
import com.cyrano.zgdlb.R;
import com.cyrano.zgdlb.prefecture.activities.NewspaperStyleActivity;
import com.cyrano.zgdlb.prefecture.activities.PrefectureReadActivity;
import com.cyrano.zgdlb.prefecture.activities.SelectedTopicActivity;
import com.cyrano.zgdlb.utils.PersonUtil;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;

import backend.PrefectureApi;

/** Job 2: the selected topics and the news layout list, opened from the zone grid. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class TopicsAndNewsTest {

    @Test
    public void topicsShowTimeLeftAndOpenTheReaderInVoteMode() {
        PersonUtil.logout();
        SelectedTopicActivity topics = zone(0, SelectedTopicActivity.class);
        waitForText(topics, "已结束");
        // The row still showing time left is the open topic, which must open d1 with select_if 1.
        click(row(waitForText(topics, "距结束:")));

        Intent read = started(PrefectureReadActivity.class);
        assertEquals(2, read.getIntExtra("style", 0));
        assertEquals(1, read.getIntExtra("select_if", 0));
        assertEquals("d1", read.getStringExtra("articleId"));
    }

    @Test
    public void newsListPagesOnToTheLastPageThenSaysNoMore() {
        for (int i = 1; i <= 12; i++) {
            JsonObject a = new JsonObject();
            a.addProperty("article_id", "p" + i);
            a.addProperty("category_id", "91");
            a.addProperty("title", "职工新闻" + i);
            a.addProperty("add_time", "2026-12-01 08:00:00");
            a.addProperty("style_type_id", 1);
            Backend.store().add("dynamic_articles", a);
        }
        PersonUtil.logout();
        NewspaperStyleActivity news = zone(1, NewspaperStyleActivity.class);
        assertEquals("新闻版式", ((android.widget.TextView) news.findViewById(R.id.title)).getText().toString());
        RecyclerView list = news.findViewById(R.id.news_style_rv);
        waitForText(news, "工会为职工送温暖");
        // The first page fills 10 rows.
        waitUntil(() -> PrefectureHelper.rows(list) == 10);

        PrefectureHelper.scrollToEnd(list);
        // One scroll to the end adds the second page: 14 rows in all, 4 more than the first page.
        waitUntil(() -> PrefectureHelper.rows(list) == 14);
        PrefectureHelper.scrollToEnd(list);
        // A further scroll finds no page left and only shows a toast.
        waitUntil(() -> "已无更多".equals(ShadowToast.getTextOfLatestToast()));

        // Article 12 must be reachable after paging and must open its own id.
        click(row(waitForText(news, "职工新闻12")));
        Intent read = nextStarted();
        assertEquals(0, read.getIntExtra("select_if", -1));
        assertEquals("p12", read.getStringExtra("articleId"));
    }

    @Test
    public void aNewsPageThatFailedOnTheNetworkLoadsWhenScrolledAgain() {
        for (int i = 1; i <= 12; i++) {
            JsonObject a = new JsonObject();
            a.addProperty("article_id", "p" + i);
            a.addProperty("category_id", "91");
            a.addProperty("title", "职工新闻" + i);
            a.addProperty("style_type_id", 1);
            Backend.store().add("dynamic_articles", a);
        }
        PersonUtil.logout();
        NewspaperStyleActivity news = zone(1, NewspaperStyleActivity.class);
        RecyclerView list = news.findViewById(R.id.news_style_rv);
        waitUntil(() -> PrefectureHelper.rows(list) == 10);

        AtomicInteger requests = new AtomicInteger();
        // Installed after the first page has loaded, so only later page requests go through this
        // handler.
        Backend.start().on("prefecture/getDynamicChildList", r -> {
            // getAndIncrement returns 0 only for the first call, so exactly one request throws
            // IOException and later ones get the normal list.
            if (requests.getAndIncrement() == 0) {
                throw new IOException("network down");
            }
            return PrefectureApi.dynamicList(r);
        });
        PrefectureHelper.scrollToEnd(list);
        // Each poll scrolls to the end again, since after the failure only a new scroll asks for
        // the page once more.
        waitUntil(() -> {
            PrefectureHelper.scrollToEnd(list);
            return PrefectureHelper.rows(list) == 14;
        });
    }
}
