/*
 * Tests the activities that ask a logged-out user to log in: the NoLoginDialog started by a
 * login-only click, and the dialog ARouter opens at "/common/AskForLoginDialog". Each test opens
 * the dialog from the intent taken off the queue of started activities. It then checks that
 * ensureTv starts the password login page and finishes the dialog, or that cancelTv only finishes
 * it.
 */
package cc.jallarel.zxwk.cpt.common.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static stubs.launcher.ScreenDriver.nextStartedActivity;
import static stubs.launcher.ScreenDriver.open;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.appbyme.app239109.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import cc.app.cpt.account.activity.login.AccountLoginPwdActivity;
import cc.jallarel.zxwk.AppTestCase;
import cc.jallarel.zxwk.activity.MainActivity;

/** J8: a login-only click while logged out asks to log in; ensure opens the login page, cancel closes. */
public class LoginPromptTest extends AppTestCase {
    @Test
    public void loginOnlyClickWhileLoggedOutOpensThePrompt() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // With no login stored, the sign-in icon starts NoLoginDialog as an activity instead of
        // opening the login page.
        main.findViewById(R.id.signInIcon).performClick();
        Intent prompt = nextStartedActivity();
        assertEquals(NoLoginDialog.class.getName(), prompt.getComponent().getClassName());

        Activity dialog = open(prompt);
        dialog.findViewById(R.id.ensureTv).performClick();
        assertEquals(AccountLoginPwdActivity.class.getName(), nextStartedActivity().getComponent().getClassName());
        assertTrue(dialog.isFinishing());

        // The same intent is opened again to get a fresh dialog for the cancel path.
        Activity again = open(prompt);
        again.findViewById(R.id.cancelTv).performClick();
        assertTrue(again.isFinishing());
    }

    @Test
    public void askForLoginShowsItsMessage() throws Exception {
        // The "msg" extra given to the route is the text expected in messageTv.
        ARouter.getInstance().build("/common/AskForLoginDialog").withString("msg", "收藏前请先登录").navigation();
        Activity dialog = open(nextStartedActivity());
        assertEquals("收藏前请先登录", ((TextView) dialog.findViewById(R.id.messageTv)).getText().toString());
        dialog.findViewById(R.id.ensureTv).performClick();
        assertEquals(AccountLoginPwdActivity.class.getName(), nextStartedActivity().getComponent().getClassName());
        assertTrue(dialog.isFinishing());
    }
}
