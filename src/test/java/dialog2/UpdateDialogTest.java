/*
 * Starts MainActivity after publishing a version on the stub server, and checks what the update
 * offer does with it. A newer optional version shows a closable offer, downloads the apk and
 * starts the installer. A refused install permission leads through the unknown-sources settings to
 * a fail dialog that finishes the activity. A forced version with a non-apk link opens a browser.
 * A version that is not newer deletes the stored old download instead. After each test, 2.0.0 is
 * published again.
 */
package dialog2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static stubs.launcher.ScreenDriver.dialog;
import static stubs.launcher.ScreenDriver.nextStartedActivity;
import static stubs.launcher.ScreenDriver.texts;
import static stubs.launcher.ScreenDriver.waitUntil;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.content.Intent;
import android.os.Environment;
import android.view.View;

import com.appbyme.app239109.R;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import cc.jallarel.zxwk.AppTestCase;
import cc.jallarel.zxwk.activity.MainActivity;
import cc.jallarel.zxwk.cpt.common.utils.AppPreferences;
import stubs.launcher.ScreenDriver;

/** J7: a newer version is offered, downloaded and installed; an older or equal one is not. */
public class UpdateDialogTest extends AppTestCase {
    @After
    public void withdraw() {
        // Republishing 2.0.0 after each test means a later test only sees a newer version if it
        // publishes one.
        ScreenDriver.server().publishVersion("2.0.0", false, "旧版本", "zxwk-2.0.0.apk");
    }

    private static Dialog offer(MainActivity main) {
        // The offer is a dialog fragment tagged DownloadFragmentDialog, shown by MainActivity on
        // startup.
        return dialog(main, "DownloadFragmentDialog").getDialog();
    }

    @Test
    public void newerVersionDownloadsWithProgressAndInstalls() {
        // Together with the 2.0.12 case below, which gets no offer, this places the cut between
        // 2.0.12 and 2.0.13.
        ScreenDriver.server().publishVersion("2.0.13", false, "<p>修复了若干问题</p>", "zxwk-2.0.13.apk");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
        // With package installs allowed, the flow goes from download straight to the install
        // intent.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setCanRequestPackageInstalls(true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Dialog offer = offer(main);
        String shown = texts(offer.getWindow().getDecorView()).toString();
        assertTrue(shown.contains("2.0.13") && shown.contains("修复了若干问题"));
        // An optional update shows the close icon, while the forced case below hides it.
        assertEquals(View.VISIBLE, offer.findViewById(R.id.deleteIv).getVisibility());

        offer.findViewById(R.id.sureBtn).performClick();
        Intent[] install = new Intent[1];
        // The assignment inside the lambda keeps the first started intent once the download has
        // ended.
        waitUntil(() -> (install[0] = nextStartedActivity()) != null);
        assertEquals(Intent.ACTION_VIEW, install[0].getAction());
        assertEquals("application/vnd.android.package-archive", install[0].getType());
        // The apk is handed to the installer through a content Uri, and its file path is stored
        // for the cleanup checked in the last test.
        assertEquals("content", install[0].getData().getScheme());
        File apk = new File(Environment.getExternalStorageDirectory(), "download/zxwk-2.0.13.apk");
        assertTrue(apk.length() > 0);
        assertEquals(apk.getAbsolutePath(), AppPreferences.getApkPath());
    }

    @Test
    public void installRefusedTwiceExplainsAndQuits() {
        ScreenDriver.server().publishVersion("2.0.14", false, "小更新", "zxwk-2.0.14.apk");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        offer(main).findViewById(R.id.sureBtn).performClick();
        // Installs are not allowed here, so confirming asks for REQUEST_INSTALL_PACKAGES.
        waitUntil(() -> shadowOf(main).getLastRequestedPermission() != null);
        String[] asked = shadowOf(main).getLastRequestedPermission().requestedPermissions;
        assertEquals(Manifest.permission.REQUEST_INSTALL_PACKAGES, asked[0]);

        main.onRequestPermissionsResult(86, asked, new int[]{PackageManager.PERMISSION_DENIED});
        // Denying the permission opens the unknown-sources settings for a result.
        Intent settings = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, settings.getAction());
        shadowOf(main).receiveResult(settings, Activity.RESULT_CANCELED, null);
        // Cancelling those settings brings the fail dialog, and its confirm finishes MainActivity.
        dialog(main, "AutoInstallFailDialog").getDialog().findViewById(R.id.ensureTv).performClick();
        assertTrue(main.isFinishing());
    }

    @Test
    public void forcedUpdateHasNoCloseAndNonApkLinkOpensTheBrowser() {
        // A forced version whose link is a .zip gets no close icon. Confirming opens the link in a
        // browser intent instead of downloading it.
        ScreenDriver.server().publishVersion("3.0", true, "必须更新", "zxwk-3.0.zip");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Dialog offer = offer(main);
        assertEquals(View.GONE, offer.findViewById(R.id.deleteIv).getVisibility());
        offer.findViewById(R.id.sureBtn).performClick();
        Intent browser = nextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertTrue(browser.getDataString().endsWith("/files/zxwk-3.0.zip"));
    }

    @Test
    public void noNewerVersionDeletesTheOldDownload() throws Exception {
        // A leftover file is registered as the downloaded apk. With no newer version, it must be
        // deleted, the stored path emptied, and no offer shown.
        File old = new File(RuntimeEnvironment.getApplication().getCacheDir(), "old.apk");
        assertTrue(old.createNewFile());
        AppPreferences.setApkPath(old.getAbsolutePath());
        ScreenDriver.server().publishVersion("2.0.12", false, "当前版本", "zxwk-2.0.12.apk");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitUntil(() -> !old.exists());
        assertEquals("", AppPreferences.getApkPath());
        assertFalse(main.getSupportFragmentManager().findFragmentByTag("DownloadFragmentDialog") != null);
    }
}
