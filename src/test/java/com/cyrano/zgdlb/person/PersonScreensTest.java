/*
 * Robolectric tests for the rows of the logged-in person tab: reading history, suggestions and
 * feedback, message centre, genes and delivery addresses. Setup logs in a new member, opens the
 * person tab and keeps the greenDAO session. Tests seed local tables through that session or edit
 * backend records through Backend.store(). They reach each screen by clicking its row label. They
 * check rows with texts, whose output ends each shown text with '|'. Screens started by an in-app
 * intent are read with started. The address editor is built by hand from that intent, and its
 * result is fed back with receiveResult.
 */
package com.cyrano.zgdlb.person;

import static com.cyrano.zgdlb.Screens.*;
import static com.cyrano.zgdlb.person.PersonHelper.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.cyrano.zgdlb.Backend;
import com.cyrano.zgdlb.R;
import com.cyrano.zgdlb.bean.person.info.NotificationInfo;
import com.cyrano.zgdlb.bean.person.info.ReadHistoryInfo;
import com.cyrano.zgdlb.bean.person.other.UserAddress;
import com.cyrano.zgdlb.database.GreenDaoManager;
import com.cyrano.zgdlb.database.greendao.DaoSession;
import com.cyrano.zgdlb.database.greendao.UserAddressDao;
import com.cyrano.zgdlb.home.activitis.NewspaperArticleReadActivity;
import com.cyrano.zgdlb.main.MainActivity;
import com.cyrano.zgdlb.person.activity.PersonAddressAddActivity;
import com.cyrano.zgdlb.person.activity.PersonAddressManagerActivity;
import com.cyrano.zgdlb.person.activity.PersonFeedbackActivity;
import com.cyrano.zgdlb.person.activity.PersonGeneActivity;
import com.cyrano.zgdlb.person.activity.PersonHelpFeedbackActivity;
import com.cyrano.zgdlb.person.activity.PersonHistoryActivity;
import com.cyrano.zgdlb.person.activity.PersonMessageCenterActivity;
import com.cyrano.zgdlb.person.activity.PersonSuggestActivity;
import com.cyrano.zgdlb.read.activity.MagazineArticleReadActivity;
import com.cyrano.zgdlb.receiver.H5Activity;
import com.cyrano.zgdlb.utils.PersonUtil;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import backend.Store;

/** Jobs 10-14: history, suggestion and feedback, message centre, genes, addresses — from the person tab's rows. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h900dp")
public class PersonScreensTest {

    /**
     * Milliseconds in a day (86,400,000); 3 * DAY sets an entry three days back.
     */
    private static final long DAY = 24 * 3600 * 1000L;

    private String uid;
    private MainActivity main;
    private DaoSession session;

    @Before
    public void loggedIn() {
        PersonUtil.logout();
        uid = loginNewMember();
        main = openPersonTab();
        session = GreenDaoManager.getInstance().getSession();
    }

    @After
    public void logout() {
        PersonUtil.logout();
    }

    /**
     * Finds the list by id and waits until at least one row is laid out, so callers can use
     * getChildAt(0) at once.
     */
    private static RecyclerView list(View root, int id) {
        RecyclerView list = root.findViewById(id);
        waitUntil(() -> list.getChildCount() > 0);
        return list;
    }

    @Test
    public void historySplitsTodayFromEarlierAndOpensTheReaders() {
        // One entry is read now and one three days ago. The first page must show only today's
        // entry and the second page the older one.
        session.getReadHistoryInfoDao().saveInTx(Arrays.asList(
                new ReadHistoryInfo(null, "ma1", "工人文摘", "今天读的", "第1期", 6, null, System.currentTimeMillis()),
                new ReadHistoryInfo(null, "na1", "晨报", "三天前读的", "第2期", 5, null, System.currentTimeMillis() - 3 * DAY)));
        clickRow(main, "阅读历史");
        PersonHistoryActivity history = open(PersonHistoryActivity.class);
        ViewPager pager = history.findViewById(R.id.view_pager);

        View today = list(pager.getChildAt(0), R.id.recycler_view);
        assertTrue(texts(today), texts(today).contains("今天读的|") && !texts(today).contains("三天前读的|"));
        ((RecyclerView) today).getChildAt(0).performClick();
        // The today row opens the magazine reader with its own articleId, ma1.
        assertEquals("ma1", started(MagazineArticleReadActivity.class).getStringExtra("articleId"));

        pager.setCurrentItem(1);
        RecyclerView before = list(pager.getChildAt(1), R.id.recycler_view);
        assertTrue(texts(before), texts(before).contains("三天前读的|"));
        before.getChildAt(0).performClick();
        Intent read = started(NewspaperArticleReadActivity.class);
        // The default here is true, so the assertion needs the extra to be present and false for
        // the earlier newspaper row.
        assertFalse(read.getBooleanExtra("use_cache", true));
    }

    @Test
    public void earlierHistoryShowsBehindAFullPageReadToday() {
        List<ReadHistoryInfo> read = new ArrayList<>();
        // Thirty entries read today, each 1 ms older than the one before, so their times differ.
        // This fills what the test name calls a full page ahead of the three-day-old entry.
        for (int i = 0; i < 30; i++) {
            read.add(new ReadHistoryInfo(null, "ma" + i, "工人文摘", "今天读的" + i, "第1期", 6, null, System.currentTimeMillis() - i));
        }
        read.add(new ReadHistoryInfo(null, "na1", "晨报", "三天前读的", "第2期", 5, null, System.currentTimeMillis() - 3 * DAY));
        session.getReadHistoryInfoDao().saveInTx(read);
        clickRow(main, "阅读历史");
        ViewPager pager = open(PersonHistoryActivity.class).findViewById(R.id.view_pager);
        pager.setCurrentItem(1);
        RecyclerView before = list(pager.getChildAt(1), R.id.recycler_view);
        // The three-day-old entry must still reach the earlier page even though today's entries
        // come first.
        assertTrue(texts(before), texts(before).contains("三天前读的|"));
    }

    @Test
    public void suggestionIsSentAndShownInFeedback() {
        clickRow(main, "帮助与反馈");
        PersonHelpFeedbackActivity help = open(PersonHelpFeedbackActivity.class);
        click(help, R.id.title_right_edit);
        PersonSuggestActivity suggest = open(PersonSuggestActivity.class);
        type(suggest, R.id.content, "希望字体再大一些");
        type(suggest, R.id.contact, "13912345678");
        click(suggest, R.id.btn_do_suggest);
        waitUntil(suggest::isFinishing);
        // The suggestion is read back from the backend's opinions for this user. A reply is then
        // written into its reply_info so the feedback list has a reply to show.
        List<JsonObject> opinions = Backend.store().where("opinions", "user_id", uid);
        assertEquals("希望字体再大一些", Store.str(opinions.get(0), "content"));
        opinions.get(0).getAsJsonObject("reply_info").addProperty("content", "已调大");

        click(suggest, R.id.layout_to_feedback);
        PersonFeedbackActivity feedback = open(PersonFeedbackActivity.class);
        RecyclerView rows = feedback.findViewById(R.id.recycler_view);
        // The feedback row shows the content followed by the reply.
        waitUntil(() -> texts(rows).contains("希望字体再大一些|已调大|"));
    }

    @Test
    public void messagesNewestFirstAndOpenedOnesAreMarkedRead() {
        // Two unread notifications with message ids 1 and 2 and different date strings. The later
        // one must be listed first and marked unread.
        session.getNotificationInfoDao().saveInTx(Arrays.asList(
                new NotificationInfo(null, 1, "旧通知", "上周的通知", "http://127.0.0.1/m/1", "2026-12-01", false),
                new NotificationInfo(null, 2, "新通知", "今天的通知", "http://127.0.0.1/m/2", "2026-12-17", false)));
        clickRow(main, "消息中心");
        PersonMessageCenterActivity messages = open(PersonMessageCenterActivity.class);
        RecyclerView rows = list(messages.getWindow().getDecorView(), R.id.recycler_view);
        assertTrue(texts(rows), texts(rows).startsWith("2026-12-17|未读|"));
        rows.getChildAt(0).findViewById(R.id.message_content).performClick();
        Intent h5 = started(H5Activity.class);
        assertEquals("http://127.0.0.1/m/2", h5.getStringExtra("link"));
        // clear empties greenDAO's entity cache, so loadAll reads the read flag from the database
        // rather than from objects already in memory.
        session.clear();
        assertTrue(session.getNotificationInfoDao().loadAll().stream().anyMatch(n -> n.getMessage_id() == 2 && n.getRead()));
    }

    @Test
    public void genesAtMostThreeAreSavedOnTheServer() {
        clickRow(main, "我的基因");
        PersonGeneActivity genes = open(PersonGeneActivity.class);
        RecyclerView others = list(genes.getWindow().getDecorView(), R.id.recycler_view_bottom);
        // Before editing, this category must not be among the unchosen genes.
        assertFalse(texts(others), texts(others).contains("五星名刊|"));
        click(genes, R.id.title_right_edit);
        // Four taps on the first unchosen gene, with the list looked up again before each tap. The
        // fourth tap goes over the limit of three and only shows the limit toast.
        for (int i = 0; i < 4; i++) {
            list(genes.getWindow().getDecorView(), R.id.recycler_view_bottom).getChildAt(0).performClick();
        }
        assertEquals("最多添加3个基因", ShadowToast.getTextOfLatestToast());
        // The second tap on the title button saves the choice. The backend then holds exactly
        // three comma-separated genes, and PersonUtil holds the same string.
        click(genes, R.id.title_right_edit);
        waitUntil(() -> "修改成功！".equals(ShadowToast.getTextOfLatestToast()));
        String chosen = Store.str(Backend.member(uid), "user_choose_class");
        assertEquals(3, chosen.split(",").length);
        assertEquals(chosen, PersonUtil.getMemberInfo().getUserChooseClass());
    }

    /**
     * Fills name, phone and street, then accepts the tag3 picker's defaults and saves. The form
     * must finish with RESULT_OK, with no wait.
     */
    private static void fillAddress(PersonAddressAddActivity add, String name) {
        type(add, R.id.person_name, name);
        type(add, R.id.phone_number, "13912345678");
        type(add, R.id.address, "幸福路8号");
        click(add, R.id.tag3);
        Dialog picker = shownDialog();
        waitForText(picker.getWindow().getDecorView(), "确定").performClick();
        click(add, R.id.save);
        assertTrue(add.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());
    }

    @Test
    public void addressesAddEditDeleteAndOneDefault() {
        clickRow(main, "收货地址");
        PersonAddressManagerActivity manager = open(PersonAddressManagerActivity.class);
        RecyclerView rows = manager.findViewById(R.id.address_list);
        waitUntil(() -> rows.getChildCount() > 0);
        // With no addresses yet, the list's only row holds the add button.
        rows.getChildAt(0).findViewById(R.id.address_add).performClick();
        Intent addIntent = started(PersonAddressAddActivity.class);
        // Robolectric does not launch started activities, so the editor is built from the recorded
        // intent. receiveResult then feeds RESULT_OK back so the manager reloads its list.
        fillAddress(org.robolectric.Robolectric.buildActivity(PersonAddressAddActivity.class, addIntent).setup().get(), "张三");
        shadowOf(manager).receiveResult(addIntent, Activity.RESULT_OK, null);
        click(manager, R.id.button);
        addIntent = started(PersonAddressAddActivity.class);
        fillAddress(org.robolectric.Robolectric.buildActivity(PersonAddressAddActivity.class, addIntent).setup().get(), "李四");
        shadowOf(manager).receiveResult(addIntent, Activity.RESULT_OK, null);
        waitUntil(() -> rows.getChildCount() == 2);

        rows.getChildAt(0).findViewById(R.id.address_default).performClick();
        // Tapping default on both rows must leave exactly one default, the one tapped last, named
        // 李四.
        rows.getChildAt(1).findViewById(R.id.address_default).performClick();
        UserAddress chosen = session.getUserAddressDao().queryBuilder()
                .where(UserAddressDao.Properties.IsDefault.eq(true)).list().get(0);   // as the credits exchange reads it
        assertEquals("李四", chosen.getName());
        assertEquals(1, session.getUserAddressDao().queryBuilder().where(UserAddressDao.Properties.IsDefault.eq(true)).count());

        // Editing goes through the same editor. Loading by chosen's id after clear shows the edit
        // updated that record in place and added no new one.
        rows.getChildAt(1).findViewById(R.id.edit_layout).performClick();
        Intent edit = started(PersonAddressAddActivity.class);
        PersonAddressAddActivity editor = org.robolectric.Robolectric.buildActivity(PersonAddressAddActivity.class, edit).setup().get();
        type(editor, R.id.person_name, "李四四");
        click(editor, R.id.save);
        shadowOf(manager).receiveResult(edit, Activity.RESULT_OK, null);
        session.clear();
        assertEquals("李四四", session.getUserAddressDao().load(chosen.getId()).getName());

        // Deleting the first row removes its record, leaving one address in the table.
        rows.getChildAt(0).findViewById(R.id.delete_layout).performClick();
        assertEquals(1, session.getUserAddressDao().count());
    }
}
