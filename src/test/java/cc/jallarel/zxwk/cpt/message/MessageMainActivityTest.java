/*
 * Tests the message centre opened directly by its ARouter path instead of through the mine tab, so
 * loginAs stores a session by posting the login form to the test server itself. One system notice
 * is seeded, the centre's unread summary is checked, and the notice is opened and its link
 * followed. A second centre opened afterwards must no longer show the unread count, so that last
 * check depends on the earlier visit.
 */
package cc.jallarel.zxwk.cpt.message;

import static cc.jallarel.zxwk.cpt.loans.LoansMainFragmentTest.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static stubs.launcher.ScreenDriver.nextStartedActivity;
import static stubs.launcher.ScreenDriver.open;
import static stubs.launcher.ScreenDriver.server;
import static stubs.launcher.ScreenDriver.texts;
import static stubs.launcher.ScreenDriver.waitUntil;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.appbyme.app239109.R;
import com.google.gson.JsonParser;

import org.junit.Test;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import cc.jallarel.zxwk.AppTestCase;
import cc.jallarel.zxwk.cpt.common.utils.AppPreferences;
import cc.jallarel.zxwk.cpt.message.activity.MessageSubSystemActivity;
import stubs.server.OtherEndpoints;

/** Message centre: unread counts per kind, a system notice opening its page, then read. */
public class MessageMainActivityTest extends AppTestCase {
    /** Logs in on the server as the app's login page does and keeps the session the app reads. */
    static void loginAs(String phone) throws Exception {
        // The account must exist before the login request. setDoOutput makes the connection send
        // the form as a POST body.
        server().createAccount(phone, "user" + phone, "password1");
        HttpURLConnection c = (HttpURLConnection) new URL(server().baseUrl() + "login").openConnection();
        c.setDoOutput(true);
        c.getOutputStream().write(("user=" + phone + "&pass=password1").getBytes(StandardCharsets.UTF_8));
        String body = new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        // The token is read from data.user_token in the JSON answer; if the answer lacks either
        // field, these calls throw and the test fails here.
        AppPreferences.setToken(new JsonParser().parse(body).getAsJsonObject()
                .getAsJsonObject("data").get("user_token").getAsString());
        AppPreferences.setPhoneNum(phone);
    }

    private static <T extends Activity> T openRoute(String path) throws Exception {
        // navigation() starts the route's activity, and open then builds the activity from the
        // intent recorded as started.
        ARouter.getInstance().build(path).navigation();
        return open(nextStartedActivity());
    }

    @Test
    public void systemNoticeIsListedOpenedAndThenRead() throws Exception {
        loginAs("13900009903");
        String page = OtherEndpoints.of(server()).publishWebPage("upgrade.html", "升级", "<p>维护</p>");
        OtherEndpoints.of(server()).addMessage("13900009903", "pm_announce", "系统维护通知", "今晚<b>维护</b>", page);
        FragmentActivity centre = openRoute("/message/main");
        // "1条未读消息" is the centre's summary for the single seeded notice. The wait also covers the
        // server's answer.
        waitUntil(() -> texts(centre).contains("1条未读消息"));

        View row = withText(centre.getWindow().getDecorView(), "系统通知");
        while (row.getId() != R.id.itemLl) row = (View) row.getParent();
        row.performClick();
        MessageSubSystemActivity system = open(nextStartedActivity());
        waitUntil(() -> texts(system).contains("系统维护通知"));
        // The read-status mark is expected to be visible while the notice is still unread.
        assertEquals(View.VISIBLE, system.findViewById(R.id.readStatusView).getVisibility());
        system.findViewById(R.id.viewTv).performClick();
        Intent web = nextStartedActivity();
        assertEquals(page, web.getStringExtra("url"));

        // A new centre instance loads its counts again, so the missing unread summary shows that
        // the server recorded the notice as read.
        FragmentActivity again = openRoute("/message/main");
        waitUntil(() -> texts(again).contains("系统通知"));
        assertFalse(texts(again).contains("1条未读消息"));
    }
}
