/*
 * Starts the vote screen with a bare intent and checks its title and its six-item grid. It checks
 * that the vote button in row 3 answers with a toast, and that tapping a cover opens the details
 * screen with its title and its right-hand icon visible.
 */
package com.cyrano.zgdlb.read;

import static com.cyrano.zgdlb.Screens.*;
import static com.cyrano.zgdlb.read.ReadTesting.*;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cyrano.zgdlb.R;
import com.cyrano.zgdlb.read.activity.VoteActivity;
import com.cyrano.zgdlb.read.activity.VoteDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Job 9: the vote page that an ad of category "0" opens (no extras), and its details page. */
@RunWith(RobolectricTestRunner.class)
public class VoteActivityTest {

    @Test
    public void voteGridVotesAndOpensTheDetails() {
        VoteActivity vote = Robolectric.buildActivity(VoteActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), VoteActivity.class)).setup().get();
        assertEquals("投票活动", text(vote.getWindow().getDecorView(), R.id.title));
        RecyclerView grid = vote.findViewById(R.id.recycler_view);
        // The six items are read right after one layout pass with no wait, so the grid's data is
        // in place as soon as the activity is set up.
        layout(vote);
        assertEquals(6, rows(grid));
        click(row(grid, 3).findViewById(R.id.vote));
        assertEquals("投票操作!", ShadowToast.getTextOfLatestToast());

        click(row(grid, 0).findViewById(R.id.image_cover));
        // The cover tap must have started VoteDetailsActivity, whose title comes from the first
        // grid item.
        VoteDetailsActivity details = open(VoteDetailsActivity.class);
        assertEquals("顺德区北滘碧江区", text(details.getWindow().getDecorView(), R.id.title));
        assertEquals(View.VISIBLE, details.findViewById(R.id.title_right_image).getVisibility());
    }
}
