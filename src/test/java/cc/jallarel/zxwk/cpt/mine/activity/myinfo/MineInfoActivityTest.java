/*
 * Drives the my-info page opened from the logged-in header of the mine tab. It edits sex and
 * birthday, submits and then views real-name verification, and uploads a picked avatar. Each
 * result is confirmed on screen and, where stored, by asking the server's user centre. The mine
 * field is set by openMyInfo and reused by myInfo, so a test must go through openMyInfo before
 * calling myInfo again.
 */
package cc.jallarel.zxwk.cpt.mine.activity.myinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static stubs.launcher.ScreenDriver.advance;
import static stubs.launcher.ScreenDriver.dialog;
import static stubs.launcher.ScreenDriver.nextStartedActivity;
import static stubs.launcher.ScreenDriver.open;
import static stubs.launcher.ScreenDriver.server;
import static stubs.launcher.ScreenDriver.waitUntil;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import cc.jallarel.zxwk.cpt.common.utils.AppPreferences;
import cc.jallarel.zxwk.cpt.mine.MineMainFragment;
import cc.jallarel.zxwk.cpt.mine.MineTestCase;
import cc.jallarel.zxwk.cpt.mine.R;
import stubs.server.MineEndpoints;

/** My info from the mine tab's header: sex, birthday, real-name verification and the avatar. */
public class MineInfoActivityTest extends MineTestCase {
    /**
     * Holds the mine fragment from the latest openMyInfo so that myInfo can reopen my info from
     * the same header.
     */
    private MineMainFragment mine;

    /**
     * Logs in from the mine tab with a password of "info" plus the phone from index 7, so
     * 13800000301 gives info0301. It then waits until the real-name row shows the
     * not-yet-submitted state.
     */
    private MineInfoActivity openMyInfo(String phone) throws Exception {
        mine = loginFromMineTab(phone, "info" + phone.substring(7));
        return myInfo("未提交");
    }

    /** My info from the mine tab's header, once its real-name row shows status. */
    private MineInfoActivity myInfo(String status) throws Exception {
        // Tapping the header's level frame starts a new MineInfoActivity on each call, so a status
        // change made at the server shows on the fresh page.
        mine.binding.loginLayoutTop.levelFrame.performClick();
        MineInfoActivity info = open(nextStartedActivity());
        waitUntil(() -> status.contentEquals(info.binding.realnameTv.getText()));
        return info;
    }

    @Test
    public void sexAndBirthdayEditsAreSavedAndShown() throws Exception {
        MineInfoActivity info = openMyInfo("13800000301");
        assertEquals("保密", info.binding.genderTv.getText().toString());
        info.binding.sexLayout.performClick();
        // The sex choice comes from a dialog fragment tagged sex. Its male option should turn the
        // gender label to the male text.
        dialog(info, "sex").getDialog().findViewById(R.id.maleTv).performClick();
        waitUntil(() -> "男".contentEquals(info.binding.genderTv.getText()));

        info.binding.birthdayLayout.performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from zero, so 1990, 4, 20 is shown as 1990-05-20.
        picker.updateDate(1990, 4, 20);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(() -> "1990-05-20".contentEquals(info.binding.birthdayTv.getText()));

        String saved = post("UCenter/user_info", "token=" + AppPreferences.getToken()).get("data").toString();
        // After picking the male option, the server keeps gender as the string "1", next to the
        // chosen birthday.
        assertEquals(true, saved.contains("\"gender\":\"1\"") && saved.contains("\"birthday\":\"1990-05-20\""));
    }

    @Test
    public void realNameIsCheckedSubmittedAndShownMaskedOnceVerified() throws Exception {
        MineInfoActivity info = openMyInfo("13800000302");
        info.binding.fullNameLayout.performClick();
        RealNameAuthActivity auth = open(nextStartedActivity());
        // With both fields empty, the first refusal names the missing real name. Once the name is
        // filled, the next tap names the missing ID card, so the device checks fields in that
        // order.
        auth.binding.sureBtn.performClick();
        assertEquals("请填写真实姓名", ShadowToast.getTextOfLatestToast());
        auth.binding.nameEt.setText("张三");
        advance(600);   // past the double-tap filter
        auth.binding.sureBtn.performClick();
        assertEquals("请填写身份证", ShadowToast.getTextOfLatestToast());
        auth.binding.idCardEt.setText("11010519491231002X");
        advance(600);
        auth.binding.sureBtn.performClick();
        waitUntil(auth::isFinishing);
        waitUntil(() -> "待审核".contentEquals(info.binding.realnameTv.getText()));

        // Approval is done on the stub server, and myInfo then opens a fresh page and waits for
        // the approved status before opening the verification page again.
        MineEndpoints.of(server()).approveRealName("13800000302");
        myInfo("审核通过").binding.fullNameLayout.performClick();
        RealNameAuthActivity verified = open(nextStartedActivity());
        // Once verified, the name keeps only its first character and the ID card hides its last
        // four of eighteen characters. The submit button is gone.
        assertEquals("张*", verified.binding.nameTv.getText().toString());
        assertEquals("11010519491231****", verified.binding.idCardNumTv.getText().toString());
        assertEquals(View.GONE, verified.binding.sureBtn.getVisibility());
    }

    /**
     * Both fields are filled, so the refusal toast comes from the server's answer rather than the
     * device checks, and the page stays open.
     */
    @Test
    public void aMalformedIdCardIsRefusedWithTheServersReason() throws Exception {
        MineInfoActivity info = openMyInfo("13800000303");
        info.binding.fullNameLayout.performClick();
        RealNameAuthActivity auth = open(nextStartedActivity());
        auth.binding.nameEt.setText("李四");
        auth.binding.idCardEt.setText("110105194912310021");
        auth.binding.sureBtn.performClick();
        waitUntil(() -> "身份证号码不正确".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(false, auth.isFinishing());
    }

    @Test
    public void aPickedAvatarIsUploaded() throws Exception {
        MineInfoActivity info = openMyInfo("13800000304");
        // Camera and storage permissions are granted before the avatar dialog is used.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA",
                "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE");
        info.binding.headLayout.performClick();
        dialog(info, "head").getDialog().findViewById(R.id.albumTv).performClick();
        // The album option starts an activity for result. Its intent is kept so a result can be
        // delivered back to the page.
        Intent pick = shadowOf(info).getNextStartedActivityForResult().intent;
        File photo = new File(info.getCacheDir(), "me.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // An 8 by 8 PNG is written to the cache dir, and its file Uri is returned as the
            // picked image.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(info).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        waitUntil(() -> "头像上传成功".equals(ShadowToast.getTextOfLatestToast()));
        String avatar = post("UCenter/user_info", "token=" + AppPreferences.getToken())
                .getAsJsonObject("data").get("avatar").getAsString();
        // The upload is confirmed at the server, where the user's avatar URL now lies under
        // /files/avatar/.
        assertTrue(avatar.contains("/files/avatar/"));
    }
}
