package cc.jallarel.zxwk.cpt.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static stubs.launcher.ScreenDriver.nextStartedActivity;
import static stubs.launcher.ScreenDriver.open;
import static stubs.launcher.ScreenDriver.waitUntil;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import cc.jallarel.zxwk.cpt.mine.MineTestCase;

/** Feedback with a photo, from the mine tab's local menu. */
public class FeedBackActivityTest extends MineTestCase {
    @Test
    public void feedbackWithAPhotoIsSent() throws Exception {
        login("13800000401", "critic");
        openMineTab().binding.localMenuList.getChildAt(1).performClick();
        FeedBackActivity feedback = open(nextStartedActivity());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE");
        feedback.binding.photoRecyclerView.getChildAt(0).performClick();
        Intent pick = shadowOf(feedback).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        File photo = new File(feedback.getCacheDir(), "shot.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(feedback).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        assertEquals(1, feedback.selectedMedia.size());

        feedback.binding.contactEditText.setText("闪退");
        feedback.binding.contentEditText.setText("打开帖子时闪退");
        feedback.binding.sureButton.performClick();
        waitUntil(feedback::isFinishing);
        assertEquals("反馈成功", ShadowToast.getTextOfLatestToast());
    }
}
