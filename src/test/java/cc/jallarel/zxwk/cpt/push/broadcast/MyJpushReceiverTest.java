/*
 * Sends JPush broadcasts through the application and checks what the app does with each. A
 * registration id is saved as the device. A received message posts a JumpBean on EventBus, built
 * from the payload's jump_data. An opened notification with the same payload starts the thread
 * page. The test itself subscribes to EventBus only around the message and notification steps,
 * collecting posted beans in a list.
 */
package cc.jallarel.zxwk.cpt.push.broadcast;

import static org.junit.Assert.assertEquals;
import static stubs.launcher.ScreenDriver.nextStartedActivity;

import android.content.Intent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import cc.jallarel.zxwk.AppTestCase;
import cc.jallarel.zxwk.cpt.common.bean.JumpBean;
import cc.jallarel.zxwk.cpt.common.utils.AppPreferences;
import cc.jallarel.zxwk.cpt.forum.activity.PostingDetailActivity;
import cn.jpush.android.api.JPushInterface;

/** J15: push broadcasts store the registration id, post the message and open the thread. */
public class MyJpushReceiverTest extends AppTestCase {
    /**
     * Collects each JumpBean posted while this test is registered.
     */
    private final List<JumpBean> posted = new ArrayList<>();

    @Subscribe
    public void onJump(JumpBean bean) {
        posted.add(bean);
    }

    /**
     * Sends the broadcast through the application, then idles the main looper so receivers have
     * run before the next assertion.
     */
    private static void deliver(String action, String extraName, String extra) {
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(action).putExtra(extraName, extra));
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void registrationMessageAndOpenedNotification() {
        deliver(JPushInterface.ACTION_REGISTRATION_ID, JPushInterface.EXTRA_REGISTRATION_ID, "1a0018970a8b");
        assertEquals("1a0018970a8b", AppPreferences.getDevice());

        // The finally block below unregisters the test, even when an assertion fails.
        EventBus.getDefault().register(this);
        try {
            String payload = "{\"jump_code\":1,\"jump_data\":{\"tid\":\"88\",\"url\":\"https://bbs.example/thread-88\"}}";
            deliver(JPushInterface.ACTION_MESSAGE_RECEIVED, JPushInterface.EXTRA_EXTRA, payload);
            // One received message yields exactly one posted bean, carrying the payload's tid.
            assertEquals(1, posted.size());
            assertEquals("88", posted.get(0).getJumpData().getTid());

            // Opening the notification with the same payload starts the thread page, with tid and
            // url copied from jump_data.
            deliver(JPushInterface.ACTION_NOTIFICATION_OPENED, JPushInterface.EXTRA_EXTRA, payload);
            Intent thread = nextStartedActivity();
            assertEquals(PostingDetailActivity.class.getName(), thread.getComponent().getClassName());
            assertEquals("88", thread.getStringExtra("tid"));
            assertEquals("https://bbs.example/thread-88", thread.getStringExtra("url"));
        } finally {
            EventBus.getDefault().unregister(this);
        }
    }
}
