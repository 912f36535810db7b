package com.cyrano.zgdlb.main;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.cyrano.zgdlb.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startsOnHomeAndJumpIndexBringsItsTabForward() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        List<Fragment> tabs = activity.getSupportFragmentManager().getFragments();
        assertTrue(activity.findViewById(R.id.tab_home).isSelected());
        assertFalse(tabs.get(0).isHidden());
        assertTrue(tabs.get(2).isHidden());

        controller.newIntent(new Intent(activity, MainActivity.class).putExtra(MainActivity.JUMP_INDEX, 2));
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(activity.findViewById(R.id.tab_find).isSelected());
        assertFalse(activity.findViewById(R.id.tab_home).isSelected());
        assertTrue(tabs.get(0).isHidden());
        assertFalse(tabs.get(2).isHidden());
    }
}
