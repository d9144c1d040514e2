package cc.jallarel.zxwk;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.launcher.ScreenDriver;

/** Base of the app's tests: the backend stand-in runs and the router serves this test's application. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {
    @Before
    public void startApp() {
        ScreenDriver.server();
        ScreenDriver.attachRouter();
    }
}
