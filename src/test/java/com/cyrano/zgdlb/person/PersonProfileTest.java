/*
 * Robolectric tests for editing a logged-in member's profile and for activation. Profile editing
 * covers nickname, sex, and an avatar taken by camera and cropped with uCrop. Activation covers
 * both the code form and the real-name form. Each test starts with a new member logged in and the
 * person tab open, once the app has loaded activation type 1 from the backend. Teardown logs out
 * and replaces the static PersonUtil.appConfigInfo, so the loaded config does not carry into the
 * next test. The real-name test switches the backend's activation_type to 2 and restores it in a
 * finally block.
 */
package com.cyrano.zgdlb.person;

import static com.cyrano.zgdlb.Screens.*;
import static com.cyrano.zgdlb.person.PersonHelper.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.TextView;

import com.cyrano.zgdlb.Backend;
import com.cyrano.zgdlb.R;
import com.cyrano.zgdlb.main.MainActivity;
import com.cyrano.zgdlb.person.activity.PersonActivationCodeActivity;
import com.cyrano.zgdlb.person.activity.PersonAuthenticateActivity;
import com.cyrano.zgdlb.person.activity.PersonInformationActivity;
import com.cyrano.zgdlb.utils.CacheUtils;
import com.cyrano.zgdlb.utils.PersonUtil;
import com.yalantis.ucrop.UCrop;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import backend.Store;

/** Jobs 5 and 6: edit the profile, and the licence path of activation — from the logged-in header. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h900dp")
public class PersonProfileTest {

    /**
     * User id of the member that setup logs in; used to read that member's record from the
     * backend.
     */
    private String uid;
    private MainActivity main;

    @Before
    public void loggedInOnPersonTab() {
        PersonUtil.logout();
        uid = loginNewMember();
        main = openPersonTab();
        // Activation type 1 must be loaded before any test clicks person_to_activation, because
        // with type 1 that link opens the code screen and with type 2 it opens the real-name form.
        waitUntil(() -> main.findViewById(R.id.login_layout) != null && PersonUtil.appConfigInfo.getActivationType() == 1);
    }

    @After
    public void logout() {
        PersonUtil.logout();
        // appConfigInfo is a static field, so it is reset here; otherwise the next test would see
        // the config this test loaded.
        PersonUtil.appConfigInfo = new PersonUtil.AppConfigInfo();
    }

    private static void writeJpeg(File file) throws IOException {
        // Creates the parent folders of the crop output path, then writes an 8x8 ARGB bitmap as a
        // JPEG at quality 90. This puts a real image file where the avatar upload expects one.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
    }

    @Test
    public void nicknameAndSexAreSavedOnServerAndInPersonUtil() {
        click(main, R.id.login_layout);
        PersonInformationActivity info = open(PersonInformationActivity.class);

        click(info, R.id.info_nickname_layout);
        ((TextView) shownDialog().findViewById(R.id.nick_name_edit)).setText("新昵称");
        shownDialog().findViewById(R.id.send_update).performClick();
        // Waits for the new nickname in both the backend record and PersonUtil, and then in the
        // screen's label.
        waitUntil(() -> "新昵称".equals(Store.str(Backend.member(uid), "nick_name")) && "新昵称".equals(PersonUtil.getMemberInfo().getNickName()));
        waitUntil(() -> "新昵称".contentEquals(((TextView) info.findViewById(R.id.person_name)).getText()));

        click(info, R.id.info_sex_layout);
        shownDialog().findViewById(R.id.item_female).performClick();
        // Choosing the female item is stored on the server as sex "0" and shown in the sex label.
        waitUntil(() -> "0".equals(Store.str(Backend.member(uid), "sex")));
        waitUntil(() -> "女".contentEquals(((TextView) info.findViewById(R.id.person_sex)).getText()));
    }

    @Test
    public void cameraPhotoIsCroppedAndUploadedAsAvatar() throws IOException {
        // Granting camera and storage permissions up front lets the camera item start the capture
        // intent directly, without a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(main, R.id.login_layout);
        PersonInformationActivity info = open(PersonInformationActivity.class);
        ShadowActivity shadow = shadowOf(info);
        while (shadow.getNextStartedActivityForResult() != null) {
            // the person tab started this screen for a result: that start is not the camera's
        }
        click(info, R.id.info_avatar_layout);
        shownDialog().findViewById(R.id.item_camera).performClick();

        waitUntil(() -> shadow.peekNextStartedActivityForResult() != null);
        // The capture intent must carry an EXTRA_OUTPUT uri from the app's FileProvider authority.
        // Returning RESULT_OK for it makes the screen start the crop.
        Intent camera = shadow.getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        Uri photo = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("com.cyrano.zgdlb.provider", photo.getAuthority());
        shadow.receiveResult(camera, Activity.RESULT_OK, null);

        Intent crop = shadow.getNextStartedActivityForResult().intent;
        Uri cropped = crop.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        // The test writes a JPEG at the crop's EXTRA_OUTPUT_URI path, then returns that uri as the
        // crop result, which triggers the upload.
        writeJpeg(new File(cropped.getPath()));
        shadow.receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, cropped));

        waitUntil(() -> "更换头像成功！".equals(ShadowToast.getTextOfLatestToast()));
        // After the success toast, the backend holds an avatar for uid. The avatar url in
        // PersonUtil contains avatar/uid and matches the backend record. A copy is also cached
        // under the image cache folder as uid/avatar.jpeg.
        assertNotNull(Backend.store().avatar(uid));
        assertTrue(PersonUtil.getMemberInfo().getAvatar().contains("avatar/" + uid));
        assertEquals(PersonUtil.getMemberInfo().getAvatar(), Store.str(Backend.member(uid), "avatar"));
        assertTrue(new File(new CacheUtils(info).getImgCache(), uid + "/avatar.jpeg").exists());
    }

    @Test
    public void activationCodeIsRefusedByTheServer() {
        click(main, R.id.person_to_activation);
        PersonActivationCodeActivity activation = open(PersonActivationCodeActivity.class);
        // A 12-character code passes the local check and goes to the server. The server refuses
        // it, so the result text is set and the member gets no newspaper permission.
        type(activation, R.id.edit_code, "ABCD1234EFGH");
        click(activation, R.id.person_activation);
        TextView result = activation.findViewById(R.id.activation_result);
        waitUntil(() -> result.getText().length() > 0);
        assertEquals("激活失败！", result.getText().toString());
        assertFalse(PersonUtil.hasNewspaperPermission());
        assertEquals("0", Store.str(Backend.member(uid), "issue_status"));

        // The two-character code is checked right after the click with no wait, so this refusal is
        // made on the screen without a server reply.
        type(activation, R.id.edit_code, "12");
        click(activation, R.id.person_activation);
        assertEquals("无效激活码！", result.getText().toString());
    }

    @Test
    public void realNameFormIsRefusedByTheServer() {
        // The backend's config switches to activation type 2, and a fresh person tab is opened so
        // the app reloads it. The finally block puts type 1 back even if the wait fails.
        Backend.store().object("app_config").addProperty("activation_type", 2);
        try {
            MainActivity again = openPersonTab();
            waitUntil(() -> PersonUtil.appConfigInfo != null && PersonUtil.appConfigInfo.getActivationType() == 2);
            click(again, R.id.person_to_activation);
        } finally {
            Backend.store().object("app_config").addProperty("activation_type", 1);
        }
        PersonAuthenticateActivity form = open(PersonAuthenticateActivity.class);
        type(form, R.id.edit_name, "王小明");
        type(form, R.id.edit_mobile, "13912345678");
        type(form, R.id.text_street, "中山街道");
        type(form, R.id.edit_address, "1号");
        click(form, R.id.text_area);
        // Confirming the area picker with its defaults must fill text_area, since the form needs
        // an area.
        Dialog picker = shownDialog();
        waitForText(picker.getWindow().getDecorView(), "确定").performClick();
        assertTrue(((TextView) form.findViewById(R.id.text_area)).getText().length() > 0);
        click(form, R.id.person_activation);
        // The server refuses the real-name form with a toast; the form stays open and no newspaper
        // permission is granted.
        waitUntil(() -> "实名认证未通过，请联系客服".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(form.isFinishing());
        assertFalse(PersonUtil.hasNewspaperPermission());
    }
}
