package com.cyrano.zgdlb.read;

import static com.cyrano.zgdlb.Screens.*;
import static com.cyrano.zgdlb.read.ReadTesting.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Application;
import android.content.Intent;
import android.os.Process;
import android.provider.Settings;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cyrano.zgdlb.Backend;
import com.cyrano.zgdlb.R;
import com.cyrano.zgdlb.bean.person.info.ReadHistoryInfo;
import com.cyrano.zgdlb.bean.read.MagazineArticleResponse;
import com.cyrano.zgdlb.bean.read.info.MagazineArticleListItem;
import com.cyrano.zgdlb.database.GreenDaoManager;
import com.cyrano.zgdlb.database.greendao.ReadHistoryInfoDao;
import com.cyrano.zgdlb.read.activity.MagazineArticleReadActivity;
import com.cyrano.zgdlb.read.adapter.MagazineCommentAdapter;
import com.cyrano.zgdlb.find.view.FindMessageDialog;
import com.cyrano.zgdlb.person.activity.PersonLoginActivity;
import com.cyrano.zgdlb.read.view.ArticleSettingDialog;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import backend.Reply;

/** Job 5: reading a magazine article, opened from its issue's list. */
@RunWith(RobolectricTestRunner.class)
public class MagazineArticleReadTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        reset();
    }

    /** The reader as the article list starts it. */
    private MagazineArticleReadActivity open(String articleId) {
        MagazineArticleReadActivity reader = start(articleId);
        waitForPage(reader, "article shown", () -> lastUrl(reader).startsWith("javascript:loadData("));
        return reader;
    }

    private MagazineArticleReadActivity start(String articleId) {
        JsonObject a = Backend.store().find("magazine_articles", "magazine_article_id", articleId);
        MagazineArticleListItem item = new MagazineArticleListItem();
        item.setMagazineArticleId(articleId);
        item.setItemId(a.get("item_id").getAsString());
        item.setTitle(a.get("title").getAsString());
        item.setItemName("文学月刊");
        return Robolectric.buildActivity(MagazineArticleReadActivity.class,
                new Intent(app, MagazineArticleReadActivity.class).putExtra("MagazineArticleListItem", item)).setup().get();
    }

    private static List<?> comments(MagazineArticleReadActivity reader) {
        return ((MagazineCommentAdapter) ((RecyclerView) reader.findViewById(R.id.comment_list)).getAdapter()).getData();
    }

    @Test
    public void bodyInTheTemplateReadingHistoryAndCommentsPageByPage() {
        for (int i = 1; i <= 11; i++) {
            addComment("c14_" + i, PAID_MEMBER, "5", "ma14", "第" + i + "条评论", "2026-12-1" + (i % 10) + " 10:00:00");
        }
        login(MEMBER);
        MagazineArticleReadActivity reader = open("ma14");
        assertTrue(lastUrl(reader).contains("文学月刊的本期专题"));
        assertEquals(View.VISIBLE, reader.findViewById(R.id.view_list_comment).getVisibility());
        assertEquals("11", text(reader.getWindow().getDecorView(), R.id.read_comment_num));

        List<ReadHistoryInfo> history = GreenDaoManager.getInstance().getSession().getReadHistoryInfoDao().queryBuilder()
                .where(ReadHistoryInfoDao.Properties.Article_id.eq("ma14")).list();
        assertEquals(1, history.size());
        assertEquals("文学月刊：本期专题", history.get(0).getTitle());

        // ten a page: the list's end asks for the second page, and then no more
        waitUntil("first page", () -> comments(reader).size() == 10);
        layout(reader);
        waitUntil("second page", () -> comments(reader).size() == 11);
        layout(reader);
        waitUntil("no third page", () -> true);
        assertEquals(11, comments(reader).size());
        RecyclerView list = reader.findViewById(R.id.comment_list);
        assertEquals("第11条评论", text(row(list, 0), R.id.txt_comment_content));
        assertEquals("老张", text(row(list, 0), R.id.txt_comment_nickname));
    }

    @Test
    public void memberCommentsLikesAndCollects() {
        login(MEMBER);
        MagazineArticleReadActivity reader = open("ma15");
        View root = reader.getWindow().getDecorView();

        click(reader.findViewById(R.id.support_image));
        waitUntil("liked", () -> "1".equals(text(root, R.id.support_number)));
        assertEquals(1, Backend.store().where("supports", "article_id", "ma15").size());

        click(reader.findViewById(R.id.img_collection_button));
        waitUntil("collected", () -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, Backend.store().where("collections", "article_id", "ma15").size());
        click(reader.findViewById(R.id.img_collection_button));
        waitUntil("collection removed", () -> "取消收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, Backend.store().where("collections", "article_id", "ma15").size());

        comment(reader, "写得真好");
        waitUntil("comment listed", () -> comments(reader).size() == 1);
        assertEquals("评论成功", ShadowToast.getTextOfLatestToast());
        assertEquals("写得真好", Backend.store().where("comments", "article_id", "ma15").get(0).get("content").getAsString());
        assertEquals("1", text(root, R.id.read_comment_num));

        click(reader.findViewById(R.id.img_share_button));
        assertNotNull(dialog(reader.getSupportFragmentManager(), "shareAppDialog"));
    }

    @Test
    public void likeAndCollectTappedBeforeTheArticleHasComeDoNothing() {
        Backend.start().on("read/getMagazineItemArticleInfo", r -> Reply.fail(MagazineArticleResponse.class, 500, "服务器忙"));
        login(MEMBER);
        MagazineArticleReadActivity reader = start("ma15");
        click(reader.findViewById(R.id.support_image));
        click(reader.findViewById(R.id.img_collection_button));
        long end = System.currentTimeMillis() + 500;
        waitUntil("replies to anything sent", () -> System.currentTimeMillis() > end);
        assertFalse(reader.isFinishing());
        assertEquals(0, Backend.store().where("supports", "article_id", "ma15").size());
        assertEquals(0, Backend.store().where("collections", "article_id", "ma15").size());
    }

    /** The user's grant (or not) to change system settings, as the system settings screen records it. */
    private void writeSettings(int mode) {
        shadowOf(app.getSystemService(AppOpsManager.class))
                .setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), app.getPackageName(), mode);
    }

    @Test
    public void textSettingsNeedTheSystemGrantAndReRenderTheArticle() {
        MagazineArticleReadActivity reader = open("ma13");
        assertTrue(lastUrl(reader).matches("(?s).*\\},1,2,\\d+,1\\)$"));

        // nobody is logged in: commenting leads to the login screen
        click(reader.findViewById(R.id.text_comment_button));
        click(dialog(reader, FindMessageDialog.class).findViewById(R.id.btn_ensure));
        started(PersonLoginActivity.class);

        writeSettings(AppOpsManager.MODE_ERRORED);
        click(reader.findViewById(R.id.article_setting));
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, shadowOf(app).getNextStartedActivity().getAction());

        writeSettings(AppOpsManager.MODE_ALLOWED);
        click(reader.findViewById(R.id.article_setting));
        View settings = dialog(reader, ArticleSettingDialog.class);
        click(settings.findViewById(R.id.font_size_plus));
        waitForPage(reader, "bigger text", () -> lastUrl(reader).matches("(?s).*\\},1,3,\\d+,1\\)$"));
        click(settings.findViewById(R.id.background3));
        click(settings.findViewById(R.id.indentation_right));
        waitForPage(reader, "new background and indentation", () -> lastUrl(reader).matches("(?s).*\\},3,3,\\d+,2\\)$"));
    }
}
