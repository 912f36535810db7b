/*
 * Robolectric tests that open two zones from the grid while logged out: tile 4 for the discussion
 * list and tile 5 for the company list. The discussion test reads ranks and titles from the list's
 * laid-out rows and matches the tapped row's title against the backend store by the id in the
 * started Intent. The company test goes from a company row to its article list and checks the
 * extras the zone reader is started with.
 */
package com.cyrano.zgdlb.prefecture;

import static com.cyrano.zgdlb.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyrano.zgdlb.Backend;
import com.cyrano.zgdlb.R;
import com.cyrano.zgdlb.bean.prefecture.ArrondiDetailResponse;
import com.cyrano.zgdlb.prefecture.activities.CompanyActivity;
import com.cyrano.zgdlb.prefecture.activities.CompanyDetailActivity;
import com.cyrano.zgdlb.prefecture.activities.DiscussNewspaperActivity;
import com.cyrano.zgdlb.prefecture.activities.PrefectureReadActivity;
import com.cyrano.zgdlb.utils.PersonUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** Job 5, the discussion zone, and job 6, the company zones, opened from the zone grid. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class DiscussAndCompanyTest {

    /** The laid-out rows of the list that hold the view id, top to bottom. */
    static List<View> rows(RecyclerView list, int id) {
        List<View> rows = new ArrayList<>();
        // Only children currently laid out are visited, so rows scrolled off the h640dp screen are
        // absent from the result.
        for (int i = 0; i < list.getChildCount(); i++) {
            // Children without the id are skipped, so rows of another kind don't shift the indices
            // callers use.
            if (list.getChildAt(i).findViewById(id) != null) {
                rows.add(list.getChildAt(i));
            }
        }
        return rows;
    }

    @Test
    public void discussionRanksNewspaperArticlesAndOpensTheOneTapped() {
        PersonUtil.logout();
        DiscussNewspaperActivity discuss = PrefectureHelper.zone(4, DiscussNewspaperActivity.class);
        assertEquals("讨论专区", ((TextView) discuss.findViewById(R.id.title)).getText().toString());
        RecyclerView list = discuss.findViewById(R.id.discuss_rv);
        // At least four rows are needed because index 3 is read below.
        waitUntil(() -> rows(list, R.id.discuss_name).size() >= 4);
        View first = rows(list, R.id.discuss_name).get(0);
        // The top rank is shown by its picture with its number hidden, while the fourth row shows
        // its rank as the text 4.
        assertTrue(first.findViewById(R.id.discuss_rank_img).isShown());
        assertFalse(first.findViewById(R.id.discuss_rank_txt).isShown());
        assertEquals("4", ((TextView) rows(list, R.id.discuss_name).get(3).findViewById(R.id.discuss_rank_txt)).getText().toString());

        click(first);
        Intent read = started(PrefectureReadActivity.class);
        assertEquals(1, read.getIntExtra("style", 0));
        // The expected title comes from the store by the articleId the Intent carried, so the
        // check holds whichever article comes first.
        String title = Backend.store().find("newspaper_articles", "magazine_article_id", read.getStringExtra("articleId"))
                .get("title").getAsString();
        assertEquals(title, ((TextView) first.findViewById(R.id.discuss_name)).getText().toString());
    }

    @Test
    public void companyZonesListTheirArticlesAndOpenThemInTheZoneReader() {
        PersonUtil.logout();
        CompanyActivity company = PrefectureHelper.zone(5, CompanyActivity.class);
        TextView zone = waitForText(company, "钢城集团");
        // The article count is looked for only inside the company's own row.
        waitForText(row(zone), "共3篇文章");

        click(row(zone));
        CompanyDetailActivity detail = open(CompanyDetailActivity.class);
        waitForText(detail, "钢城职工运动会");
        click(row(waitForText(detail, "钢城职工运动会")));

        Intent read = nextStarted();
        assertEquals(4, read.getIntExtra("style", 0));
        assertEquals("za2", read.getStringExtra("articleId"));
        assertEquals("z1", read.getStringExtra("zoneId"));
        // The bean travels as a Serializable extra, so its image list must survive the Intent; one
        // image is expected.
        ArrondiDetailResponse.ResultBean.ZoneArticleListBean data =
                (ArrondiDetailResponse.ResultBean.ZoneArticleListBean) read.getSerializableExtra("data");
        assertEquals(1, data.getArticle_image_list().size());
    }
}
