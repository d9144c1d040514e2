/*
 * Checks at start-up that MainApplication is the running application, that the Hawk store is
 * built, and that the router resolves the "/app/guide" path to GuideActivity.
 */
package cc.jallarel.zxwk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.orhanobut.hawk.Hawk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cc.jallarel.zxwk.activity.GuideActivity;

/** J1: the application starts the router with its route table and the key-value store. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void applicationStartsRouterAndStore() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MainApplication);
        assertTrue(Hawk.isBuilt());
        Postcard guide = ARouter.getInstance().build("/app/guide");
        // completion looks the path up in the loaded route table and fills in the destination
        // without starting any page.
        LogisticsCenter.completion(guide);
        assertEquals(GuideActivity.class, guide.getDestination());
    }
}
