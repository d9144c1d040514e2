package stubs.launcher;

import android.app.Activity;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;

/**
 * The host's part of the back key, as a device does it: Robolectric's own activity ends a back press by
 * marking the page finished, while on a device the task manager has the page finish itself
 * (finishAfterTransition, then the page's own finish()), so a page that saves on finish() saves.
 * Registered in robolectric.properties.
 */
@Implements(Activity.class)
public class ShadowBackActivity extends ShadowActivity {
    @Implementation
    @Override
    protected void onBackPressed() {
        realActivity.finishAfterTransition();
    }
}
