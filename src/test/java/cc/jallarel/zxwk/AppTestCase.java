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
 * the pages of earlier tests alive, still subscribed to the bus); no tap of an earlier test counts
 * as the first of a double tap.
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
            // the app's double-tap guard keeps the last tapped view while each test's clock starts afresh
            java.lang.reflect.Field tapped = XClickUtil.class.getDeclaredField("lastClickViewId");
            tapped.setAccessible(true);
            tapped.set(null, 0);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
