/*
 * Tests the feedback page reached from index 1 of the mine tab's local menu, using Robolectric
 * shadows for the photo picker and for permission results. The first test grants the permissions,
 * returns five picked images through the picker's result, and checks that four are kept and sent
 * to the server with the title and content. The second test answers the permission request itself,
 * refusing storage. It checks that the EasyPermissions settings prompt starts instead of a picker,
 * and that cancelling the prompt asks for nothing again.
 */
package cc.jallarel.zxwk.cpt.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;
import static stubs.launcher.ScreenDriver.nextStartedActivity;
import static stubs.launcher.ScreenDriver.open;
import static stubs.launcher.ScreenDriver.server;
import static stubs.launcher.ScreenDriver.waitUntil;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Map;

import cc.jallarel.zxwk.cpt.mine.MineTestCase;
import pub.devrel.easypermissions.AppSettingsDialogHolderActivity;
import stubs.server.MineEndpoints;

/** Feedback with photos, from the mine tab's local menu. */
public class FeedBackActivityTest extends MineTestCase {
    @Test
    public void feedbackKeepsFourOfFivePickedPhotosAndTheServerStoresItsFields() throws Exception {
        loginFromMineTab("13800000401", "critic").binding.localMenuList.getChildAt(1).performClick();
        FeedBackActivity feedback = open(nextStartedActivity());
        // With both permissions granted before the first photo cell is tapped, the tap goes
        // straight to the picker, which is recognised by its ACTION_GET_CONTENT action.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE");
        feedback.binding.photoRecyclerView.getChildAt(0).performClick();
        Intent pick = shadowOf(feedback).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        ClipData five = null;
        // Each photo is a real 8×8 PNG in the cache dir, so the page can open the picked Uris. The
        // first item creates the ClipData and the rest are added to it, giving one multi-select
        // result of five.
        for (int i = 0; i < 5; i++) {
            File photo = new File(feedback.getCacheDir(), "shot" + i + ".png");
            try (FileOutputStream out = new FileOutputStream(photo)) {
                Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            ClipData.Item item = new ClipData.Item(Uri.fromFile(photo));
            if (five == null) five = new ClipData("photos", new String[]{"image/png"}, item);
            else five.addItem(item);
        }
        Intent picked = new Intent();
        picked.setClipData(five);
        shadowOf(feedback).receiveResult(pick, Activity.RESULT_OK, picked);
        // Five were picked, but both the selected list and the adapter hold four.
        assertEquals(4, feedback.selectedMedia.size());
        assertEquals(4, feedback.binding.photoRecyclerView.getAdapter().getItemCount());

        // The contact field's text is stored as the title and the content field's text as content,
        // as the assertions on the stored record check.
        feedback.binding.contactEditText.setText("闪退");
        feedback.binding.contentEditText.setText("打开帖子时闪退");
        feedback.binding.sureButton.performClick();
        // The page finishes after the submit has answered, and then the stored record is read. Its
        // images field counts the four kept photos.
        waitUntil(feedback::isFinishing);
        assertEquals("反馈成功", ShadowToast.getTextOfLatestToast());
        Map<String, Object> stored = MineEndpoints.of(server()).feedback("13800000401").get(0);
        assertEquals("闪退", stored.get("title"));
        assertEquals("打开帖子时闪退", stored.get("content"));
        assertEquals(4, stored.get("images"));
    }

    @Test
    public void storageRefusedForGoodOpensNoPickerAndTheSettingsPromptDoesNotComeBack() throws Exception {
        // This time the session is stored directly, so the mine tab opens already signed in.
        login("13800000402", "critic2");
        openMineTab().binding.localMenuList.getChildAt(1).performClick();
        FeedBackActivity feedback = open(nextStartedActivity());
        // Without granted permissions the tap makes a permission request. The loop that follows
        // drains every queued start, so the next check sees only what the permission result
        // starts.
        feedback.binding.photoRecyclerView.getChildAt(0).performClick();
        while (shadowOf(feedback).getNextStartedActivityForResult() != null) ;   // this page, the system's permission prompt
        // the user allows the camera and refuses storage for good
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA");
        // The permission results are passed in by hand. With storage denied, the page is expected
        // to start EasyPermissions' AppSettingsDialogHolderActivity and no picker.
        feedback.onRequestPermissionsResult(99, new String[]{"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE"},
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED});
        Intent prompt = shadowOf(feedback).getNextStartedActivityForResult().intent;
        assertEquals(AppSettingsDialogHolderActivity.class.getName(), prompt.getComponent().getClassName());
        assertNull(shadowOf(feedback).getNextStartedActivityForResult());   // no picker
        // back from the settings prompt without granting: nothing is asked again
        ShadowActivity.PermissionsRequest asked = shadowOf(feedback).getLastRequestedPermission();
        shadowOf(feedback).receiveResult(prompt, Activity.RESULT_CANCELED, null);
        assertSame(asked, shadowOf(feedback).getLastRequestedPermission());
    }
}
