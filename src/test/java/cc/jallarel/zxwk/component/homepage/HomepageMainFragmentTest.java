/*
 * Tests the main page's home tab against content placed on the test server: sliders, a menu item,
 * a notice, a section and a product. The tab is found by its fragment tag and checked once the
 * server's content shows. It is then driven by clicks and scrolling, each click checked by the
 * intent started next. A scan test checks the camera permission request and that the scan route
 * opens nothing. Two sign-in tests first log in through the server's login path to get a token.
 * They then sign in twice, expecting success and then the once-per-day refusal, once with the app
 * in the foreground and once with it sent to the background.
 */
package cc.jallarel.zxwk.component.homepage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static stubs.launcher.ScreenDriver.advance;
import static stubs.launcher.ScreenDriver.nextStartedActivity;
import static stubs.launcher.ScreenDriver.texts;
import static stubs.launcher.ScreenDriver.waitUntil;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.graphics.Color;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.appbyme.app239109.R;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Map;

import cc.jallarel.zxwk.AppTestCase;
import cc.jallarel.zxwk.activity.MainActivity;
import cc.jallarel.zxwk.cpt.common.utils.AppPreferences;
import cc.jallarel.zxwk.cpt.forum.activity.PostingDetailActivity;
import cc.jallarel.zxwk.cpt.h5.activity.CommonWebPageActivity;
import cc.jallarel.zxwk.cpt.search.SearchMainActivity;
import cn.bingoogolapple.bgabanner.BGABanner;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import stubs.launcher.ScreenDriver;

/** The home tab: banner, menu grid, notices, sections, fading title bar, search, scan; the daily sign-in. */
public class HomepageMainFragmentTest extends AppTestCase {
    private static HomepageMainFragment home(MainActivity main) {
        // Returns null when the main page has no fragment with this tag, and the cast fails if it
        // has another type.
        return (HomepageMainFragment) main.getSupportFragmentManager().findFragmentByTag("homepageFragment");
    }

    private static String className(Intent intent) {
        return intent.getComponent().getClassName();
    }

    @Test
    public void homeContentOpensItsLinks() {
        ScreenDriver.server().addHomeSlider(null, "thread-501");
        ScreenDriver.server().addHomeSlider(null, "https://news.example/slide");
        ScreenDriver.server().addHomeMenu("办卡攻略", null, "https://cards.example/guide");
        Map<String, Object> notice = ScreenDriver.server().addNotice("3", "本周社区公告", "https://bbs.example/notice", "7");
        ScreenDriver.server().addHomeSection("loan", "精选贷款");
        ScreenDriver.server().addHomeProduct("loan", "闪电贷", "1000", "20000", "https://loans.example/1");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomepageMainFragment home = home(main);
        View page = home.getView();
        // Waits until both the section title and the notice text are shown, so the page has its
        // server content before any click.
        waitUntil(() -> texts(page).contains("精选贷款") && texts(page).contains("本周社区公告"));

        BGABanner banner = page.findViewById(R.id.banner);
        // Holds at least the two sliders added above; the first one's link "thread-501" opens
        // thread "501".
        assertTrue(banner.getItemCount() >= 2);
        assertTrue(banner.isAutoPlaying());
        banner.getItemView(0).performClick();
        assertEquals("501", nextStartedActivity().getStringExtra("tid"));

        RecyclerView menus = page.findViewById(R.id.recyclerView);
        // The menu item added above sits at the last adapter position; getChildAt indexes laid-out
        // children, so the two match only while the whole grid is laid out.
        View menu = menus.getChildAt(menus.getAdapter().getItemCount() - 1);
        menu.findViewById(R.id.extendFunLl).performClick();
        Intent web = nextStartedActivity();
        assertEquals(CommonWebPageActivity.class.getName(), className(web));
        assertEquals("https://cards.example/guide", web.getStringExtra("url"));

        page.findViewById(R.id.msgContainer).performClick();
        Intent thread = nextStartedActivity();
        assertEquals(PostingDetailActivity.class.getName(), className(thread));
        // The notice's thread id is read from the map addNotice returned, under thread_tid.
        assertEquals(notice.get("thread_tid"), thread.getStringExtra("tid"));

        ViewGroup sections = page.findViewById(R.id.bottomListContainer);
        // The last section's more link switches the main page to the loans tab instead of opening
        // a new page.
        sections.getChildAt(sections.getChildCount() - 1).findViewById(R.id.moreTv).performClick();
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("loansMainFragment").isVisible());

        androidx.core.widget.NestedScrollView scroll = page.findViewById(R.id.scrollView);
        // Scrolling down by the banner's height makes the top background mostly opaque and the
        // search text the darker colour; back at the top it is fully transparent and the text
        // white.
        scroll.scrollTo(0, banner.getHeight());
        TextView search = page.findViewById(R.id.searchText);
        assertTrue(page.findViewById(R.id.topBgView).getAlpha() > 0.5f);
        assertEquals(main.getColor(R.color.common_C7), search.getCurrentTextColor());
        scroll.scrollTo(0, 0);
        assertEquals(0f, page.findViewById(R.id.topBgView).getAlpha(), 0f);
        assertEquals(Color.WHITE, search.getCurrentTextColor());

        search.performClick();
        // The search text opens the search page.
        assertEquals(SearchMainActivity.class.getName(), className(nextStartedActivity()));
    }

    @Test
    public void scanAsksForTheCameraThenRoutesToTheScanner() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomepageMainFragment home = home(main);
        home.getView().findViewById(R.id.messageIcon).performClick();
        // The scan icon is the view bound as messageIcon; its click must request the camera
        // permission.
        String[] asked = shadowOf(main).getLastRequestedPermission().requestedPermissions;
        assertTrue(java.util.Arrays.asList(asked).contains(Manifest.permission.CAMERA));

        // Grants what was asked and discards any page already started, so only a page opened by
        // the result is seen.
        shadowOf(main).grantPermissions(asked);
        nextStartedActivity();
        // Hands the result over directly with request code 99 and an all-zero result array, each 0
        // being PERMISSION_GRANTED.
        home.onRequestPermissionsResult(99, asked, new int[asked.length]);
        // the scanner page is not part of this app: the route leads nowhere and nothing opens
        assertNull(nextStartedActivity());
    }

    @Test
    public void signInOncePerDay() throws Exception {
        ScreenDriver.server().createAccount("13900000051", "签到用户", "secret51");
        // Logs in with a direct form post to the server's login path, outside the app, and stores
        // the returned data.user_token so the app starts signed in.
        String body = new OkHttpClient().newCall(new Request.Builder().url(ScreenDriver.server().baseUrl() + "login")
                .post(new FormBody.Builder().add("user", "13900000051").add("pass", "secret51").build()).build())
                .execute().body().string();
        AppPreferences.setToken(new JsonParser().parse(body).getAsJsonObject().getAsJsonObject("data").get("user_token").getAsString());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomepageMainFragment home = home(main);
        View signIn = home.getView().findViewById(R.id.signInIcon);

        signIn.performClick();
        waitUntil(() -> home.getChildFragmentManager().findFragmentByTag("SignInSuccessDialog") != null);
        DialogFragment success = (DialogFragment) home.getChildFragmentManager().findFragmentByTag("SignInSuccessDialog");
        // The first sign-in of the day succeeds, and the dialog's text names 5 points.
        assertTrue(texts(success.getDialog().getWindow().getDecorView()).toString().contains("签到成功，获得5积分"));
        success.dismiss();

        advance(2000);
        signIn.performClick();
        // A second sign-in on the same day opens the failure dialog instead.
        waitUntil(() -> home.getChildFragmentManager().findFragmentByTag("SignInFailDialog") != null);
        DialogFragment fail = (DialogFragment) home.getChildFragmentManager().findFragmentByTag("SignInFailDialog");
        assertTrue(texts(fail.getDialog().getWindow().getDecorView()).contains("今天已经签到过了，明天再来吧"));
        // The failure notice closes by itself: 1.5 seconds later it is gone without being
        // dismissed.
        advance(1500);
        assertNull(home.getChildFragmentManager().findFragmentByTag("SignInFailDialog"));
    }

    @Test
    public void theSignInFailNoticeClosesWhileTheAppIsInTheBackground() throws Exception {
        ScreenDriver.server().createAccount("13900000052", "后台签到", "secret52");
        // Same direct login as in the test above, for a separate account, so this test starts
        // signed in.
        String body = new OkHttpClient().newCall(new Request.Builder().url(ScreenDriver.server().baseUrl() + "login")
                .post(new FormBody.Builder().add("user", "13900000052").add("pass", "secret52").build()).build())
                .execute().body().string();
        AppPreferences.setToken(new JsonParser().parse(body).getAsJsonObject().getAsJsonObject("data").get("user_token").getAsString());
        org.robolectric.android.controller.ActivityController<MainActivity> app = Robolectric.buildActivity(MainActivity.class).setup();
        HomepageMainFragment home = home(app.get());
        View signIn = home.getView().findViewById(R.id.signInIcon);
        signIn.performClick();
        waitUntil(() -> home.getChildFragmentManager().findFragmentByTag("SignInSuccessDialog") != null);
        ((DialogFragment) home.getChildFragmentManager().findFragmentByTag("SignInSuccessDialog")).dismiss();
        advance(2000);
        signIn.performClick();
        waitUntil(() -> home.getChildFragmentManager().findFragmentByTag("SignInFailDialog") != null);

        // The page is paused, its state saved and stopped before the notice's 1.5 seconds run out;
        // the notice must still be gone when the page returns.
        app.pause().saveInstanceState(new android.os.Bundle()).stop();
        advance(1500);
        app.start().resume();
        assertNull(home.getChildFragmentManager().findFragmentByTag("SignInFailDialog"));
    }
}
