package cc.jallarel.zxwk.cpt.card;

import static cc.jallarel.zxwk.cpt.loans.LoansMainFragmentTest.withText;
import static org.junit.Assert.assertEquals;
import static stubs.launcher.ScreenDriver.nextStartedActivity;
import static stubs.launcher.ScreenDriver.server;
import static stubs.launcher.ScreenDriver.texts;
import static stubs.launcher.ScreenDriver.waitUntil;

import android.content.Intent;
import android.view.View;

import com.appbyme.app239109.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;
import java.util.Map;

import androidx.recyclerview.widget.RecyclerView;

import cc.jallarel.zxwk.AppTestCase;
import cc.jallarel.zxwk.activity.MainActivity;
import stubs.server.OtherEndpoints;

/** Card tab: menus, recommended banks and hot cards from the server; a bank opens its page. */
public class CardMainFragmentTest extends AppTestCase {
    @Test
    public void cardTabShowsMenusBanksAndCardsAndOpensABank() {
        OtherEndpoints card = OtherEndpoints.of(server());
        card.addCardMenu("办卡攻略", card.publishWebPage("guide.html", "攻略", "<p>攻略</p>"));
        Map<String, Object> bank = card.addBank("招商银行", card.publishWebPage("cmb.html", "招商银行", "<p>招行</p>"));
        card.addCard("白金信用卡", card.publishWebPage("gold.html", "白金卡", "<p>白金卡</p>"));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rb_card).performClick();
        waitUntil(() -> texts(main).containsAll(List.of("办卡攻略", "招商银行")));
        RecyclerView cards = main.findViewById(R.id.hot_card_rv);
        waitUntil(() -> {
            cards.scrollToPosition(cards.getAdapter().getItemCount() - 1);
            return texts(main).contains("白金信用卡");
        });

        ((View) withText(main.getWindow().getDecorView(), "招商银行").getParent()).performClick();
        Intent web = nextStartedActivity();
        assertEquals(bank.get("jump_url"), web.getStringExtra("url"));
        assertEquals(bank.get("bank_id"), web.getStringExtra("bankId"));
    }
}
