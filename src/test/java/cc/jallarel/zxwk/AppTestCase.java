package cc.jallarel.zxwk;

import com.bumptech.glide.Glide;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.launcher.ScreenDriver;

/**
 * Base of the app's tests: the backend stand-in runs, and the router and the image loader, both
 * started once per process, serve this test's application.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {
    @Before
    public void startApp() {
        ScreenDriver.server();
        ScreenDriver.attachRouter();
        Glide.tearDown();
    }
}
