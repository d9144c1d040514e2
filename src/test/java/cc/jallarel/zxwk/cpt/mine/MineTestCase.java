package cc.jallarel.zxwk.cpt.mine;

import android.widget.RadioButton;

import androidx.fragment.app.Fragment;

import com.appbyme.app239109.R;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.Robolectric;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import cc.app.cpt.account.activity.login.AccountLoginPwdActivity;
import cc.jallarel.zxwk.AppTestCase;
import cc.jallarel.zxwk.activity.MainActivity;
import cc.jallarel.zxwk.cpt.common.utils.AppPreferences;
import stubs.launcher.ScreenDriver;

/** The mine tab's tests: a signed-in account (as the login page leaves it) and the main page's mine tab. */
public abstract class MineTestCase extends AppTestCase {
    /** Creates the account and signs it in at the stand-in, storing what the login page stores. */
    protected static String login(String phone, String name) {
        ScreenDriver.server().createAccount(phone, name, "password1");
        JsonObject user = post("login", "user=" + phone + "&pass=password1").getAsJsonObject("data");
        AppPreferences.setToken(user.get("user_token").getAsString());
        AppPreferences.setPhoneNum(phone);
        AppPreferences.setUserName(name);
        return user.get("user_id").getAsString();
    }

    /** Creates the account and signs in through the app: the mine tab's header, then the login page; answers the tab. */
    protected static MineMainFragment loginFromMineTab(String phone, String name) throws Exception {
        ScreenDriver.server().createAccount(phone, name, "password1");
        MineMainFragment mine = openMineTab();
        mine.binding.logoutLayoutTop.rootLayout.performClick();
        AccountLoginPwdActivity page = ScreenDriver.open(ScreenDriver.nextStartedActivity());
        page.binding.phoneEt.setText(phone);
        page.binding.pwdEt.setText("password1");
        page.binding.loginBtn.performClick();
        ScreenDriver.waitUntil(() -> page.isFinishing() && ScreenDriver.texts(mine.binding.getRoot()).contains(name));
        return mine;
    }

    /** A form POST to the stand-in as another client would send it; answers the envelope. */
    protected static JsonObject post(String path, String form) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(ScreenDriver.server().baseUrl() + path).openConnection();
            c.setDoOutput(true);
            try (OutputStream out = c.getOutputStream()) {
                out.write(form.getBytes(StandardCharsets.UTF_8));
            }
            try (InputStream in = c.getInputStream()) {
                return new JsonParser().parse(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            }
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Opens the main page and taps the mine tab; answers the mine fragment once its profile arrived. */
    protected static MineMainFragment openMineTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((RadioButton) main.findViewById(R.id.rb_mine)).setChecked(true);
        Fragment f = main.getSupportFragmentManager().findFragmentByTag("mineMainFragment");
        MineMainFragment mine = (MineMainFragment) f;
        ScreenDriver.waitUntil(() -> !mine.binding.refreshLayout.isRefreshing());
        return mine;
    }
}
