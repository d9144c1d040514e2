/*
 * Walks a logged-in user from the mine tab's header to the join page, then to the pay page, and on
 * until the pay page starts the web pay activity. Along the way it checks the amount, the pay URL
 * and the stored pay origin. It then posts a ConfigBean through EventBus, named after that origin
 * and marked enabled. It checks that the app still shows the unpaid toast, keeps the pay page
 * open, and that the server's user centre reports no VIP status.
 */
package cc.jallarel.zxwk.cpt.mine.activity.joinvip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static stubs.launcher.ScreenDriver.nextStartedActivity;
import static stubs.launcher.ScreenDriver.open;
import static stubs.launcher.ScreenDriver.waitUntil;

import android.content.Intent;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import app.state.ConfigBean;
import cc.jallarel.zxwk.cpt.common.utils.AppPreferences;
import cc.jallarel.zxwk.cpt.h5.activity.AlipayWebPageActivity;
import cc.jallarel.zxwk.cpt.mine.MineMainFragment;
import cc.jallarel.zxwk.cpt.mine.MineTestCase;

/** Joining VIP from the mine tab: the order is made and paid through the pay page, and stays unpaid. */
public class MineJoinVipActivityTest extends MineTestCase {
    @Test
    public void aVipOrderStaysUnpaidEvenWhenThePayPageReportsBack() throws Exception {
        login("13800000701", "hopeful");
        MineMainFragment mine = openMineTab();
        mine.binding.loginLayoutTop.subtitleText.performClick();
        MineJoinVipActivity join = open(nextStartedActivity());
        // Waiting for the expected VIP type label means the VIP types have loaded before the open
        // button is tapped.
        waitUntil(() -> "月度会员".contentEquals(join.binding.vipTypeTv.getText()));
        join.binding.openVipBtn.performClick();
        MinePayVipActivity pay = open(nextStartedActivity());
        assertEquals("¥ 30", pay.binding.payTv.getText().toString());
        pay.binding.saveBtn.performClick();

        // The one-slot array lets the lambda keep the first started intent that has a component.
        // Started intents without a component are skipped until one arrives.
        Intent[] payPage = new Intent[1];
        waitUntil(() -> {
            Intent next = nextStartedActivity();
            if (next != null && next.getComponent() != null) payPage[0] = next;
            return payPage[0] != null;
        });
        assertEquals(AlipayWebPageActivity.class.getName(), payPage[0].getComponent().getClassName());
        assertTrue(payPage[0].getStringExtra("url").contains("/files/pay/VIP"));
        // The pay origin is stored before the pay page opens, and its value matches the bean's
        // name set below.
        assertEquals("join_vip", AppPreferences.getPayOrigin());

        // what the pay page posts once its page reports success: the server's order check decides
        ConfigBean paid = new ConfigBean();
        paid.setName("join_vip");
        paid.setEnabled(true);
        EventBus.getDefault().post(paid);
        waitUntil(() -> "订单未支付".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(pay.isFinishing());
        // vipStatus comes back as a JSON string, so toString keeps its quotes and the expected
        // text is "0" with quotes, not a bare 0.
        assertEquals("\"0\"", post("UCenter/home", "token=" + AppPreferences.getToken())
                .getAsJsonObject("data").get("vipStatus").toString());
    }
}
