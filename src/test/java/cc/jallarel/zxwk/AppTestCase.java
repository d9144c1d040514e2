package cc.jallarel.zxwk;

import com.bumptech.glide.Glide;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cc.jallarel.zxwk.cpt.common.aop.singleclick.XClickUtil;
import stubs.launcher.ScreenDriver;

/**
 * Base of the app's tests: the backend stand-in runs, and the router, the image loader and the
 * event bus, all started once per process, serve this test's application only (Robolectric keeps
 * the pages of earlier tests alive, still subscribed to the bus); the single-tap guard forgets the
 * last tap, since the app clock starts again with each test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {
    @Before
    public void startApp() {
        ScreenDriver.server();
        ScreenDriver.attachRouter();
        Glide.tearDown();
        try {
            java.lang.reflect.Field bus = EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
            java.lang.reflect.Field lastTap = XClickUtil.class.getDeclaredField("lastClickViewId");
            lastTap.setAccessible(true);
            lastTap.set(null, 0);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
