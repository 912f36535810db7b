/*
 * Tests the read tab inside MainActivity: the magazine and audio class pages, paging in one class
 * grid, and the class picker that appears on a second visit. openReadTab switches to the tab and
 * waits for both ViewPagers to get adapters, and every test passes through it before touching
 * pages. scrolledTechGrid builds on openReadTab for the paging tests, after addTechMagazines has
 * enlarged class 4. The backend's stored member record is checked to confirm that the picker's
 * choice reached the server.
 */
package com.cyrano.zgdlb.read;

import static com.cyrano.zgdlb.Screens.*;
import static com.cyrano.zgdlb.read.ReadTesting.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.cyrano.zgdlb.Backend;
import com.cyrano.zgdlb.R;
import com.cyrano.zgdlb.bean.read.MagazineResourceResponse;
import com.cyrano.zgdlb.bean.read.info.MagazineListItem;
import com.cyrano.zgdlb.main.MainActivity;
import com.cyrano.zgdlb.main.fragment.NewReadFragment;
import com.cyrano.zgdlb.read.activity.MagazineDirectoryActivity;
import com.cyrano.zgdlb.read.adapter.ReadPageAdapter;
import com.cyrano.zgdlb.read.fragment.MagazineClassFragment;
import com.cyrano.zgdlb.read.fragment.MagazinePickerInfiniteFragment;
import com.cyrano.zgdlb.utils.GeneSharedPreferences;
import com.cyrano.zgdlb.utils.SettingsSharedPreferences;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicBoolean;

import backend.ReadApi;
import backend.Reply;

/** Job 1: the read tab of MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class ReadTabTest {

    @After
    public void tearDown() {
        reset();
    }

    /**
     * Takes the tab as the fourth fragment of the activity's manager, so it depends on the main
     * screen adding its tab fragments in that order; the wait is needed because neither pager has
     * an adapter until the class lists arrive.
     */
    static NewReadFragment openReadTab(MainActivity main) {
        click(main.findViewById(R.id.tab_read));
        NewReadFragment tab = (NewReadFragment) main.getSupportFragmentManager().getFragments().get(3);
        ViewPager magazines = tab.getView().findViewById(R.id.vp_new_magazine_read);
        ViewPager audio = tab.getView().findViewById(R.id.vp_new_listen_read);
        waitUntil("class pages", () -> magazines.getAdapter() != null && audio.getAdapter() != null);
        return tab;
    }

    @Test
    public void classPagesGridsAndTheFirstRunPickerReorderingThem() {
        loginPaid(PAID_MEMBER);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        NewReadFragment tab = openReadTab(main);
        View view = tab.getView();
        assertTrue(view.findViewById(R.id.tv_magazine).isSelected());
        assertEquals("五星名刊,时事政治,经济管理,文化生活,科技前沿", tabs(view.findViewById(R.id.indictor_magazine_read)));

        // the first page: the top column's magazines; a tap opens the issue
        ViewPager magazines = view.findViewById(R.id.vp_new_magazine_read);
        // getItem(0) gives the fragment of the first class page; its view exists because the pager
        // shows page 0 first.
        MagazineClassFragment first = (MagazineClassFragment) ((ReadPageAdapter) magazines.getAdapter()).getItem(0);
        RecyclerView grid = first.getView().findViewById(R.id.recycler);
        waitUntil("top magazines", () -> rows(grid) == 3);
        // A layout pass after the data arrives gives the grid its measured size before its rows
        // are read.
        layout(main);
        assertEquals("工人文摘", text(row(grid, 0), R.id.magazine_name));
        click(row(grid, 1));
        assertEquals("mi4", ((MagazineListItem) started(MagazineDirectoryActivity.class)
                .getSerializableExtra("MagazineListItem")).getLastestId());

        // the audio switch
        click(view.findViewById(R.id.tv_listenBook));
        assertEquals(View.VISIBLE, view.findViewById(R.id.lay_listen).getVisibility());
        assertEquals(View.GONE, view.findViewById(R.id.lay_magazine).getVisibility());
        assertEquals("重磅推荐,人文生活,名著传记,青春都市", tabs(view.findViewById(R.id.indictor_listen_read)));

        // back on the tab after the classes came: the first-run picker
        click(main.findViewById(R.id.tab_home));
        // Leaving the tab and coming back after the classes have loaded is what brings up the
        // first-run picker; once it shows, the preference flag is already false.
        click(main.findViewById(R.id.tab_read));
        waitUntil("picker", () -> picker(tab) != null);
        assertFalse(new SettingsSharedPreferences(main).getIsFirstShowMagazinePicker());
        MagazinePickerInfiniteFragment picker = picker(tab);
        View dialog = picker.getView();
        RecyclerView magazineClasses = dialog.findViewById(R.id.recycler_view_magazine);
        click(row(magazineClasses, 3));          // 科技前沿
        // The dropdown is tapped before the audio class list is used.
        click(dialog.findViewById(R.id.img_dropdown));
        RecyclerView audioClasses = dialog.findViewById(R.id.recycler_view_audio);
        click(row(audioClasses, 2));             // 青春都市
        click(dialog.findViewById(R.id.submit_button));

        // The submit runs asynchronously, so the test waits for the local save before checking the
        // audio class and the member record on the backend.
        waitUntil("choice saved", () -> "4".equals(new GeneSharedPreferences(main).loadSelectedMagazineClass()));
        assertEquals("a3", new GeneSharedPreferences(main).loadSelectedAudioClass());
        assertEquals("4", Backend.member(PAID_MEMBER).get("user_choose_class").getAsString());
        assertEquals("a3", Backend.member(PAID_MEMBER).get("user_choose_audio_class").getAsString());
        // The chosen class moves to second place, right after the fixed first tab; in the audio
        // pager 青春都市 swaps places with 人文生活 instead of shifting the others, and page 1's argument
        // now names class 4.
        waitUntil("pages reordered", () -> tabs(view.findViewById(R.id.indictor_magazine_read)).startsWith("五星名刊,科技前沿"));
        assertEquals("重磅推荐,青春都市,名著传记,人文生活", tabs(view.findViewById(R.id.indictor_listen_read)));
        assertEquals("4", ((ReadPageAdapter) magazines.getAdapter()).getItem(1).getArguments().getString("MagazineClassItem"));
    }

    /** Sixteen more magazines in class 4 (科技前沿), so its grid holds a full first page and one more. */
    private static void addTechMagazines() {
        for (int i = 1; i <= 16; i++) {
            JsonObject magazine = new JsonObject();
            magazine.addProperty("magazine_id", "m4_" + i);
            magazine.addProperty("magazine_name", "科技期刊" + i);
            magazine.addProperty("class_id", "4");
            Backend.store().add("magazines", magazine);
        }
    }

    /** The read tab's 科技前沿 grid, its first page shown and scrolled to its end. */
    private static RecyclerView scrolledTechGrid(MainActivity main) {
        ViewPager magazines = openReadTab(main).getView().findViewById(R.id.vp_new_magazine_read);
        // Page 4 is 科技前沿 in the default order, since this path never runs the picker; the page's
        // view exists only after the pager creates it, hence the wait.
        magazines.setCurrentItem(4);
        waitUntil("科技前沿 page", () -> ((ReadPageAdapter) magazines.getAdapter()).getItem(4).getView() != null);
        RecyclerView grid = ((ReadPageAdapter) magazines.getAdapter()).getItem(4).getView().findViewById(R.id.recycler);
        // A first page holds 16 magazines, so positions 0 to 15 are items and position 16 is the
        // load-more row; scrolling there and laying out asks for page 2.
        waitUntil("first page", () -> rows(grid) == 16);
        grid.scrollToPosition(16);
        layout(main);
        return grid;
    }

    @Test
    public void classGridLoadsItsNextPageAtTheEnd() {
        addTechMagazines();
        login(MEMBER);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView grid = scrolledTechGrid(main);
        // The second page adds one item, making 17, and index 16 shows 科技期刊16.
        waitUntil("second page", () -> rows(grid) == 17);
        assertEquals("科技期刊16", text(row(grid, 16), R.id.magazine_name));
    }

    @Test
    public void classGridRetriesAFailedNextPage() {
        addTechMagazines();
        AtomicBoolean failed = new AtomicBoolean();
        // Only the first page-2 request fails: getAndSet returns false once and true from then on,
        // so the retry and all page-1 requests get the normal answer from ReadApi.classMagazines.
        Backend.start().on("read/getMagazineClassResource", r -> r.page() == 2 && !failed.getAndSet(true)
                ? Reply.fail(MagazineResourceResponse.class, 500, "服务器忙") : ReadApi.classMagazines(r));
        login(MEMBER);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView grid = scrolledTechGrid(main);
        // The load-more row at position 16 shows the retry message instead of a new item.
        waitUntil("second page failed", () -> text(row(grid, 16), "加载失败，请点我重试") != null);

        // Tapping the retry row requests page 2 again, and this time it succeeds.
        click(row(grid, 16));
        layout(main);
        waitUntil("second page", () -> rows(grid) == 17);
        assertEquals("科技期刊16", text(row(grid, 16), R.id.magazine_name));
    }

    @Test
    public void withoutLoginTheTabAsksToLogInAndShowsNoPicker() {
        // No member is logged in, so the second visit shows the login dialog instead of the
        // picker, and the first-run flag stays true.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        NewReadFragment tab = openReadTab(main);
        click(main.findViewById(R.id.tab_home));
        click(main.findViewById(R.id.tab_read));
        waitUntil("login dialog", () -> dialog(tab.getChildFragmentManager(), "CommonDialog") != null);
        assertNull(picker(tab));
        assertTrue(new SettingsSharedPreferences(RuntimeEnvironment.getApplication()).getIsFirstShowMagazinePicker());
    }

    /**
     * Looks the picker up among the tab's child fragments, using its class name as the tag; the
     * tests treat null as "not shown".
     */
    static MagazinePickerInfiniteFragment picker(Fragment host) {
        return (MagazinePickerInfiniteFragment) dialog(host.getChildFragmentManager(), MagazinePickerInfiniteFragment.class.getName());
    }

}
