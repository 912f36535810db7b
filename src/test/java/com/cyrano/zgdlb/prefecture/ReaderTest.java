/*
 * Robolectric tests of the zone reader reached from a zone's list. The first opens an ended topic
 * logged out and checks that the text went into the web view through a loadData script call and
 * that the read history and image rows reached the GreenDao database. It also checks that
 * commenting while logged out asks first, then logs a new member in to vote, collect and comment,
 * and checks each action against the backend store. The second adds twelve comments to a company
 * article and checks that the reader ends up with all of them.
 */
package com.cyrano.zgdlb.prefecture;

import static com.cyrano.zgdlb.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrano.zgdlb.Backend;
import com.cyrano.zgdlb.R;
import com.cyrano.zgdlb.bean.person.info.ReadHistoryInfo;
import com.cyrano.zgdlb.database.GreenDaoManager;
import com.cyrano.zgdlb.database.greendao.ArticleImageListItemDao;
import com.cyrano.zgdlb.database.greendao.ReadHistoryInfoDao;
import com.cyrano.zgdlb.find.view.FindMessageDialog;
import com.cyrano.zgdlb.prefecture.activities.CompanyActivity;
import com.cyrano.zgdlb.prefecture.activities.CompanyDetailActivity;
import com.cyrano.zgdlb.prefecture.activities.PrefectureReadActivity;
import com.cyrano.zgdlb.prefecture.activities.SelectedTopicActivity;
import com.cyrano.zgdlb.utils.PersonUtil;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Job 7: zone articles in the prefecture reader, opened from their lists on the zone grid. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class ReaderTest {

    /** The page the article's text went to (the platform web view inside the reader's). */
    static String page(View root) {
        // Depth-first search of the view tree: the first WebView found gives the URL Robolectric
        // recorded as last loaded, and null means no web view or no load yet.
        if (root instanceof WebView) {
            return shadowOf((WebView) root).getLastLoadedUrl();
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                String url = page(((ViewGroup) root).getChildAt(i));
                if (url != null) {
                    return url;
                }
            }
        }
        return null;
    }

    static List<ReadHistoryInfo> history(String articleId) {
        // Reads the read-history rows that the reader saved in the local GreenDao database for
        // that article id.
        return GreenDaoManager.getInstance().getSession().getReadHistoryInfoDao().queryBuilder()
                .where(ReadHistoryInfoDao.Properties.Article_id.eq(articleId)).list();
    }

    @After
    public void logout() {
        PersonUtil.logout();
    }

    @Test
    public void aTopicShowsItsTextTakesAVoteACollectAndACommentAfterLogin() {
        PersonUtil.logout();
        click(row(waitForText(PrefectureHelper.zone(0, SelectedTopicActivity.class), "已结束")));
        PrefectureReadActivity reader = open(PrefectureReadActivity.class);
        View root = reader.getWindow().getDecorView();
        // The expected label is built from the supports stored for d2 before the reader opens;
        // with 3 supports it waits for 投票支持3.
        int votes = Backend.store().where("supports", "article_id", "d2").size();
        waitForPage(reader, "the vote count", () -> text(root, "投票支持" + votes) != null);
        // The vote view is kept so that it can be tapped again after login.
        TextView vote = text(root, "投票支持" + votes);
        // page() is null until the web view has loaded, hence the null check before the contains
        // tests.
        waitUntil(() -> page(root) != null && page(root).contains("javascript:loadData(") && page(root).contains("正文内容。"));
        assertEquals(2, history("d2").get(0).getStyle());
        assertEquals("年度十佳班组投票", history("d2").get(0).getTitle());
        assertEquals(3, GreenDaoManager.getInstance().getSession().getArticleImageListItemDao().queryBuilder()
                .where(ArticleImageListItemDao.Properties.MagazineArticleId.eq("d2")).list().size());

        click(reader.findViewById(R.id.text_comment_button));
        // Logged out, the comment button only opens the FindMessageDialog, looked up by its class
        // name.
        DialogFragment ask = dialog(reader.getSupportFragmentManager(), FindMessageDialog.class.getName());
        assertNotNull(ask);
        ask.dismiss();

        PrefectureHelper.newMember("19002", "小李");
        login("19002");
        click(vote);
        // After voting, the label takes the form with a colon and one more vote, so 3 stored votes
        // give 投票支持：4.
        waitForText(reader, "投票支持：" + (votes + 1));
        assertTrue(Backend.store().where("supports", "user_id", "19002").stream()
                .anyMatch(s -> "d2".equals(s.get("article_id").getAsString())));

        click(reader.findViewById(R.id.img_collection_button));
        waitUntil(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(Backend.store().where("collections", "user_id", "19002").stream()
                .anyMatch(c -> "d2".equals(c.get("article_id").getAsString())));

        comment(reader, "为一线职工点赞");
        waitUntil(() -> "评论成功".equals(ShadowToast.getTextOfLatestToast()));
        waitForText(reader.findViewById(R.id.comment_list), "为一线职工点赞");
        assertEquals("1", ((TextView) reader.findViewById(R.id.read_comment_num)).getText().toString());
        JsonObject comment = Backend.store().where("comments", "article_id", "d2").get(0);
        assertEquals("19002", comment.get("user_id").getAsString());
        // The stored comment must carry the new member's id and article class type 2.
        assertEquals("2", comment.get("article_class_type").getAsString());
    }

    @Test
    public void aCompanyArticleLoadsEveryPageOfItsComments() {
        PersonUtil.logout();
        for (int i = 1; i <= 12; i++) {
            // All twelve comments are in the store before the reader opens, so its first request
            // already sees them.
            addComment("zc" + i, "19003", "4", "za3", "评论第" + i + "条", "2026-12-12 10:00:00");
        }
        click(row(waitForText(PrefectureHelper.zone(5, CompanyActivity.class), "钢城集团")));
        click(row(waitForText(open(CompanyDetailActivity.class), "高炉检修纪实")));
        PrefectureReadActivity reader = open(PrefectureReadActivity.class);
        RecyclerView comments = reader.findViewById(R.id.comment_list);
        waitForPage(reader, "comment 12", () -> text(comments, "评论第12条") != null);
        // Scrolling again on each poll lets the list lay out its lower rows until the comment
        // numbered 1 is shown.
        waitUntil(() -> {
            PrefectureHelper.scrollDown(comments);
            return text(comments, "评论第1条") != null;
        });
        // Exactly twelve adapter items: no duplicate from a page fetched twice and no loading row
        // left over, which the next line also checks by its text.
        assertEquals(12, comments.getAdapter().getItemCount());
        assertNull(text(comments, "正在加载"));
        // The history row keeps the company zone z1 that the article was opened from.
        assertEquals("z1", history("za3").get(0).getZondId());
        assertEquals("12", ((TextView) reader.findViewById(R.id.read_comment_num)).getText().toString());
    }
}
