package cc.jallarel.zxwk;

import com.bumptech.glide.Glide;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cc.jallarel.zxwk.cpt.common.aop.singleclick.XClickUtil;
import cc.jallarel.zxwk.cpt.common.utils.EmojiCache;
import stubs.launcher.ScreenDriver;

/**
 * Base of the app's tests: the backend stand-in runs, and the router, the image loader and the
 * event bus, all started once per process, serve this test's application only (Robolectric keeps
 * the pages of earlier tests alive, still subscribed to the bus, and a late server answer may still
 * load images into them: the earlier image loader is let go, not shut down, and a start of it that
 * failed in an earlier test's late thread no longer blocks the next one); the single-click
 * guard forgets the last tap, taken on the clock of an earlier test (Robolectric starts each
 * test's clock anew), and the emoji map is read anew from this test's settings.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {
    @Before
    public void startApp() {
        ScreenDriver.server();
        ScreenDriver.attachRouter();
        reset(Glide.class, "glide", null);
        reset(Glide.class, "isInitializing", false);
        reset(EventBus.class, "defaultInstance", null);
        reset(XClickUtil.class, "lastClickTime", 0L);
        reset(XClickUtil.class, "lastClickViewId", 0);
        reset(EmojiCache.class, "emojiMapRef", null);
    }

    private static void reset(Class<?> type, String name, Object value) {
        try {
            java.lang.reflect.Field field = type.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
