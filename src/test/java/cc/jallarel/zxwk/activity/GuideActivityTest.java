/*
 * Checks that the guide has three pages and that its experience button starts the main page and
 * closes the guide.
 */
package cc.jallarel.zxwk.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static stubs.launcher.ScreenDriver.nextStartedActivity;

import androidx.viewpager.widget.ViewPager;

import com.appbyme.app239109.R;

import org.junit.Test;

import cc.jallarel.zxwk.AppTestCase;
import org.robolectric.Robolectric;

/** J4: the guide's three pages and its way on to the main page. */
public class GuideActivityTest extends AppTestCase {
    @Test
    public void experienceOpensTheMainPage() {
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        assertEquals(3, ((ViewPager) guide.findViewById(R.id.viewPager)).getAdapter().getCount());
        guide.findViewById(R.id.experienceBtn).performClick();
        // nextStartedActivity gives the intent the click started, so its component names the page
        // opened.
        assertEquals(MainActivity.class.getName(), nextStartedActivity().getComponent().getClassName());
        assertTrue(guide.isFinishing());
    }
}
