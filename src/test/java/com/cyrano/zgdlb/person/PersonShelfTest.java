/*
 * A Robolectric test of the bookshelf's news, magazine and audio tabs. Setup seeds greenDAO with
 * two pages of one newspaper issue, a magazine flagged as shelved and downloaded, and an audio
 * album. Each test then opens the shelf from the person tab's row. One test checks that each tab's
 * row opens its reader and that select-all then delete clears the news and magazine entries. The
 * other checks that edit mode still shows after the shelf activity is recreated.
 */
package com.cyrano.zgdlb.person;

import static com.cyrano.zgdlb.Screens.*;
import static com.cyrano.zgdlb.person.PersonHelper.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.cyrano.zgdlb.R;
import com.cyrano.zgdlb.bean.home.info.PageListInfoBean;
import com.cyrano.zgdlb.bean.read.info.AudioListItem;
import com.cyrano.zgdlb.bean.read.info.MagazineListItem;
import com.cyrano.zgdlb.database.greendao.DaoSession;
import com.cyrano.zgdlb.database.GreenDaoManager;
import com.cyrano.zgdlb.database.greendao.MagazineListItemDao;
import com.cyrano.zgdlb.database.greendao.PageListInfoBeanDao;
import com.cyrano.zgdlb.home.activitis.NewsReadActivity;
import com.cyrano.zgdlb.main.MainActivity;
import com.cyrano.zgdlb.person.activity.PersonBookshelfActivity;
import com.cyrano.zgdlb.person.fragment.PersonAudioShelfFragment;
import com.cyrano.zgdlb.person.fragment.PersonMagazineShelfFragment;
import com.cyrano.zgdlb.person.fragment.PersonNewsShelfFragment;
import com.cyrano.zgdlb.read.activity.AudioPlayActivity;
import com.cyrano.zgdlb.utils.PersonUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.Arrays;

/** Job 7: the bookshelf's three tabs, from the person tab's row. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h900dp")
public class PersonShelfTest {

    private DaoSession session;

    @Before
    public void shelf() {
        PersonUtil.logout();
        session = GreenDaoManager.getInstance().getSession();
        // Both pages share item_id paper-9 and only the first carries the name and issue, so the
        // news tab shows one row for the issue. Deleting must remove every page with that id.
        PageListInfoBean page1 = new PageListInfoBean();
        page1.setItem_id("paper-9");
        page1.setPage_number("1");
        page1.setItem_name("晨报");
        page1.setVolume("第9期");
        PageListInfoBean page2 = new PageListInfoBean();
        page2.setItem_id("paper-9");
        page2.setPage_number("2");
        session.getPageListInfoBeanDao().saveInTx(Arrays.asList(page1, page2));
        MagazineListItem magazine = new MagazineListItem();
        magazine.setLastestId("issue-5");
        magazine.setMagazineName("读者文摘");
        magazine.setLastestVolume("2026年第5期");
        // Both flags start at 1; deleting from the magazine tab must keep the row but set both
        // back to 0.
        magazine.setBookselfStatus(1);
        magazine.setDownloadStatus(1);
        session.getMagazineListItemDao().save(magazine);
        AudioListItem audio = new AudioListItem();
        audio.setItemId("album-3");
        audio.setItemName("名家散文");
        session.getAudioListItemDao().save(audio);
    }

    @After
    public void logout() {
        PersonUtil.logout();
    }

    /**
     * Returns the view of the first fragment of the given class. It throws an AssertionError named
     * after that class when none is attached, so the test fails with that name.
     */
    private static View page(PersonBookshelfActivity shelf, Class<? extends Fragment> type) {
        for (Fragment f : shelf.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f.getView();
            }
        }
        throw new AssertionError(type.getSimpleName());
    }

    private static View firstRow(View page) {
        RecyclerView list = page.findViewById(R.id.recycler_view);
        waitUntil(() -> list.getChildCount() > 0);
        return list.getChildAt(0);
    }

    @Test
    public void shelvesOpenTheirReadersAndDeleteWhatIsPicked() {
        MainActivity main = openPersonTab();
        clickRow(main, "我的书架");
        PersonBookshelfActivity shelf = open(PersonBookshelfActivity.class);

        View news = page(shelf, PersonNewsShelfFragment.class);
        assertTrue(texts(news), texts(news).contains("晨报|第9期|"));
        firstRow(news).performClick();
        Intent read = started(NewsReadActivity.class);
        // The default here is false, so the news reader must get use_cache set to true together
        // with the issue's item_id.
        assertTrue(read.getBooleanExtra("use_cache", false));
        assertEquals("paper-9", read.getStringExtra("item_id"));

        // The title button turns on edit mode. all_choose then selects every row and choose_delete
        // deletes them.
        click(shelf, R.id.title_right_edit);
        news.findViewById(R.id.all_choose).performClick();
        news.findViewById(R.id.choose_delete).performClick();
        assertEquals(0, session.getPageListInfoBeanDao().queryBuilder()
                .where(PageListInfoBeanDao.Properties.Item_id.eq("paper-9")).count());

        ((ViewPager) shelf.findViewById(R.id.view_pager)).setCurrentItem(1);
        View magazines = page(shelf, PersonMagazineShelfFragment.class);
        assertTrue(texts(magazines), texts(magazines).contains("读者文摘|2026年第5期|"));
        click(shelf, R.id.title_right_edit);
        magazines.findViewById(R.id.all_choose).performClick();
        magazines.findViewById(R.id.choose_delete).performClick();
        // Clears the session cache so the flags are read back from the database. unique() also
        // shows the magazine row was kept.
        session.clear();
        MagazineListItem kept = session.getMagazineListItemDao().queryBuilder()
                .where(MagazineListItemDao.Properties.LastestId.eq("issue-5")).unique();
        assertEquals(0, kept.getBookselfStatus());
        assertEquals(0, kept.getDownloadStatus());

        ((ViewPager) shelf.findViewById(R.id.view_pager)).setCurrentItem(2);
        View audio = page(shelf, PersonAudioShelfFragment.class);
        firstRow(audio).performClick();
        // The audio row passes the whole AudioListItem, serialized, to the player.
        assertEquals("album-3", ((AudioListItem) started(AudioPlayActivity.class).getSerializableExtra("AudioListItem")).getItemId());
    }

    @Test
    public void editModeStillWorksAfterTheShelfIsRecreated() {
        MainActivity main = openPersonTab();
        clickRow(main, "我的书架");
        // The shelf is built from the intent the row click started. recreate() destroys and
        // rebuilds it as on a configuration change, and get() returns the new instance.
        ActivityController<PersonBookshelfActivity> controller =
                Robolectric.buildActivity(PersonBookshelfActivity.class, started(PersonBookshelfActivity.class)).setup();
        controller.recreate();
        PersonBookshelfActivity shelf = controller.get();
        click(shelf, R.id.title_right_edit);
        // The edit button must still show the news fragment's edit_layout in the fragment the
        // rebuilt activity holds.
        assertEquals(View.VISIBLE, page(shelf, PersonNewsShelfFragment.class).findViewById(R.id.edit_layout).getVisibility());
    }
}
