/*
 * Drives the main page's forum tab against the stub forum server. Each test first seeds boards and
 * threads through ForumEndpoints, then works the UI, waits for the seeded titles to appear and
 * checks the tid or fid carried by the next started activity. The first test expects the
 * Communicate tab to list the first board's thread, leave out the other board's ordinary thread
 * and show the stuck thread in the flipper. The second goes from the empty Follow tab to the
 * Boards tab, follows a board there and returns to find it listed with a capped count.
 */
package cc.jallarel.zxwk.cpt.forum;

import static cc.jallarel.zxwk.cpt.forum.ForumJobsTest.clickRow;
import static cc.jallarel.zxwk.cpt.forum.ForumJobsTest.scrollToEnd;
import static cc.jallarel.zxwk.cpt.forum.ForumJobsTest.shows;
import static cc.jallarel.zxwk.cpt.forum.ForumJobsTest.viewWithText;
import static cc.jallarel.zxwk.cpt.forum.ThreadSteps.account;
import static cc.jallarel.zxwk.cpt.forum.ThreadSteps.page;
import static cc.jallarel.zxwk.cpt.forum.ThreadSteps.signedInForumTab;
import static cc.jallarel.zxwk.cpt.forum.ThreadSteps.token;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static stubs.launcher.ScreenDriver.nextStartedActivity;
import static stubs.launcher.ScreenDriver.server;
import static stubs.launcher.ScreenDriver.waitUntil;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.appbyme.app239109.R;

import org.junit.Test;

import cc.jallarel.zxwk.AppTestCase;
import cc.jallarel.zxwk.cpt.forum.fragment.main.CommunicateFragment;
import cc.jallarel.zxwk.cpt.forum.fragment.main.FollowFragment;
import stubs.server.ForumEndpoints;

/** The forum tab's Communicate, Follow and Boards tabs, from the main page. */
public class ForumTabsTest extends AppTestCase {
    /**
     * JUnit builds a new instance for each test, so each test gets its own helper bound to the
     * stub server, and the data seeded through it is what the app later loads.
     */
    private final ForumEndpoints forum = ForumEndpoints.of(server());

    @Test
    public void communicateTabListsTheExchangeBoardsThreadsUnderTheStickyFlipper() throws Exception {
        String token = token(account("交流作者"));
        String chat = forum.addBoard("交流", "闲聊版块", "随便聊聊", "综合");
        String cards = forum.addBoard("信用卡区", "提额版块", "介绍", "综合");
        String chatTid = forum.publishThread(token, chat, "", "交流区的新帖", "内容");
        forum.publishThread(token, cards, "", "别区的新帖", "内容");
        String stick = forum.publishThread(token, cards, "", "顶到首页的帖子", "内容");
        // Sticking a thread of the other board at level 3 puts it in the flipper, while that
        // board's ordinary thread still stays off this tab.
        forum.stick(stick, 3);

        FragmentActivity main = ForumJobsTest.mainPage();
        main.findViewById(R.id.rb_forum).performClick();
        main.findViewById(R.id.communicateRb).performClick();
        CommunicateFragment communicate = page(main.getSupportFragmentManager(), CommunicateFragment.class);
        View tab = communicate.getView();
        // Both titles must show before the negative check, or assertFalse could pass only because
        // the list had not loaded yet.
        waitUntil(() -> shows(tab, "交流区的新帖") && shows(tab, "顶到首页的帖子"));
        assertFalse(shows(tab, "别区的新帖"));

        // nextStartedActivity is read right after each click, so the flipper's intent (the stuck
        // tid) and the row's intent (the chat tid) are not mixed up.
        communicate.binding.viewFlipperLayout.performClick();
        assertEquals(stick, nextStartedActivity().getStringExtra("tid"));
        clickRow(tab, "交流区的新帖");
        assertEquals(chatTid, nextStartedActivity().getStringExtra("tid"));
    }

    @Test
    public void goFollowOpensTheBoardsTabWhereAFollowedBoardJoinsTheFollowTab() throws Exception {
        String phone = account("关注者甲");
        String token = token(phone);
        String fid = forum.addBoard("热门分类", "百帖版块", "一百多个帖子", "综合");
        // One hundred threads push the board's count past what the badge spells out, so it is
        // expected to read 99+ later.
        for (int i = 1; i <= 100; i++) forum.publishThread(token, fid, "", "百帖之" + i, "内容");

        FragmentActivity main = signedInForumTab(phone);
        main.findViewById(R.id.followRb).performClick();
        View follow = page(main.getSupportFragmentManager(), FollowFragment.class).getView();
        // The view is looked up again on each poll, because the button only exists once the empty
        // state has rendered.
        waitUntil(() -> follow.findViewById(R.id.doFollowTv) != null && follow.findViewById(R.id.doFollowTv).isShown());
        follow.findViewById(R.id.doFollowTv).performClick();   // "去关注" on the empty list
        // The empty state's button starts no activity; it switches the main page to the Boards
        // radio button.
        waitUntil(() -> ((android.widget.RadioButton) main.findViewById(R.id.blockRb)).isChecked());

        View root = main.getWindow().getDecorView();
        // Scrolls only while the description is off screen, so the board's row is in the view tree
        // before it is searched for.
        waitUntil(() -> {
            if (!shows(root, "一百多个帖子")) scrollToEnd(root);
            return shows(root, "一百多个帖子");
        });
        // The loop climbs from the title's text view to the first ancestor that contains followRl,
        // which is the row holding both.
        View row = viewWithText(root, "百帖版块");
        while (row.findViewById(R.id.followRl) == null) row = (View) row.getParent();
        View followButton = row.findViewById(R.id.followRl);
        followButton.performClick();
        // The button's own label changing is taken as the follow having gone through.
        waitUntil(() -> shows(followButton, "取消关注"));

        main.findViewById(R.id.followRb).performClick();   // leaving the Boards tab tells the others
        // Waiting on the hundredth thread's title as well as the board name checks that the
        // followed board's threads reach the Follow tab, not only its name.
        waitUntil(() -> shows(follow, "百帖版块") && shows(follow, "百帖之100"));
        // The badge is the numTv found through the parent of the board name's view.
        TextView badge = (TextView) ((View) viewWithText(follow, "百帖版块").getParent()).findViewById(R.id.numTv);
        assertEquals("99+", badge.getText().toString());
        clickRow(follow, "百帖版块");
        Intent board = nextStartedActivity();
        assertEquals(fid, board.getStringExtra("fid"));
        // Only the end of the class name is compared, so the activity's package does not matter.
        assertTrue(board.getComponent().getClassName().endsWith("BlockDetailActivity"));
    }
}
