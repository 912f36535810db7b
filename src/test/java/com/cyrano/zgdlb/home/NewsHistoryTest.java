/*
 * Checks past issues opened from the home header's history entry as member 10001. Nineteen extra
 * issues are added so the list runs past one page of 20: "增17期" shows on the first page and "增18期"
 * only after onLoadMore, and the extras are removed afterwards. A history row has two buttons, one
 * opening the issue by articles (NewsReadActivity with its item_id) and one by pages
 * (ColumnsReadActivity). The article button raises a dialog until loginPaid.
 */
package com.cyrano.zgdlb.home;

import static com.cyrano.zgdlb.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.cyrano.zgdlb.Backend;
import com.cyrano.zgdlb.R;
import com.cyrano.zgdlb.bean.home.info.NewspaperArticleListBean;
import com.cyrano.zgdlb.home.activitis.ColumnsReadActivity;
import com.cyrano.zgdlb.home.activitis.NewsHistoryActivity;
import com.cyrano.zgdlb.home.activitis.NewsReadActivity;
import com.cyrano.zgdlb.home.activitis.NewspaperArticleReadActivity;
import com.cyrano.zgdlb.main.MainActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** Job 5: past issues from the home header, paged by 20, each opened by its articles or by its pages. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h3000dp")
public class NewsHistoryTest {

    /** The button of the history row whose date line shows the text. */
    static View rowButton(NewsHistoryActivity history, String dateLine, int button) {
        // The date text sits two levels below its row, so its grandparent is the row in which the
        // button is looked up.
        return ((View) waitForText(history, dateLine).getParent().getParent()).findViewById(button);
    }

    @Test
    public void pastIssuesPageAndOpenAnIssueByArticlesOrByPagesForAPaidMember() {
        login(HomeHelper.USER);
        List<JsonObject> older = new ArrayList<>();
        // These added issues push the list past one page of 20, which the paging checks below
        // depend on.
        for (int i = 0; i < 19; i++) {
            JsonObject issue = new JsonObject();
            issue.addProperty("item_id", "old" + i);
            issue.addProperty("item_name", "职工日报");
            issue.addProperty("volume", "增" + i + "期");
            issue.addProperty("pub_date", "2025年1月1日");
            older.add(Backend.store().add("newspaper_issues", issue));
        }
        NewsHistoryActivity history;
        try {
            MainActivity main = HomeHelper.homeTab();
            main.findViewById(R.id.history_click).performClick();
            history = open(NewsHistoryActivity.class);
            assertEquals("往期", ((TextView) history.findViewById(R.id.title_read)).getText().toString());
            waitForText(history, "增17期");
            assertNull(text(history.getWindow().getDecorView(), "增18期"));
            // onLoadMore is called directly instead of scrolling, to request the second page.
            history.onLoadMore();
            waitForText(history, "增18期");
        } finally {
            // The extras are removed once paging is checked; the rows already on screen stay, and
            // the later taps use a seeded issue.
            HomeHelper.remove("newspaper_issues", older);
        }
        rowButton(history, "2026年12月16日第2期", R.id.history_news_read).performClick();
        // Without paid rights, the article button gives commonDialog value 2 and starts nothing.
        assertEquals(2, commonDialog(history.getSupportFragmentManager()));
        assertNull(nextStarted());

        loginPaid(HomeHelper.USER);
        rowButton(history, "2026年12月16日第2期", R.id.history_news_read).performClick();
        Intent byArticles = started(NewsReadActivity.class);
        assertEquals("n2", byArticles.getStringExtra("item_id"));

        rowButton(history, "2026年12月16日第2期", R.id.history_columns_read).performClick();
        ColumnsReadActivity byPages = open(ColumnsReadActivity.class);
        // The page view of this issue shows a tappable row for its article, and tapping it opens
        // na7 in the reader.
        HomeHelper.tapRow(byPages, "新一届职工代表大会召开");
        Intent reader = started(NewspaperArticleReadActivity.class);
        assertEquals("na7", ((NewspaperArticleListBean) reader.getSerializableExtra("NewspaperArticleListBean")).getMagazine_article_id());
    }
}
