/*
 * Drives the message centre end to end under Robolectric. Each test signs in through the mine tab,
 * seeds the test server with notices or forum posts, taps the mine header's badge to open the
 * centre, then taps one kind's row to open that kind's list. The openKind helper keeps that order,
 * and each step gets the activity started by the previous click through ScreenDriver. The checks
 * cover paging of activity notices, a reply from a second account and its link back to the thread,
 * and the empty view when no system notice exists.
 */
package cc.jallarel.zxwk.cpt.message;

import static cc.jallarel.zxwk.cpt.loans.LoansMainFragmentTest.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static stubs.launcher.ScreenDriver.nextStartedActivity;
import static stubs.launcher.ScreenDriver.open;
import static stubs.launcher.ScreenDriver.server;
import static stubs.launcher.ScreenDriver.texts;
import static stubs.launcher.ScreenDriver.waitUntil;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.appbyme.app239109.R;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.Test;

import cc.jallarel.zxwk.cpt.common.utils.AppPreferences;
import cc.jallarel.zxwk.cpt.mine.MineMainFragment;
import cc.jallarel.zxwk.cpt.mine.MineTestCase;
import stubs.server.ForumEndpoints;
import stubs.server.OtherEndpoints;

/** The message centre's kinds, from the mine tab's message button: activities, replies to me, system notices. */
public class MessageKindsTest extends MineTestCase {
    /**
     * Climbs from the view showing the text to its nearest ancestor with the given id, so the
     * click lands on the row's clickable layout rather than on the inner text view; such an
     * ancestor must exist, or the walk reaches a parent that is not a View and the cast throws.
     */
    private static View row(View root, String text, int rowId) {
        View v = withText(root, text);
        while (v.getId() != rowId) v = (View) v.getParent();
        return v;
    }

    /**
     * The badge click opens the centre as a new activity. Waiting for the kind's label makes sure
     * the centre has drawn its kinds before the row lookup, which would otherwise find nothing.
     */
    private static <T extends Activity> T openKind(MineMainFragment mine, String kind) throws Exception {
        mine.binding.loginLayoutTop.badgeImage.performClick();
        FragmentActivity centre = open(nextStartedActivity());
        waitUntil(() -> texts(centre).contains(kind));
        row(centre.getWindow().getDecorView(), kind, R.id.itemLl).performClick();
        return open(nextStartedActivity());
    }

    @Test
    public void activityNoticesComeInPagesAndARowOpensItsPageAndIsRead() throws Exception {
        MineMainFragment mine = loginFromMineTab("13800000901", "active901");
        String page = OtherEndpoints.of(server()).publishWebPage("activity901.html", "活动", "<p>活动</p>");
        // Twelve notices are two more than the ten rows the first load is expected to hold, so the
        // second page brings exactly two.
        for (int i = 1; i <= 12; i++) OtherEndpoints.of(server()).addMessage("13800000901", "pm_activity", "活动" + i, "第" + i + "期", page);
        Activity list = openKind(mine, "活动消息");
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) rows.getAdapter();
        waitUntil(() -> adapter.getData().size() == 10);
        waitUntil(() -> {   // the end of the list asks for the next page
            rows.scrollToPosition(adapter.getItemCount() - 1);
            return adapter.getData().size() == 12;
        });
        // Position 11 is the last of twelve rows, where the first-added notice is expected.
        // Scrolling there makes the RecyclerView bind that row so that withText can find it.
        waitUntil(() -> {
            rows.scrollToPosition(11);
            return withText(rows, "活动1") != null;
        });
        View item = row(rows, "活动1", R.id.itemLl);
        View dot = item.findViewById(R.id.isReadView);
        // An unread notice shows the red dot drawable. After the click starts the page with the
        // published URL, the same dot view switches to the gray drawable.
        assertEquals(R.drawable.common_msg_num_bg_red, shadowOf(dot.getBackground()).getCreatedFromResId());
        item.performClick();
        assertEquals(page, nextStartedActivity().getStringExtra("url"));
        assertEquals(R.drawable.common_msg_num_bg_gray, shadowOf(dot.getBackground()).getCreatedFromResId());
    }

    @Test
    public void anotherUsersReplyToMyThreadIsListedAndItsSourceOpensTheThread() throws Exception {
        MineMainFragment mine = loginFromMineTab("13800000902", "poster902");
        ForumEndpoints forum = ForumEndpoints.of(server());
        String fid = forum.addBoard("分类壬", "版块壬", "介绍", "综合");
        // The thread and a reply to it are both published with the signed-in user's token. Only
        // the reply from the second account is expected in the list, so the size of one shows that
        // the user's own reply is left out.
        String tid = forum.publishThread(AppPreferences.getToken(), fid, "", "求回复的帖子", "正文");
        forum.publishReply(AppPreferences.getToken(), tid, "自己顶一下");
        server().createAccount("13800000903", "replier903", "password1");
        forum.publishReply(forum.login("13800000903", "password1"), tid, "我来回复");

        Activity list = openKind(mine, "回复我的");
        waitUntil(() -> texts(list.getWindow().getDecorView()).contains("原帖：求回复的帖子"));
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        assertEquals(1, ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().size());
        // The row text is built as the replier's name, " 回复了你：" and the reply content, and the
        // source line is "原帖：" followed by the thread title.
        assertTrue(texts(list.getWindow().getDecorView()).contains("replier903 回复了你：我来回复"));
        withText(list.getWindow().getDecorView(), "原帖：求回复的帖子").performClick();
        Intent thread = nextStartedActivity();
        // Tapping the source line starts the thread page with both the thread id and the board id
        // as extras.
        assertEquals(tid, thread.getStringExtra("tid"));
        assertEquals(fid, thread.getStringExtra("fid"));
    }

    @Test
    public void noSystemNoticesShowTheEmptyView() throws Exception {
        Activity list = openKind(loginFromMineTab("13800000904", "quiet904"), "系统通知");
        SwipeRefreshLayout refresh = list.findViewById(R.id.refreshLayout);
        // No notices are seeded. Waiting for the refresh spinner to stop lets the request answer
        // before the empty view's text is checked.
        waitUntil(() -> !refresh.isRefreshing());
        assertTrue(texts(list.getWindow().getDecorView()).contains("暂无消息"));
    }
}
