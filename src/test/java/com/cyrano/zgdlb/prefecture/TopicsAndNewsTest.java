package com.cyrano.zgdlb.prefecture;

import static com.cyrano.zgdlb.prefecture.PrefectureHelper.click;
import static com.cyrano.zgdlb.prefecture.PrefectureHelper.nextStarted;
import static com.cyrano.zgdlb.prefecture.PrefectureHelper.row;
import static com.cyrano.zgdlb.prefecture.PrefectureHelper.waitForText;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.cyrano.zgdlb.Backend;
import com.cyrano.zgdlb.R;
import com.cyrano.zgdlb.prefecture.activities.NewspaperStyleActivity;
import com.cyrano.zgdlb.prefecture.activities.PrefectureReadActivity;
import com.cyrano.zgdlb.prefecture.activities.SelectedTopicActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Job 2: the selected topics and the news layout list, started as the grid starts them. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class TopicsAndNewsTest {

    static <T extends android.app.Activity> T start(Class<T> type, String categoryId, String name) {
        PrefectureHelper.logout();
        return Robolectric.buildActivity(type, new Intent()
                .putExtra("category_id", categoryId).putExtra("special_type_name", name)).setup().get();
    }

    @Test
    public void topicsShowTimeLeftAndOpenTheReaderInVoteMode() {
        SelectedTopicActivity topics = start(SelectedTopicActivity.class, "81", "优选专题");
        waitForText(topics, "已结束");
        click(row(waitForText(topics, "距结束:")));

        Intent read = nextStarted();
        assertEquals(PrefectureReadActivity.class.getName(), read.getComponent().getClassName());
        assertEquals(2, read.getIntExtra("style", 0));
        assertEquals(1, read.getIntExtra("select_if", 0));
        assertEquals("d1", read.getStringExtra("articleId"));
    }

    @Test
    public void newsListPagesOnToTheLastPageThenSaysNoMore() {
        for (int i = 1; i <= 12; i++) {
            JsonObject a = new JsonObject();
            a.addProperty("article_id", "p" + i);
            a.addProperty("category_id", "92");
            a.addProperty("title", "职工新闻" + i);
            a.addProperty("add_time", "2026-12-01 08:00:00");
            a.addProperty("style_type_id", 1);
            Backend.store().add("dynamic_articles", a);
        }
        NewspaperStyleActivity news = start(NewspaperStyleActivity.class, "92", "新闻版式");
        assertEquals("新闻版式", ((android.widget.TextView) news.findViewById(R.id.title)).getText().toString());
        RecyclerView list = news.findViewById(R.id.news_style_rv);
        waitForText(news, "职工新闻1");
        PrefectureHelper.waitUntil(() -> PrefectureHelper.rows(list) == 10);

        PrefectureHelper.scrollToEnd(list);
        PrefectureHelper.waitUntil(() -> PrefectureHelper.rows(list) == 12);
        PrefectureHelper.scrollToEnd(list);
        PrefectureHelper.waitUntil(() -> "已无更多".equals(ShadowToast.getTextOfLatestToast()));

        click(row(waitForText(news, "职工新闻12")));
        Intent read = nextStarted();
        assertEquals(0, read.getIntExtra("select_if", -1));
        assertEquals("p12", read.getStringExtra("articleId"));
    }
}
