package cc.jallarel.zxwk.cpt.loans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static stubs.launcher.ScreenDriver.nextStartedActivity;
import static stubs.launcher.ScreenDriver.server;
import static stubs.launcher.ScreenDriver.texts;
import static stubs.launcher.ScreenDriver.waitUntil;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.appbyme.app239109.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Map;

import cc.jallarel.zxwk.AppTestCase;
import cc.jallarel.zxwk.activity.MainActivity;
import cc.jallarel.zxwk.cpt.h5.activity.CommonWebPageActivity;
import stubs.server.OtherEndpoints;

/** Loans tab: the product list from the server, a limit filter, a product opening its web page. */
public class LoansMainFragmentTest extends AppTestCase {
    public static View withText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return root;
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                View hit = withText(g.getChildAt(i), text);
                if (hit != null) return hit;
            }
        }
        return null;
    }

    @Test
    public void loansTabFiltersByLimitAndOpensAProduct() {
        OtherEndpoints.of(server()).addLoan("安居大额贷", "抵押贷", 50000, 200000, 12, 36);
        Map<String, Object> small = OtherEndpoints.of(server()).addLoan("小额速贷", "信用贷", 500, 2000, 1, 3);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rb_loans).performClick();
        waitUntil(() -> texts(main).contains("安居大额贷") && texts(main).contains("小额速贷"));

        View root = main.getWindow().getDecorView();
        waitUntil(() -> {
            if (!root.findViewById(R.id.filterItemView).isShown()) root.findViewById(R.id.limitFl).performClick();
            return withText(root, "3千以下") != null;
        });
        withText(root, "3千以下").performClick();
        waitUntil(() -> !texts(main).contains("安居大额贷"));
        assertEquals("3千以下", ((TextView) root.findViewById(R.id.limitTv)).getText().toString());

        ((View) withText(root, "小额速贷").getParent()).performClick();
        Intent web = nextStartedActivity();
        assertEquals(CommonWebPageActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(small.get("view_url"), web.getStringExtra("url"));
        assertFalse(texts(main).contains("安居大额贷"));
    }
}
