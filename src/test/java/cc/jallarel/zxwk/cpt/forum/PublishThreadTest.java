/*
 * Publishes threads through the forum tab's post page against the stub server. Both tests seed a
 * board with one type, sign in, open the post page and call send, which picks the first type,
 * fills the fields and taps send. One test feeds a simulated network location and expects the
 * resolved address on the page and the address and coordinates on the stored thread. The other
 * marks the account unverified and expects a real-name dialog, the real-name page and no stored
 * thread.
 */
package cc.jallarel.zxwk.cpt.forum;

import static cc.jallarel.zxwk.cpt.forum.ForumJobsTest.find;
import static cc.jallarel.zxwk.cpt.forum.ThreadSteps.account;
import static cc.jallarel.zxwk.cpt.forum.ThreadSteps.postPage;
import static cc.jallarel.zxwk.cpt.forum.ThreadSteps.signedInForumTab;
import static cc.jallarel.zxwk.cpt.forum.ThreadSteps.token;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import static stubs.launcher.ScreenDriver.dialog;
import static stubs.launcher.ScreenDriver.nextStartedActivity;
import static stubs.launcher.ScreenDriver.server;
import static stubs.launcher.ScreenDriver.waitUntil;

import android.Manifest;
import android.location.Location;
import android.location.LocationManager;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.appbyme.app239109.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

import cc.jallarel.zxwk.AppTestCase;
import cc.jallarel.zxwk.cpt.mine.activity.myinfo.RealNameAuthActivity;
import stubs.server.ForumEndpoints;

/** A new thread from the forum tab's post button: with the place the phone is at, and refused for real name. */
public class PublishThreadTest extends AppTestCase {
    private final ForumEndpoints forum = ForumEndpoints.of(server());

    /** Picks the first thread type, fills title and content, and sends. */
    private static void send(FragmentActivity post, String title) {
        // The type picker may not respond until the page has loaded, so the tap is repeated until
        // its dialog fragment is added.
        waitUntil(() -> {
            post.findViewById(R.id.pickTypeLayout).performClick();
            return post.getSupportFragmentManager().findFragmentByTag("threadtype") != null;
        });
        DialogFragment types = dialog(post, "threadtype");
        // The fragment exists before its dialog is created, so the dialog is waited for
        // separately.
        waitUntil(() -> types.getDialog() != null);
        // The first row is the board's only type in these tests.
        find(types.getDialog().getWindow().getDecorView(), RecyclerView.class).getChildAt(0).performClick();
        ((TextView) post.findViewById(R.id.titleEt)).setText(title);
        ((TextView) post.findViewById(R.id.postcontentEt)).setText("正文");
        // Only taps send; each caller waits for its own outcome, since success and refusal end
        // differently.
        post.findViewById(R.id.rightTv).performClick();
    }

    @Test
    public void aThreadIsPublishedWithThePlaceThePhoneIsAt() throws Exception {
        forum.addBoard("分类定位", "定位版块", "介绍", "定位类");
        // Permissions and the enabled provider are set before the page opens, so it can read the
        // simulated fix.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager locations = RuntimeEnvironment.getApplication().getSystemService(LocationManager.class);
        shadowOf(locations).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        Location here = new Location(LocationManager.NETWORK_PROVIDER);
        here.setLatitude(31.2301);
        here.setLongitude(121.4741);   // by People's Square, Shanghai
        shadowOf(locations).simulateLocation(here);

        FragmentActivity post = postPage(signedInForumTab(account("定位发帖人")));
        TextView address = post.findViewById(R.id.addressTv);
        // Waiting for the resolved address before sending makes sure the place goes out with the
        // thread.
        waitUntil(() -> "上海市黄浦区人民大道".equals(address.getText().toString()));
        send(post, "带位置的新帖");
        waitUntil(post::isFinishing);
        Map<String, Object> thread = forum.findThread("带位置的新帖");
        assertEquals("上海市黄浦区人民大道", thread.get("location"));
        // mapx holds the longitude and mapy the latitude, as the values set above show.
        assertEquals("121.4741", thread.get("mapx"));
        assertEquals("31.2301", thread.get("mapy"));
    }

    @Test
    public void anAccountNotRealNameVerifiedIsSentToTheRealNamePage() throws Exception {
        forum.addBoard("分类实名", "实名版块", "介绍", "实名类");
        String phone = account("未实名的人");
        // Only the server's record is changed; the app meets the refusal when it sends.
        forum.setNotVerified(token(phone));
        FragmentActivity post = postPage(signedInForumTab(phone));
        send(post, "未实名发的帖");
        DialogFragment hint = dialog(post, "REALNAME");
        waitUntil(() -> hint.getDialog() != null);
        hint.getDialog().findViewById(R.id.ensureTv).performClick();
        assertEquals(RealNameAuthActivity.class.getName(), nextStartedActivity().getComponent().getClassName());
        // Null here means the server stored no thread with this title.
        assertNull(forum.findThread("未实名发的帖"));
    }
}
