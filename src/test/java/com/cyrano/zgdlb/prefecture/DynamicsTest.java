package com.cyrano.zgdlb.prefecture;

import static com.cyrano.zgdlb.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.cyrano.zgdlb.R;
import com.cyrano.zgdlb.prefecture.activities.DynamicActivity;
import com.cyrano.zgdlb.prefecture.activities.PrefectureReadActivity;
import com.cyrano.zgdlb.utils.PersonUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Job 3: the dynamics screen opened from the zone grid: its banner of ads, a tab per category, paged lists. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class DynamicsTest {

    /** The banner's current picture, once it is the ads' (each page is a clickable picture). */
    static ImageView bannerPage(View banner) {
        if (banner instanceof ImageView && banner.hasOnClickListeners()) {
            return (ImageView) banner;
        }
        if (banner instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) banner).getChildCount(); i++) {
                ImageView page = bannerPage(((ViewGroup) banner).getChildAt(i));
                if (page != null) {
                    return page;
                }
            }
        }
        return null;
    }

    @Test
    public void bannerAdOpensItsArticleAndEachCategoryHasItsTab() {
        PersonUtil.logout();
        DynamicActivity dynamics = PrefectureHelper.zone(2, DynamicActivity.class);
        waitForText(dynamics, "基层风采");
        assertTrue(dynamics.findViewById(R.id.dynamic_indicator).isShown());
        View banner = dynamics.findViewById(R.id.banner);
        // the placeholder page shows before the ads arrive and opens nothing: tap until the ad page answers
        waitUntil(() -> {
            View page = bannerPage(banner);
            if (page != null) {
                click(page);
            }
            return shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null;
        });
        Intent ad = started(PrefectureReadActivity.class);
        assertEquals(2, ad.getIntExtra("style", 0));
        assertEquals("d5", ad.getStringExtra("articleId"));

        click(row(waitForText(dynamics, "工会干部培训班开班")));
        Intent read = nextStarted();
        assertEquals("d6", read.getStringExtra("articleId"));
        assertEquals(0, read.getIntExtra("select_if", -1));
    }
}
