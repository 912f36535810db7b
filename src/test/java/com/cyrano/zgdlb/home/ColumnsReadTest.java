/*
 * Checks reading the latest issue page by page from the home header: a ViewPager of two page
 * fragments, each showing a page image with tappable hotspots. tapPage turns a point given in the
 * 1620x2350 hotspot space into view coordinates, assuming the bitmap is scaled to fit and centred,
 * then sends a down/up pair. A hotspot tap raises a dialog for an unpaid member and opens the
 * article reader for a paid one. The page list picks a page by its row, and its result, fed back
 * by hand, moves the pager to that page.
 */
package com.cyrano.zgdlb.home;

import static com.cyrano.zgdlb.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable;
import com.cyrano.zgdlb.R;
import com.cyrano.zgdlb.bean.home.info.NewspaperArticleListBean;
import com.cyrano.zgdlb.home.activitis.ColumnsMoreActivity;
import com.cyrano.zgdlb.home.activitis.ColumnsReadActivity;
import com.cyrano.zgdlb.home.activitis.NewspaperArticleReadActivity;
import com.cyrano.zgdlb.home.fragment.ColumnsHasHotFragment;
import com.cyrano.zgdlb.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Job 4: the latest issue read page by page from the home header, its hotspots, and the jump to a page. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class ColumnsReadTest {

    /** Taps the page image at a point of the 1620x2350 hotspot space. */
    static void tapPage(ImageView page, float x, float y) {
        // The cast requires Glide to have finished loading, which is why the test waits for a
        // GlideBitmapDrawable before any tap.
        Bitmap bitmap = ((GlideBitmapDrawable) page.getDrawable()).getBitmap();
        // Fit-centre scale: the smaller ratio keeps the whole bitmap inside the view. For example,
        // a 720x1280 view and a 1620x2350 bitmap give min(0.444, 0.545) = 0.444, so the drawn page
        // is about 720x1044 with roughly 118 px of margin above and below.
        float scale = Math.min(page.getWidth() / (float) bitmap.getWidth(), page.getHeight() / (float) bitmap.getHeight());
        float width = bitmap.getWidth() * scale;
        float height = bitmap.getHeight() * scale;
        // The margin centres the drawn page, and x is then scaled from the 1620-wide space; in the
        // example, x = 800 lands at 0 + 720 * 800 / 1620 ≈ 355.6.
        float left = (page.getWidth() - width) / 2 + width * x / 1620;
        float top = (page.getHeight() - height) / 2 + height * y / 2350;
        long now = SystemClock.uptimeMillis();
        page.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, left, top, 0));
        // The up event comes 50 ms after the down at the same point, so the pair reads as a short
        // tap.
        page.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, left, top, 0));
    }

    @Test
    public void hotspotsOpenTheirArticleForAPaidMemberAndThePageListJumpsToAPage() {
        login(HomeHelper.USER);
        MainActivity main = HomeHelper.homeTab();
        main.findViewById(R.id.columns_click).performClick();
        ColumnsReadActivity columns = open(ColumnsReadActivity.class);
        ViewPager pager = columns.findViewById(R.id.vp_columns_read);
        waitUntil(() -> pager.getAdapter() != null);
        assertEquals("版面阅读", ((android.widget.TextView) columns.findViewById(R.id.title_read)).getText().toString());
        assertEquals(2, pager.getAdapter().getCount());
        ColumnsHasHotFragment first = (ColumnsHasHotFragment) ((FragmentStatePagerAdapter) pager.getAdapter()).getItem(0);
        ImageView page = first.getView().findViewById(R.id.columns_iv);
        waitUntil(() -> page.getDrawable() instanceof GlideBitmapDrawable);

        // taps do nothing until the page's articles (their hotspots) have come in
        waitUntil(() -> {
            tapPage(page, 800, 500);
            return commonDialog(columns.getSupportFragmentManager()) == 2;
        });
        assertEquals(View.VISIBLE, first.getView().findViewById(R.id.clickview).getVisibility());
        assertNull(nextStarted());

        // Paid rights are granted after the page has loaded, so the next tap has to check them at
        // tap time.
        loginPaid(HomeHelper.USER);
        // The point (800, 1200) is expected to fall in the hotspot of article na2, which the
        // reader receives as a NewspaperArticleListBean.
        tapPage(page, 800, 1200);
        Intent reader = started(NewspaperArticleReadActivity.class);
        assertEquals("na2", ((NewspaperArticleListBean) reader.getSerializableExtra("NewspaperArticleListBean")).getMagazine_article_id());

        columns.findViewById(R.id.columns_all).performClick();
        ColumnsMoreActivity more = open(ColumnsMoreActivity.class);
        HomeHelper.tapRow(more, "文化");
        // Choosing a row finishes the page list with a result. Robolectric does not deliver that
        // result by itself, so it is passed to the columns screen with receiveResult.
        assertTrue(more.isFinishing());
        shadowOf(columns).receiveResult(new Intent(columns, ColumnsMoreActivity.class),
                shadowOf(more).getResultCode(), shadowOf(more).getResultIntent());
        // The row picked maps to the second page, index 1.
        assertEquals(1, pager.getCurrentItem());
    }
}
