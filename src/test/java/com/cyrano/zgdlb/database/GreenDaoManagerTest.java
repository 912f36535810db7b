/*
 * Checks GreenDaoManager's lookup helpers against rows written through the greenDAO DAOs in the
 * way the app writes them. The cases are a magazine issue that is shelved and then marked
 * downloaded, a newspaper issue's pages, and user addresses with one marked default.
 * session.clear() runs before the reads, so later queries build fresh objects from the stored rows
 * rather than reusing cached entities.
 */
package com.cyrano.zgdlb.database;

import com.cyrano.zgdlb.bean.home.info.PageListInfoBean;
import com.cyrano.zgdlb.bean.person.other.UserAddress;
import com.cyrano.zgdlb.bean.read.info.MagazineListItem;
import com.cyrano.zgdlb.database.greendao.DaoSession;
import com.cyrano.zgdlb.database.greendao.MagazineListItemDao;
import com.cyrano.zgdlb.database.greendao.UserAddressDao;

import org.greenrobot.greendao.query.QueryBuilder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Rows saved the way the app saves them, read back with the queries its screens use. */
@RunWith(RobolectricTestRunner.class)
public class GreenDaoManagerTest {

    @Test
    public void magazineIssueIsShelvedThenDownloaded() {
        GreenDaoManager manager = GreenDaoManager.getInstance();
        DaoSession session = manager.getSession();

        // MagazineDirectoryActivity.bookshelfClick
        MagazineListItem issue = new MagazineListItem();
        issue.setLastestId("issue-7");
        issue.setMagazineName("读者文摘");
        issue.setBookselfStatus(1);
        // The new entity has no key yet, so save() inserts it; the lookups then find issue-7 but
        // not issue-8.
        session.getMagazineListItemDao().save(issue);
        assertTrue(manager.hasMagazineAddToBookShelf("issue-7"));
        assertFalse(manager.hasMagazineAddToBookShelf("issue-8"));
        // Shelving alone leaves the download status unset, so the issue does not yet count as
        // downloaded.
        assertFalse(manager.hasMagazineDownloaded("issue-7"));

        // MagazineDownloadService.saveDownloadStatus(session, 1): the stored row is updated
        session.clear();
        MagazineListItem stored = session.getMagazineListItemDao().queryBuilder()
                .where(MagazineListItemDao.Properties.LastestId.eq("issue-7")).list().get(0);
        stored.setDownloadStatus(1);
        // The loaded entity carries its key, so save() updates the existing row rather than adding
        // a second one.
        session.getMagazineListItemDao().save(stored);
        assertTrue(manager.hasMagazineDownloaded("issue-7"));

        // the shelf query of MagazineDirectoryActivity.updateMagazineItemInfo, read from the file
        session.clear();
        QueryBuilder<MagazineListItem> qb = session.getMagazineListItemDao().queryBuilder();
        // The two conditions are joined with and; exactly one match shows that the update did not
        // duplicate the row and that the name and download status survive a reread.
        List<MagazineListItem> shelf = qb.where(qb.and(MagazineListItemDao.Properties.LastestId.eq("issue-7"),
                MagazineListItemDao.Properties.BookselfStatus.eq(1))).list();
        assertEquals(1, shelf.size());
        assertEquals("读者文摘", shelf.get(0).getMagazineName());
        assertEquals(1, shelf.get(0).getDownloadStatus());
    }

    @Test
    public void newspaperPagesAndDefaultAddress() {
        GreenDaoManager manager = GreenDaoManager.getInstance();
        DaoSession session = manager.getSession();
        assertFalse(manager.hasNewspaperDownloaded("paper-1"));

        // NewspaperDownloadService stores the issue's pages on success
        PageListInfoBean page1 = new PageListInfoBean();
        page1.setItem_id("paper-1");
        page1.setPage_number("1");
        PageListInfoBean page2 = new PageListInfoBean();
        page2.setItem_id("paper-1");
        page2.setPage_number("2");
        // Two pages share the item id paper-1, so the lookup is true for that id and false for
        // paper-2, which has no pages.
        session.getPageListInfoBeanDao().saveInTx(Arrays.asList(page1, page2));
        assertTrue(manager.hasNewspaperDownloaded("paper-1"));
        assertFalse(manager.hasNewspaperDownloaded("paper-2"));

        // FindOrderDetailsActivity takes the address stored as default
        UserAddress home = new UserAddress(null, "张三", "13800000000", "北京市", "长安街1号", false);
        // The last constructor argument is the default flag, which is set only on this second
        // address.
        UserAddress office = new UserAddress(null, "李四", "13900000000", "上海市", "南京路2号", true);
        session.getUserAddressDao().saveInTx(Arrays.asList(home, office));
        session.clear();
        List<UserAddress> defaults = session.getUserAddressDao().queryBuilder()
                .where(UserAddressDao.Properties.IsDefault.eq(true)).list();
        // Exactly one row matches isDefault true, and its name and street are those of the second
        // address.
        assertEquals(1, defaults.size());
        assertEquals("李四", defaults.get(0).getName());
        assertEquals("南京路2号", defaults.get(0).getAddress());
    }
}
