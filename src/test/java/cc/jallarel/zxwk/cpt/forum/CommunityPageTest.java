/*
 * Tests a user's community page. The first test reaches it through the forum tab's search, follows
 * the user, and then reopens the page from the same search row to see the followed state and fan
 * count that the server now reports. The second test opens the page by route with a uid the server
 * does not know and expects a "数据错误" toast, after which the page closes. The search helpers come
 * from ForumJobsTest, and accounts and the signed-in tab come from ThreadSteps.
 */
package cc.jallarel.zxwk.cpt.forum;

import static cc.jallarel.zxwk.cpt.forum.ForumJobsTest.clickRow;
import static cc.jallarel.zxwk.cpt.forum.ForumJobsTest.shows;
import static cc.jallarel.zxwk.cpt.forum.ThreadSteps.account;
import static cc.jallarel.zxwk.cpt.forum.ThreadSteps.name;
import static cc.jallarel.zxwk.cpt.forum.ThreadSteps.page;
import static cc.jallarel.zxwk.cpt.forum.ThreadSteps.signedInForumTab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static stubs.launcher.ScreenDriver.nextStartedActivity;
import static stubs.launcher.ScreenDriver.open;
import static stubs.launcher.ScreenDriver.waitUntil;

import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.appbyme.app239109.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import cc.jallarel.zxwk.AppTestCase;
import cc.jallarel.zxwk.cpt.forum.activity.PersonalCommunityActivity;

/** A user's community page, reached from the forum tab's search, and an unknown user's. */
public class CommunityPageTest extends AppTestCase {
    @Test
    public void aUserWhoNeverPostedIsShownAndFollowedFromTheCommunityPage() throws Exception {
        // The searched user has an account but no threads, so a user search must find them without
        // any posts.
        String quiet = name(account("从未发帖的人"));
        FragmentActivity main = signedInForumTab(account("找人的人"));
        page(main.getSupportFragmentManager(), ForumMainFragment.class).binding.searchIv.performClick();
        FragmentActivity search = open(nextStartedActivity());
        ((EditText) search.findViewById(R.id.searchEv)).setText("从未发帖");
        search.findViewById(R.id.doSearchTv).performClick();
        // The result tabs exist only after the search answer arrives.
        waitUntil(() -> search.findViewById(R.id.userRb) != null);   // the result tabs
        search.findViewById(R.id.userRb).performClick();
        waitUntil(() -> shows(search.getWindow().getDecorView(), quiet));

        clickRow(search.getWindow().getDecorView(), quiet);
        PersonalCommunityActivity community = open(nextStartedActivity());
        // The user's name appears in prestigeTv once the page's data has loaded.
        waitUntil(() -> quiet.contentEquals(community.binding.prestigeTv.getText()));
        assertEquals("关注", community.binding.subtitleTv.getText().toString());
        community.binding.subtitleTv.performClick();
        // The label changes to "已关注" only after the server accepts the follow.
        waitUntil(() -> "已关注".contentEquals(community.binding.subtitleTv.getText()));

        clickRow(search.getWindow().getDecorView(), quiet);   // the page again, as the server now has it
        PersonalCommunityActivity again = open(nextStartedActivity());
        waitUntil(() -> "已关注".contentEquals(again.binding.subtitleTv.getText()));
        // The fan count is read from the end of titleTv; one follow gives "粉丝 1".
        assertTrue(again.binding.titleTv.getText().toString().endsWith("粉丝 1"));
    }

    @Test
    public void anUnknownUsersPageSaysTheDataIsWrongAndCloses() throws Exception {
        // "987654" is a uid this test never creates.
        ARouter.getInstance().build("/forum/personal/mine_community").withString("uid", "987654").navigation();
        PersonalCommunityActivity community = open(nextStartedActivity());
        waitUntil(community::isFinishing);
        assertEquals("数据错误", ShadowToast.getTextOfLatestToast());
    }
}
