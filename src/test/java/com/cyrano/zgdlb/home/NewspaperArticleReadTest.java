/*
 * Robolectric tests of the newspaper article reader opened from the home feed. openFirstArticle
 * drives the shared path: a paid login, a tap on the feed's first row, then waiting until the
 * local HTML template is loaded and a javascript loadData call carries the article. The first test
 * then checks the loadData arguments, the read history, and the like, collect, share and text-size
 * controls. The second test checks the comment list order, the login prompt for logged-out users,
 * and posting a comment. count tallies backend records per user.
 */
package com.cyrano.zgdlb.home;

import static com.cyrano.zgdlb.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.cyrano.zgdlb.Backend;
import com.cyrano.zgdlb.R;
import com.cyrano.zgdlb.bean.person.info.ReadHistoryInfo;
import com.cyrano.zgdlb.database.GreenDaoManager;
import com.cyrano.zgdlb.database.greendao.NewspaperArticleListBeanDao;
import com.cyrano.zgdlb.find.view.FindMessageDialog;
import com.cyrano.zgdlb.home.activitis.NewspaperArticleReadActivity;
import com.cyrano.zgdlb.main.MainActivity;
import com.cyrano.zgdlb.person.activity.PersonLoginActivity;
import com.cyrano.zgdlb.read.view.ArticleSettingDialog;
import com.cyrano.zgdlb.utils.PersonUtil;
import com.cyrano.zgdlb.utils.SettingsSharedPreferences;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

/** Job 6: a newspaper article opened from the home feed, with its likes, collection, comments, share and settings. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h4000dp")
public class NewspaperArticleReadTest {

    /**
     * The first article of the home feed. It is both the row tapped and the text expected inside
     * the loadData call.
     */
    static final String TITLE = "劳模工作室带出一支技术骨干队伍";

    /** The reader of the home feed's first article, drawn. */
    static NewspaperArticleReadActivity openFirstArticle() {
        loginPaid(HomeHelper.USER);
        MainActivity main = HomeHelper.homeTab();
        HomeHelper.tapRow(main, TITLE);
        NewspaperArticleReadActivity reader = open(NewspaperArticleReadActivity.class);
        // however long the template page takes to load, the article waits for it
        waitUntil(() -> lastUrl(reader).startsWith("file:"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(lastUrl(reader).startsWith("file:"));
        waitForPage(reader, "the article", () -> lastUrl(reader).startsWith("javascript:loadData(") && lastUrl(reader).contains(TITLE));
        return reader;
    }

    /**
     * Counts backend records of a kind for one article whose user_id equals userId. For example,
     * two supports on na1 by the test user and one by another user give 2.
     */
    static int count(String kind, String articleId, String userId) {
        int n = 0;
        for (JsonObject o : Backend.store().where(kind, "article_id", articleId)) {
            n += userId.equals(o.get("user_id").getAsString()) ? 1 : 0;
        }
        return n;
    }

    @Test
    public void articleIsDrawnInTheTemplateAndCanBeLikedCollectedSharedAndResized() throws Exception {
        NewspaperArticleReadActivity reader = openFirstArticle();
        // loadData(article, read mode 1, text size 2, screen height, indentation 1)
        assertTrue(lastUrl(reader), lastUrl(reader).matches("(?s).*\\},1,2,\\d+,1\\)$"));
        try (InputStream page = RuntimeEnvironment.getApplication().getAssets().open("article_new.html")) {
            // Reads the bundled template and checks that loadData takes its arguments in the order
            // the regex above assumes.
            assertTrue(new Scanner(page, "UTF-8").useDelimiter("\\A").next().contains("function loadData(article, bgMode, fontSize, screenHeight, indentation)"));
        }
        List<ReadHistoryInfo> history = GreenDaoManager.getInstance().getSession().getReadHistoryInfoDao().loadAll();
        // Opening the article writes a local read-history entry for na1 with style 5.
        assertEquals("na1", history.get(0).getArticle_id());
        assertEquals(5, history.get(0).getStyle());

        TextView likes = reader.findViewById(R.id.support_number);
        String before = likes.getText().toString();
        reader.findViewById(R.id.support_image).performClick();
        // The like count is updated asynchronously. The test waits for any change, then requires
        // exactly one more and a single support record on the server.
        waitUntil(() -> !likes.getText().toString().equals(before));
        assertEquals(Integer.parseInt(before) + 1, Integer.parseInt(likes.getText().toString()));
        assertEquals(1, count("supports", "na1", HomeHelper.USER));

        reader.findViewById(R.id.img_collection_button).performClick();
        waitUntil(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, count("collections", "na1", HomeHelper.USER));
        // Collecting is checked in two places: the server record and the local GreenDAO copy of
        // na1 flagged as collected.
        assertTrue(GreenDaoManager.getInstance().getSession().getNewspaperArticleListBeanDao().queryBuilder()
                .where(NewspaperArticleListBeanDao.Properties.Magazine_article_id.eq("na1")).unique().getIsCollected());

        reader.findViewById(R.id.img_share_button).performClick();
        assertNotNull(dialog(reader.getSupportFragmentManager(), "shareAppDialog"));

        reader.findViewById(R.id.article_setting).performClick();
        DialogFragment settings = dialog(reader.getSupportFragmentManager(), ArticleSettingDialog.class.getName());
        // Pressing font-size plus raises the stored size from 2 to 3. The page must then receive a
        // new loadData call with 3 as its text-size argument.
        settings.getDialog().findViewById(R.id.font_size_plus).performClick();
        assertEquals(3, new SettingsSharedPreferences(reader).getTextSize());
        waitForPage(reader, "bigger text", () -> lastUrl(reader).matches("(?s).*\\},1,3,\\d+,1\\)$"));
    }

    @Test
    public void commentsNeedLoginThenAreSentAndListedTenAPage() {
        List<JsonObject> older = new ArrayList<>();
        // Seeds ten comments by another user on na1, a minute apart. Together with the seed
        // comment there are eleven, so at ten a page the oldest, the seed, falls on the second
        // page.
        for (int i = 0; i < 10; i++) {
            older.add(addComment("old" + i, "10002", "1", "na1", "早先的评论" + i + "号", "2026-12-17 09:0" + i + ":00"));
        }
        try {
            NewspaperArticleReadActivity reader = openFirstArticle();
            // newest first: the seed comment "向劳模学习！" is the oldest, on the second page
            waitForText(reader, "早先的评论9号");
            waitForText(reader, "向劳模学习！");

            // Logs out after the reader is open, so the comment button must show the login prompt
            // instead of the input.
            PersonUtil.logout();
            reader.findViewById(R.id.text_comment_button).performClick();
            FindMessageDialog login = (FindMessageDialog) dialog(reader.getSupportFragmentManager(), FindMessageDialog.class.getName());
            assertNotNull(login);
            login.mButtonClickListener.ensureButtonClick();
            // Confirming the prompt starts PersonLoginActivity for a result.
            assertEquals(PersonLoginActivity.class.getName(), shadowOf(reader).getNextStartedActivityForResult().intent.getComponent().getClassName());

            // After logging back in, posting must add the comment to the list, raise the displayed
            // count by one and leave one comment by the test user on the server.
            loginPaid(HomeHelper.USER);
            int comments = Integer.parseInt(((TextView) reader.findViewById(R.id.read_comment_num)).getText().toString());
            comment(reader, "写得真好");
            waitForText(reader, "写得真好");
            assertEquals(String.valueOf(comments + 1), ((TextView) reader.findViewById(R.id.read_comment_num)).getText().toString());
            assertEquals(1, count("comments", "na1", HomeHelper.USER));
        } finally {
            // Removes the ten seeded comments and every comment by the test user, so later tests
            // start from the seed data.
            HomeHelper.remove("comments", older);
            for (JsonObject c : Backend.store().where("comments", "user_id", HomeHelper.USER)) {
                Backend.store().remove("comments", c);
            }
        }
    }
}
