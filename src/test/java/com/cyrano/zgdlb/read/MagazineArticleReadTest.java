package com.cyrano.zgdlb.read;

import static com.cyrano.zgdlb.read.ReadTesting.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Application;
import android.content.Intent;
import android.os.Process;
import android.provider.Settings;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.cyrano.zgdlb.Backend;
import com.cyrano.zgdlb.R;
import com.cyrano.zgdlb.bean.person.info.ReadHistoryInfo;
import com.cyrano.zgdlb.bean.read.info.MagazineArticleListItem;
import com.cyrano.zgdlb.database.GreenDaoManager;
import com.cyrano.zgdlb.database.greendao.ReadHistoryInfoDao;
import com.cyrano.zgdlb.read.activity.MagazineArticleReadActivity;
import com.cyrano.zgdlb.read.adapter.MagazineCommentAdapter;
import com.cyrano.zgdlb.find.view.FindMessageDialog;
import com.cyrano.zgdlb.person.activity.PersonLoginActivity;
import com.cyrano.zgdlb.person.view.ShareAppDialog;
import com.cyrano.zgdlb.read.view.ArticleSettingDialog;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Job 5: reading a magazine article, opened from its issue's list. */
@RunWith(RobolectricTestRunner.class)
public class MagazineArticleReadTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void start() {
        Backend.start();
    }

    @After
    public void tearDown() {
        reset();
    }

    /** The reader as the article list starts it. */
    private MagazineArticleReadActivity open(String articleId) {
        JsonObject a = Backend.store().find("magazine_articles", "magazine_article_id", articleId);
        MagazineArticleListItem item = new MagazineArticleListItem();
        item.setMagazineArticleId(articleId);
        item.setItemId(a.get("item_id").getAsString());
        item.setTitle(a.get("title").getAsString());
        item.setItemName("文学月刊");
        MagazineArticleReadActivity reader = Robolectric.buildActivity(MagazineArticleReadActivity.class,
                new Intent(app, MagazineArticleReadActivity.class).putExtra("MagazineArticleListItem", item)).setup().get();
        WebView page = reader.findViewById(R.id.webView);
        idleUntil("article shown", () -> String.valueOf(shadowOf(page).getLastLoadedUrl()).startsWith("javascript:loadData("));
        return reader;
    }

    private static String page(MagazineArticleReadActivity reader) {
        return shadowOf((WebView) reader.findViewById(R.id.webView)).getLastLoadedUrl();
    }

    private static List<?> comments(MagazineArticleReadActivity reader) {
        return ((MagazineCommentAdapter) ((RecyclerView) reader.findViewById(R.id.comment_list)).getAdapter()).getData();
    }

    @Test
    public void bodyInTheTemplateReadingHistoryAndCommentsPageByPage() {
        for (int i = 1; i <= 11; i++) {
            JsonObject c = new JsonObject();
            c.addProperty("comment_id", "c14_" + i);
            c.addProperty("user_id", PAID_MEMBER);
            c.addProperty("article_class_type", "5");
            c.addProperty("article_id", "ma14");
            c.addProperty("content", "第" + i + "条评论");
            c.addProperty("comment_time", "2026-12-1" + (i % 10) + " 10:00:00");
            Backend.store().add("comments", c);
        }
        login(MEMBER);
        MagazineArticleReadActivity reader = open("ma14");
        assertTrue(page(reader).contains("文学月刊的本期专题"));
        assertEquals(View.VISIBLE, reader.findViewById(R.id.view_list_comment).getVisibility());
        assertEquals("11", text(reader.getWindow().getDecorView(), R.id.read_comment_num));

        List<ReadHistoryInfo> history = GreenDaoManager.getInstance().getSession().getReadHistoryInfoDao().queryBuilder()
                .where(ReadHistoryInfoDao.Properties.Article_id.eq("ma14")).list();
        assertEquals(1, history.size());
        assertEquals("文学月刊：本期专题", history.get(0).getTitle());

        // ten a page: the list's end asks for the second page, and then no more
        idleUntil("first page", () -> comments(reader).size() == 10);
        layout(reader);
        idleUntil("second page", () -> comments(reader).size() == 11);
        layout(reader);
        idleUntil("no third page", () -> true);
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
        idleUntil("liked", () -> "1".equals(text(root, R.id.support_number)));
        assertEquals(1, Backend.store().where("supports", "article_id", "ma15").size());

        click(reader.findViewById(R.id.img_collection_button));
        idleUntil("collected", () -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, Backend.store().where("collections", "article_id", "ma15").size());
        click(reader.findViewById(R.id.img_collection_button));
        idleUntil("collection removed", () -> "取消收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, Backend.store().where("collections", "article_id", "ma15").size());

        click(reader.findViewById(R.id.text_comment_button));
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        ((EditText) popup.getContentView().findViewById(R.id.comment_edit_text)).setText("写得真好");
        click(popup.getContentView().findViewById(R.id.send_comment));
        idleUntil("comment listed", () -> comments(reader).size() == 1);
        assertEquals("评论成功", ShadowToast.getTextOfLatestToast());
        assertEquals("写得真好", Backend.store().where("comments", "article_id", "ma15").get(0).get("content").getAsString());
        assertEquals("1", text(root, R.id.read_comment_num));

        click(reader.findViewById(R.id.img_share_button));
        shown(reader, ShareAppDialog.class);
    }

    /** The user's grant (or not) to change system settings, as the system settings screen records it. */
    private void writeSettings(int mode) {
        shadowOf(app.getSystemService(AppOpsManager.class))
                .setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), app.getPackageName(), mode);
    }

    @Test
    public void textSettingsNeedTheSystemGrantAndReRenderTheArticle() {
        MagazineArticleReadActivity reader = open("ma13");
        assertTrue(page(reader).matches("(?s).*\\},1,2,\\d+,1\\)$"));

        // nobody is logged in: commenting leads to the login screen
        click(reader.findViewById(R.id.text_comment_button));
        click(shown(reader, FindMessageDialog.class).getView().findViewById(R.id.btn_ensure));
        assertEquals(PersonLoginActivity.class.getName(), next(PersonLoginActivity.class).getComponent().getClassName());

        writeSettings(AppOpsManager.MODE_ERRORED);
        click(reader.findViewById(R.id.article_setting));
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, shadowOf(app).getNextStartedActivity().getAction());

        writeSettings(AppOpsManager.MODE_ALLOWED);
        click(reader.findViewById(R.id.article_setting));
        View settings = shown(reader, ArticleSettingDialog.class).getView();
        click(settings.findViewById(R.id.font_size_plus));
        idleUntil("bigger text", () -> page(reader).matches("(?s).*\\},1,3,\\d+,1\\)$"));
        click(settings.findViewById(R.id.background3));
        click(settings.findViewById(R.id.indentation_right));
        idleUntil("new background and indentation", () -> page(reader).matches("(?s).*\\},3,3,\\d+,2\\)$"));
    }
}
