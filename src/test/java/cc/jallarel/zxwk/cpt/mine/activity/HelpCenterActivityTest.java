/*
 * Opens the help centre from the first local menu entry without signing in, waits for the
 * questions to load, taps a title row and checks that only that question's answer appears.
 */
package cc.jallarel.zxwk.cpt.mine.activity;

import static org.junit.Assert.assertTrue;
import static stubs.launcher.ScreenDriver.nextStartedActivity;
import static stubs.launcher.ScreenDriver.open;
import static stubs.launcher.ScreenDriver.texts;
import static stubs.launcher.ScreenDriver.waitUntil;

import org.junit.Test;

import cc.jallarel.zxwk.cpt.mine.MineTestCase;
import cc.jallarel.zxwk.cpt.mine.R;

/** The help centre from the mine tab (no login needed): a question opens its answer. */
public class HelpCenterActivityTest extends MineTestCase {
    @Test
    public void aQuestionOpensItsAnswer() throws Exception {
        openMineTab().binding.localMenuList.getChildAt(0).performClick();
        HelpCenterActivity help = open(nextStartedActivity());
        waitUntil(() -> texts(help).contains("忘记密码怎么办？"));
        // findViewById returns the first titleRl in the view tree, so the check expects the first
        // question's answer to open and no other.
        help.findViewById(R.id.titleRl).performClick();
        waitUntil(() -> texts(help).toString().contains("6位短信验证码"));
        assertTrue(!texts(help).toString().contains("提交真实姓名"));
    }
}
