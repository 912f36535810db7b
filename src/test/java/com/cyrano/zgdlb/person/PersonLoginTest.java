/*
 * Robolectric tests that drive login, registration, forgotten password and password reset from the
 * person tab against the test backend. Each test checks both how the screen ends and what
 * PersonUtil then reports as logged in. Every test starts and ends logged out. openLogin reaches
 * the login screen through the main screen, and login fills in and submits the form. sendCode
 * requests an SMS code and reads back the code the backend recorded for that number. It also
 * records the screen in countingDown so teardown can detach it.
 */
package com.cyrano.zgdlb.person;

import static com.cyrano.zgdlb.Screens.*;
import static com.cyrano.zgdlb.person.PersonHelper.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.cyrano.zgdlb.Backend;
import com.cyrano.zgdlb.R;
import com.cyrano.zgdlb.main.MainActivity;
import com.cyrano.zgdlb.person.activity.PersonForgetPasswordActivity;
import com.cyrano.zgdlb.person.activity.PersonLoginActivity;
import com.cyrano.zgdlb.person.activity.PersonRegisterActivity;
import com.cyrano.zgdlb.person.activity.PersonResetPasswordActivity;
import com.cyrano.zgdlb.utils.PersonUtil;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import backend.Store;

/** Jobs 2-4: log in, register, forgot and reset password — from the person tab's login link. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h900dp")
public class PersonLoginTest {

    @Before
    public void loggedOut() {
        // Clears any session left by an earlier test, so the login link is shown and
        // getCurrentUserId starts out null.
        PersonUtil.logout();
    }

    /** Screens whose 60 s send-code countdown thread still posts to their button. */
    private final List<Activity> countingDown = new ArrayList<>();

    @After
    public void logout() {
        PersonUtil.logout();
        // detached, the button keeps the countdown's later posts to itself instead of laying out in the next test
        for (Activity screen : countingDown) {
            // JUnit builds a new test instance for each test method, so countingDown holds only
            // the screens of the test now ending. removeViewImmediate detaches each window at once
            // rather than on a later frame.
            screen.getWindowManager().removeViewImmediate(screen.getWindow().getDecorView());
        }
    }

    private static PersonLoginActivity openLogin() {
        // The login link is looked up by id, so the test waits for it to exist in the person tab
        // before clicking it.
        MainActivity main = openPersonTab();
        waitUntil(() -> main.findViewById(R.id.person_to_login) != null);
        click(main, R.id.person_to_login);
        // open returns the PersonLoginActivity that the click started, so later steps act on that
        // screen.
        return open(PersonLoginActivity.class);
    }

    private static void login(PersonLoginActivity login, String mobile, String password) {
        // Only fills in and submits the form; each caller waits for its own outcome, which is
        // either the screen finishing or an error toast.
        type(login, R.id.edit_phone, mobile);
        type(login, R.id.edit_password, password);
        click(login, R.id.login);
    }

    /** Sends the SMS code through the confirm dialog; returns the code the server keeps. */
    private String sendCode(Activity screen, String mobile) {
        // The screen is recorded before anything is clicked, so teardown still detaches it if a
        // later step in this method fails.
        countingDown.add(screen);
        type(screen, R.id.edit_phone, mobile);
        click(screen, R.id.send_code);
        // The send button only shows a confirm dialog; the code request goes out when its ensure
        // button is tapped.
        shownDialog().findViewById(R.id.btn_ensure).performClick();
        // Waits for the backend to store a code for this mobile, then returns that code so the
        // caller can type it in as a user would.
        waitUntil(() -> Backend.smsCode(mobile) != null);
        return Backend.smsCode(mobile);
    }

    @Test
    public void logsInWithPhoneAndPassword() {
        JsonObject member = newMember(newMobile(), "pass123");
        PersonLoginActivity login = openLogin();
        login(login, Store.str(member, "mobile"), "pass123");
        // On success the login screen finishes itself with RESULT_OK, and PersonUtil then holds
        // the user id and nickname of the backend member.
        waitUntil(login::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        assertEquals(Store.str(member, "user_id"), PersonUtil.getCurrentUserId());
        assertEquals(Store.str(member, "nick_name"), PersonUtil.getMemberInfo().getNickName());
    }

    @Test
    public void wrongPasswordStaysLoggedOut() {
        JsonObject member = newMember(newMobile(), "pass123");
        PersonLoginActivity login = openLogin();
        login(login, Store.str(member, "mobile"), "pass999");
        // The toast is polled because the wrong-password reply arrives asynchronously; the screen
        // must stay open and no user id may be stored.
        waitUntil(() -> "手机号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());
        assertNull(PersonUtil.getCurrentUserId());
    }

    @Test
    public void registersWithSmsCodeAndIsLoggedIn() {
        PersonLoginActivity login = openLogin();
        click(login, R.id.to_register);
        PersonRegisterActivity register = open(PersonRegisterActivity.class);
        String mobile = newMobile();
        String code = sendCode(register, mobile);
        type(register, R.id.edit_code, code);
        type(register, R.id.edit_password, "newpass1");
        click(register, R.id.finish);
        // Registration logs the new member in directly, with no separate login step, and then
        // starts MainActivity.
        waitUntil(() -> PersonUtil.hasLogin());
        started(MainActivity.class);
        JsonObject member = Backend.store().memberByMobile(mobile);
        assertEquals(Store.str(member, "user_id"), PersonUtil.getCurrentUserId());
        // The member the backend created for this mobile must be the logged-in user and must start
        // with issue_status "0".
        assertEquals("0", Store.str(member, "issue_status"));
    }

    @Test
    public void resetsPasswordWithSmsCodeThenLogsIn() {
        JsonObject member = newMember(newMobile(), "oldpass1");
        String mobile = Store.str(member, "mobile");
        PersonLoginActivity login = openLogin();
        click(login, R.id.forget_password);
        PersonForgetPasswordActivity forget = open(PersonForgetPasswordActivity.class);
        String code = sendCode(forget, mobile);
        type(forget, R.id.edit_code, code);
        click(forget, R.id.next);
        PersonResetPasswordActivity reset = open(PersonResetPasswordActivity.class);
        type(reset, R.id.edit_password, "newpass2");
        type(reset, R.id.edit_again_password, "newpass2");
        click(reset, R.id.next);
        // The reset screen finishes with RESULT_OK once the backend accepts the new password.
        waitUntil(reset::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(reset).getResultCode());

        // The login screen opened at the start is still alive underneath, so the new password is
        // tried on it directly.
        login(login, mobile, "newpass2");
        waitUntil(login::isFinishing);
        assertEquals(Store.str(member, "user_id"), PersonUtil.getCurrentUserId());
    }

    @Test
    public void resetWithWrongCodeIsRefused() {
        JsonObject member = newMember(newMobile(), "oldpass1");
        String mobile = Store.str(member, "mobile");
        PersonLoginActivity login = openLogin();
        click(login, R.id.forget_password);
        PersonForgetPasswordActivity forget = open(PersonForgetPasswordActivity.class);
        String code = sendCode(forget, mobile);
        // Types a code that is sure to differ from the real one: 111111 if the backend chose
        // 000000, and 000000 otherwise.
        type(forget, R.id.edit_code, code.equals("000000") ? "111111" : "000000");
        click(forget, R.id.next);
        // The forget screen still moves on to the reset screen, so the wrong code is refused only
        // when the reset screen submits.
        PersonResetPasswordActivity reset = open(PersonResetPasswordActivity.class);
        type(reset, R.id.edit_password, "newpass2");
        type(reset, R.id.edit_again_password, "newpass2");
        click(reset, R.id.next);
        waitUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(reset.isFinishing());
        // The refused reset must leave the stored password as oldpass1 and keep the reset screen
        // open.
        assertEquals("oldpass1", Store.str(member, "password"));
    }
}
