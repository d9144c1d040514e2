/*
 * Tests the card tab of the main page against menus, banks and cards published through
 * OtherEndpoints on server(). openCardTab opens the tab and clears earlier activity starts, so
 * each test's nextStartedActivity calls see only what its own clicks start. Lists that load in
 * pages are driven by scrolling to their last item inside waitUntil until the wanted entry is
 * loaded. The login helper from MineTestCase switches the third menu from the login prompt to its
 * page.
 */
package cc.jallarel.zxwk.cpt.card;

import static cc.jallarel.zxwk.cpt.loans.LoansMainFragmentTest.withText;
import static org.junit.Assert.assertEquals;
import static stubs.launcher.ScreenDriver.advance;
import static stubs.launcher.ScreenDriver.nextStartedActivity;
import static stubs.launcher.ScreenDriver.server;
import static stubs.launcher.ScreenDriver.texts;
import static stubs.launcher.ScreenDriver.waitUntil;

import android.content.Intent;
import android.view.View;

import com.appbyme.app239109.R;

import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import androidx.recyclerview.widget.RecyclerView;

import app.bean.MenuBean;
import cc.jallarel.zxwk.cpt.common.bean.CardBean;
import cc.jallarel.zxwk.cpt.common.dialog.NoLoginDialog;
import cc.jallarel.zxwk.cpt.mine.MineTestCase;
import cc.jallarel.zxwk.activity.MainActivity;
import stubs.server.OtherEndpoints;

/** Card tab: menus (the third needs a login), recommended banks and hot cards in pages from the server; a bank opens its page. */
public class CardMainFragmentTest extends MineTestCase {
    /**
     * The main activity is set up before the tab button is clicked.
     */
    private static MainActivity openCardTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rb_card).performClick();
        // Each call removes one queued intent; the loop ends at the first null, leaving the queue
        // empty.
        while (nextStartedActivity() != null) {
            // the main page's own start-up requests (the permission prompt) are set aside
        }
        return main;
    }

    /**
     * Reads the adapter's data instead of the views, so items scrolled off screen are counted too.
     * Every item is cast to CardBean.ProductItem.
     */
    private static List<String> shownCards(RecyclerView list) {
        List<String> names = new ArrayList<>();
        for (Object card : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) names.add(((CardBean.ProductItem) card).getProductName());
        return names;
    }

    @Test
    public void cardTabShowsMenusBanksAndCardsAndOpensABank() {
        OtherEndpoints card = OtherEndpoints.of(server());
        card.addCardMenu("办卡攻略", card.publishWebPage("guide.html", "攻略", "<p>攻略</p>"));
        Map<String, Object> bank = card.addBank("招商银行", card.publishWebPage("cmb.html", "招商银行", "<p>招行</p>"));
        card.addCard("白金信用卡", card.publishWebPage("gold.html", "白金卡", "<p>白金卡</p>"));
        MainActivity main = openCardTab();
        waitUntil(() -> texts(main).containsAll(List.of("办卡攻略", "招商银行")));
        ((View) withText(main.getWindow().getDecorView(), "招商银行").getParent()).performClick();
        Intent web = nextStartedActivity();
        // The web page intent carries the jump_url and bank_id from the map addBank returned.
        assertEquals(bank.get("jump_url"), web.getStringExtra("url"));
        assertEquals(bank.get("bank_id"), web.getStringExtra("bankId"));

        RecyclerView cards = main.findViewById(R.id.hot_card_rv);
        waitUntil(() -> {
            // Each poll scrolls to the current last item, which lets the list load further pages
            // until the card appears.
            cards.scrollToPosition(cards.getAdapter().getItemCount() - 1);
            return texts(main).contains("白金信用卡");
        });
    }

    @Test
    public void theThirdMenuNeedsALogin() throws Exception {
        OtherEndpoints card = OtherEndpoints.of(server());
        for (String title : List.of("办卡进度", "额度查询", "我的卡片")) card.addCardMenu(title, card.publishWebPage(title + ".html", title, "<p>" + title + "</p>"));
        MainActivity main = openCardTab();
        // Position 2 is the third menu. Its view holder exists only after the menus arrive and the
        // row is bound.
        waitUntil(() -> main.findViewById(R.id.menuRv) != null
                && ((RecyclerView) main.findViewById(R.id.menuRv)).findViewHolderForAdapterPosition(2) != null);
        RecyclerView menus = main.findViewById(R.id.menuRv);
        // The expected URL is read from the adapter before any click.
        String third = ((MenuBean) ((BaseQuickAdapter<?, ?>) menus.getAdapter()).getItem(2)).getJumpUrl();
        menus.findViewHolderForAdapterPosition(2).itemView.performClick();
        // While logged out, the third menu starts NoLoginDialog instead of its page.
        assertEquals(NoLoginDialog.class.getName(), nextStartedActivity().getComponent().getClassName());

        login("13900002001", "办卡用户");
        // The clock moves a second before the same row is clicked again.
        advance(1000);
        menus.findViewHolderForAdapterPosition(2).itemView.performClick();
        assertEquals(third, nextStartedActivity().getStringExtra("url"));
    }

    @Test
    public void hotCardsLoadEachFurtherPageOnce() {
        // Eleven cards with empty URLs are published.
        for (int i = 1; i <= 11; i++) OtherEndpoints.of(server()).addCard("热卡" + i, "");
        MainActivity main = openCardTab();
        RecyclerView cards = main.findViewById(R.id.hot_card_rv);
        waitUntil(() -> {
            cards.scrollToPosition(cards.getAdapter().getItemCount() - 1);
            return shownCards(cards).contains("热卡11");
        });
        // A page loaded twice would repeat names, making the list longer than its set of distinct
        // names.
        assertEquals(shownCards(cards).size(), new HashSet<>(shownCards(cards)).size());
    }
}
