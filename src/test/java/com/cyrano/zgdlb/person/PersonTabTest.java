/*
 * Robolectric tests of MainActivity's person tab on a tall screen: one drives the logged-out
 * header and the settings rows, the other logs a new member in first and checks the member header.
 * Login state is reached through PersonUtil's static members, so logout runs both before and after
 * each test to keep one test's login out of the next.
 */
package com.cyrano.zgdlb.person;

import static com.cyrano.zgdlb.Screens.*;
import static com.cyrano.zgdlb.person.PersonHelper.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.cyrano.zgdlb.R;
import com.cyrano.zgdlb.main.MainActivity;
import com.cyrano.zgdlb.person.activity.PersonActivationCodeActivity;
import com.cyrano.zgdlb.person.activity.PersonLoginActivity;
import com.cyrano.zgdlb.utils.PersonUtil;
import com.cyrano.zgdlb.utils.SettingsSharedPreferences;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Job 1: the person tab of MainActivity. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h900dp")
public class PersonTabTest {

    @Before
    public void loggedOut() {
        PersonUtil.logout();
    }

    @After
    public void logout() {
        PersonUtil.logout();
    }

    @Test
    public void loggedOutHeaderOpensLoginAndReadModeRowSwitches() {
        MainActivity main = openPersonTab();
        // Waiting on the login view also confirms that the logged-out header was chosen before any
        // row is read.
        waitUntil(() -> main.findViewById(R.id.person_to_login) != null);
        String rows = texts(rows(main));
        // The joined row text is the failure message, so a miss shows every row's title.
        assertTrue(rows, rows.contains("我的书架|") && rows.contains("帮助与反馈|") && rows.contains("夜间阅读模式|"));

        click(main, R.id.item_button);
        // Tapping the row's button must store read mode 5 in the settings preferences.
        assertEquals(5, new SettingsSharedPreferences(main).getBackgroundReadMode());

        click(main, R.id.person_to_login);
        started(PersonLoginActivity.class);
    }

    @Test
    public void loggedInHeaderShowsMemberAndOpensActivation() {
        loginNewMember();
        MainActivity main = openPersonTab();
        // The activation line asserted below depends on the app config as well as on the member,
        // so the wait covers both.
        waitUntil(() -> main.findViewById(R.id.person_name) != null && PersonUtil.appConfigInfo.getActivationType() == 1);
        assertEquals(PersonUtil.getMemberInfo().getNickName(), ((TextView) main.findViewById(R.id.person_name)).getText().toString());
        assertEquals("当前未激活", ((TextView) main.findViewById(R.id.person_activation)).getText().toString());

        click(main, R.id.person_to_activation);
        started(PersonActivationCodeActivity.class);
    }
}
