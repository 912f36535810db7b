/*
 * Drives the search screen, opened from the main screen's search icon, against the fake backend.
 * It covers hot tags, the combined results page with its article, magazine and audio sections,
 * keyword highlighting and the search history stored by GreenDao. It also covers paging in the
 * audio tab, the empty page and which screen each result opens. Every test starts logged out,
 * which is why an article result asks for login first. The fixed w360dp-h640dp screen gives the
 * lists a known size for their rows.
 */
package com.cyrano.zgdlb.search;

import static com.cyrano.zgdlb.Screens.*;
import static com.cyrano.zgdlb.search.SearchTestSupport.fragment;
import static com.cyrano.zgdlb.search.SearchTestSupport.highlighted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cyrano.zgdlb.Backend;
import com.cyrano.zgdlb.R;
import com.cyrano.zgdlb.bean.home.info.NewspaperArticleListBean;
import com.cyrano.zgdlb.bean.person.other.SearchHistory;
import com.cyrano.zgdlb.bean.read.info.AudioListItem;
import com.cyrano.zgdlb.bean.read.info.MagazineListItem;
import com.cyrano.zgdlb.database.GreenDaoManager;
import com.cyrano.zgdlb.home.activitis.NewspaperArticleReadActivity;
import com.cyrano.zgdlb.main.MainActivity;
import com.cyrano.zgdlb.read.activity.AudioPlayActivity;
import com.cyrano.zgdlb.read.activity.MagazineDirectoryActivity;
import com.cyrano.zgdlb.search.activity.SearchActivity;
import com.cyrano.zgdlb.search.fragment.SearchAllFragment;
import com.cyrano.zgdlb.search.fragment.SearchAudioFragment;
import com.cyrano.zgdlb.utils.PersonUtil;
import com.google.gson.JsonObject;
import com.zhy.view.flowlayout.TagFlowLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class SearchTest {

    @Before
    public void setUp() {
        // Logging out before each test keeps a login left over from another test from skipping the
        // login dialog that the last test expects.
        PersonUtil.logout();
    }

    /** Opens the search screen the way the main screen's search icon does. */
    private SearchActivity openSearch() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.main_search).performClick();
        return open(SearchActivity.class);
    }

    private static void type(SearchActivity search, String keyword) {
        ((EditText) search.findViewById(R.id.keyword_name)).setText(keyword);
        // Sets the keyword and taps the search button, as a user would, instead of calling the
        // screen's search method.
        search.findViewById(R.id.search).performClick();
    }

    private static View section(SearchActivity search, int id) {
        // Looks the view up again on each call, because the fragment exists only after a search
        // has started; callers check fragment(...) != null first, so the lookup never runs on a
        // missing fragment.
        return fragment(search, SearchAllFragment.class).getView().findViewById(id);
    }

    private static TextView firstRowText(SearchActivity search, int listId, int textId) {
        RecyclerView list = (RecyclerView) section(search, listId);
        // Reads the first child view rather than adapter position 0, so it depends on the list
        // being laid out and sitting at its top.
        return list.getChildAt(0).findViewById(textId);
    }

    @Test
    public void searchShowsHotTagsThenHighlightedResultsAndKeepsTheHistory() {
        SearchActivity search = openSearch();
        TagFlowLayout tags = search.findViewById(R.id.flow_layout);
        // Hot tags load asynchronously, and the first one is 劳模.
        waitUntil(() -> tags.getChildCount() > 0);
        assertEquals("劳模", ((TextView) tags.getChildAt(0)).getText().toString());

        // Tapping the tag fills the keyword box and runs the search, as the next asserts show.
        tags.getChildAt(0).performClick();
        waitUntil(() -> fragment(search, SearchAllFragment.class) != null
                && section(search, R.id.article_search_layout).getVisibility() == View.VISIBLE);
        assertEquals("劳模", ((TextView) search.findViewById(R.id.keyword_name)).getText().toString());
        // The keyword matches two articles, and the first title's highlighted part must be exactly
        // 劳模.
        waitUntil(() -> ((RecyclerView) section(search, R.id.article_recycler_view)).getChildCount() == 2);
        assertEquals("劳模", highlighted(firstRowText(search, R.id.article_recycler_view, R.id.plain_text_title)));
        assertEquals(View.GONE, section(search, R.id.magazine_search_layout).getVisibility());

        // a second search reuses the result pages: its own keyword is coloured, the old results are gone
        type(search, "平凡的世界");
        waitUntil(() -> section(search, R.id.audio_search_layout).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, section(search, R.id.article_search_layout).getVisibility());
        waitUntil(() -> ((RecyclerView) section(search, R.id.audio_recycler_view)).getChildCount() == 1);
        assertEquals("平凡的世界", highlighted(firstRowText(search, R.id.audio_recycler_view, R.id.audio_name)));

        // the guide of the next search lists both keywords; one is deleted
        SearchActivity next = Robolectric.buildActivity(SearchActivity.class).setup().get();
        RecyclerView history = next.findViewById(R.id.recycler_view);
        waitUntil(() -> history.getChildCount() == 2);
        // The history order is not assumed: row 0 is used if it shows 平凡的世界, otherwise row 1.
        int row = "平凡的世界".equals(((TextView) history.getChildAt(0).findViewById(R.id.search_keyword)).getText().toString()) ? 0 : 1;
        history.getChildAt(row).findViewById(R.id.search_delete).performClick();
        waitUntil(() -> history.getChildCount() == 1);
        // The deletion reaches the database, leaving only 劳模.
        List<SearchHistory> stored = GreenDaoManager.getInstance().getSession().getSearchHistoryDao().loadAll();
        assertEquals(1, stored.size());
        assertEquals("劳模", stored.get(0).getKeyword());
    }

    @Test
    public void resultTabsLoadTwentyAtATimeAndTheNextPageOnScroll() {
        // 21 albums, one more than the page size of 20, so the second page brings exactly one; the
        // finally block removes them, so later tests see the store as it was even if an assertion
        // fails.
        List<JsonObject> albums = new ArrayList<>();
        for (int i = 1; i <= 21; i++) {
            JsonObject album = new JsonObject();
            album.addProperty("item_id", "paging" + i);
            album.addProperty("item_name", "分页听书" + i);
            albums.add(Backend.store().add("audio_albums", album));
        }
        try {
            SearchActivity search = openSearch();
            type(search, "分页听书");
            waitUntil(() -> fragment(search, SearchAudioFragment.class) != null);
            RecyclerView list = fragment(search, SearchAudioFragment.class).getView().findViewById(R.id.recycler_view);
            BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
            waitUntil(() -> adapter.getData().size() == 20);
            // The last adapter position is the load-more row, and scrolling to it asks for page 2.
            list.scrollToPosition(adapter.getItemCount() - 1);
            waitUntil(() -> adapter.getData().size() == 21);
            assertEquals("分页听书21", ((AudioListItem) adapter.getData().get(20)).getItemName());
        } finally {
            for (JsonObject album : albums) {
                Backend.store().remove("audio_albums", album);
            }
        }
    }

    @Test
    public void aSearchThatFindsNothingShowsTheEmptyPage() {
        SearchActivity search = openSearch();
        type(search, "没有这个词");
        // bg_empty turning GONE marks that the search has finished; after that only lay_empty is
        // visible, and all three result sections stay hidden.
        waitUntil(() -> fragment(search, SearchAllFragment.class) != null
                && section(search, R.id.bg_empty).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, section(search, R.id.lay_empty).getVisibility());
        assertEquals(View.GONE, section(search, R.id.article_search_layout).getVisibility());
        assertEquals(View.GONE, section(search, R.id.magazine_search_layout).getVisibility());
        assertEquals(View.GONE, section(search, R.id.audio_search_layout).getVisibility());
    }

    @Test
    public void resultsOpenTheirReaderAndTheArticleAsksForLoginFirst() {
        SearchActivity search = openSearch();
        // The single character 人 matches results in all three sections; the wait lasts until audio
        // rows appear.
        type(search, "人");
        waitUntil(() -> fragment(search, SearchAllFragment.class) != null
                && ((RecyclerView) section(search, R.id.audio_recycler_view)).getChildCount() > 0);

        ((RecyclerView) section(search, R.id.magazine_recycler_view)).getChildAt(0).performClick();
        Intent magazine = started(MagazineDirectoryActivity.class);
        // The first magazine result hands over the item of 工人文摘.
        assertEquals("工人文摘", ((MagazineListItem) magazine.getSerializableExtra("MagazineListItem")).getMagazineName());

        ((RecyclerView) section(search, R.id.audio_recycler_view)).getChildAt(0).performClick();
        Intent audio = started(AudioPlayActivity.class);
        assertNotNull(((AudioListItem) audio.getSerializableExtra("AudioListItem")).getItemId());

        View article = ((RecyclerView) section(search, R.id.article_recycler_view)).getChildAt(0);
        article.performClick();
        // While logged out, an article tap opens the login dialog inside the results fragment and
        // starts no screen.
        waitUntil(() -> dialog(fragment(search, SearchAllFragment.class).getChildFragmentManager(), "CommonDialog") != null);
        assertNull(nextStarted());

        JsonObject member = Backend.store().records("members").get(0);
        // Logs in the first stored member with null as the second argument, then taps the same row
        // again; this time the reader starts, and the article id it receives must exist in the
        // store.
        PersonUtil.login(member.get("user_id").getAsString(), null);
        article.performClick();
        Intent reader = started(NewspaperArticleReadActivity.class);
        NewspaperArticleListBean bean = (NewspaperArticleListBean) reader.getSerializableExtra("NewspaperArticleListBean");
        assertNotNull(Backend.store().find("newspaper_articles", "magazine_article_id", bean.getMagazine_article_id()));
    }
}
