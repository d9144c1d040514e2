/*
 * Checks a moderator's actions against the stub forum server. Each test builds a new board, a
 * thread by one account and a reply by a second, makes a third account moderator, logs it in and
 * opens the thread page. Reply actions go through the reply's menu dialog, thread actions through
 * the more menu's management page; both open a form page that is filled with choose or chooseDate
 * and sent with confirm. Results are then read from the open page or straight from the server's
 * records.
 */
package cc.jallarel.zxwk.cpt.forum;

import static cc.jallarel.zxwk.cpt.forum.ForumJobsTest.clickRow;
import static cc.jallarel.zxwk.cpt.forum.ForumJobsTest.mainPage;
import static cc.jallarel.zxwk.cpt.forum.ForumJobsTest.shows;
import static cc.jallarel.zxwk.cpt.forum.ForumJobsTest.viewWithText;
import static cc.jallarel.zxwk.cpt.forum.ThreadSteps.account;
import static cc.jallarel.zxwk.cpt.forum.ThreadSteps.choose;
import static cc.jallarel.zxwk.cpt.forum.ThreadSteps.chooseDate;
import static cc.jallarel.zxwk.cpt.forum.ThreadSteps.dialogRoot;
import static cc.jallarel.zxwk.cpt.forum.ThreadSteps.forum;
import static cc.jallarel.zxwk.cpt.forum.ThreadSteps.logInFromMineTab;
import static cc.jallarel.zxwk.cpt.forum.ThreadSteps.openLoadedThread;
import static cc.jallarel.zxwk.cpt.forum.ThreadSteps.replies;
import static cc.jallarel.zxwk.cpt.forum.ThreadSteps.serve;
import static cc.jallarel.zxwk.cpt.forum.ThreadSteps.token;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static stubs.launcher.ScreenDriver.advance;
import static stubs.launcher.ScreenDriver.nextStartedActivity;
import static stubs.launcher.ScreenDriver.open;
import static stubs.launcher.ScreenDriver.waitUntil;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.appbyme.app239109.R;

import org.junit.Test;

import java.util.List;

import cc.jallarel.zxwk.AppTestCase;

/** A moderator's pages, from the thread page's reply menu and its thread management. */
public class ModerationTest extends AppTestCase {
    /**
     * Set by moderatorOnThread, which every test calls first; server lookups such as replies and
     * thread use it.
     */
    private String tid;

    /** A thread with a reply of another user in a new board, open on the page of a moderator who logged in. */
    private FragmentActivity moderatorOnThread(String board, String reply) throws Exception {
        // Each test passes its own board name, which also makes the thread title used to find the
        // thread on the page.
        String fid = forum().addBoard("管理分类", board, "介绍", "综合");
        tid = forum().publishThread(token(account("发帖人")), fid, "", board + "的帖子", "正文");
        forum().publishReply(token(account("回帖人")), tid, reply);
        String moderator = account("版主");
        // Only this account gets moderator rights; it logs in after all the data is seeded.
        forum().setModerator(token(moderator));
        FragmentActivity main = mainPage();
        logInFromMineTab(main, moderator);
        return openLoadedThread(main, board, board + "的帖子");
    }

    /** Taps an entry of the menu of the reply that shows text. */
    private static void replyMenu(FragmentActivity detail, String reply, String entry) {
        // Climbs from the reply's text to the direct child of the RecyclerView, the whole row,
        // because replyIv sits in the row and not under the text.
        View row = viewWithText(detail.findViewById(R.id.recyclerView), reply);
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        row.findViewById(R.id.replyIv).performClick();
        advance(1000);   // a person's pause: the single-tap guard lets the next tap through
        clickRow(dialogRoot(detail, "CommentOperationDialog"), entry);
    }

    /** More menu -> thread management -> the entry: the page the entry opens. */
    static FragmentActivity manage(FragmentActivity detail, String entry) throws Exception {
        // The more menu is the dialog tagged postshare; its management entry starts a separate
        // activity that lists the actions.
        detail.findViewById(R.id.rightIv).performClick();
        clickRow(dialogRoot(detail, "postshare"), "帖子管理");
        FragmentActivity manage = open(nextStartedActivity());
        // Waits for the entry to be listed, then pauses as replyMenu does before tapping it.
        waitUntil(() -> shows(manage.getWindow().getDecorView(), entry));
        advance(1000);
        clickRow(manage.getWindow().getDecorView(), entry);
        // Returns the form page that the entry starts, not the management page.
        return open(nextStartedActivity());
    }

    /**
     * Sends a form page and waits until it finishes; callers treat that as the action having
     * reached the server.
     */
    private static void confirm(FragmentActivity page) {
        page.findViewById(R.id.sureBtn).performClick();
        waitUntil(page::isFinishing);
    }

    @Test
    public void deletingAReplyAsksFirst() throws Exception {
        FragmentActivity detail = moderatorOnThread("删回复版", "要删的回复");
        replyMenu(detail, "要删的回复", "删除");
        // The server still holds the reply until this dialog is confirmed, which the count of 1
        // shows.
        View ask = dialogRoot(detail, "dialoghint");
        assertTrue(shows(ask, "确定要删除吗？"));
        assertEquals(1, forum().replies(tid).size());
        ask.findViewById(R.id.ensureTv).performClick();
        // Both the server and the page's list must be empty, so the page drops the row without
        // being reopened.
        waitUntil(() -> forum().replies(tid).isEmpty() && replies(detail.findViewById(R.id.recyclerView)).isEmpty());
    }

    @Test
    public void aReplyPutOnTopComesFirstWithItsMark() throws Exception {
        FragmentActivity detail = moderatorOnThread("顶回复版", "普通回复");
        // Published after the page loaded, so it only appears once a sort tab reloads the list.
        forum().publishReply(token(account("后来者")), tid, "被置顶的回复");
        detail.findViewById(R.id.descTv).performClick();   // newest first, so the later reply is the first row
        waitUntil(() -> replies(detail.findViewById(R.id.recyclerView)).equals(List.of("被置顶的回复", "普通回复")));
        // Oldest first puts the later reply below, so before the action the reply to be stuck is
        // not on top.
        detail.findViewById(R.id.ascTv).performClick();
        waitUntil(() -> replies(detail.findViewById(R.id.recyclerView)).equals(List.of("普通回复", "被置顶的回复")));
        replyMenu(detail, "被置顶的回复", "置顶");
        FragmentActivity top = open(nextStartedActivity());
        choose(top, "操作原因", "优质回复");
        confirm(top);
        // After confirming, the stuck reply leads even in oldest-first order.
        waitUntil(() -> replies(detail.findViewById(R.id.recyclerView)).equals(List.of("被置顶的回复", "普通回复")));
        // getRootView returns the window's root, so this checks the first stickIv in the whole
        // view tree.
        assertEquals(View.VISIBLE, viewWithText(detail.findViewById(R.id.recyclerView), "被置顶的回复").getRootView()
                .findViewById(R.id.stickIv).getVisibility());
    }

    @Test
    public void aShieldedReplyIsShownShieldedOnTheOpenPage() throws Exception {
        FragmentActivity detail = moderatorOnThread("屏蔽版", "不当的回复");
        replyMenu(detail, "不当的回复", "屏蔽");
        FragmentActivity shield = open(nextStartedActivity());
        choose(shield, "操作原因", "违规内容");
        confirm(shield);
        // The shielded reply's text is replaced on the page already open, with no reload by the
        // test.
        waitUntil(() -> replies(detail.findViewById(R.id.recyclerView)).equals(List.of("该回复已被屏蔽")));
    }

    @Test
    public void aNoSpeakBansTheRepliesAuthor() throws Exception {
        FragmentActivity detail = moderatorOnThread("禁言版", "灌水的回复");
        replyMenu(detail, "灌水的回复", "禁言");
        FragmentActivity noSpeak = open(nextStartedActivity());
        choose(noSpeak, "禁言时长", "禁言3天");
        choose(noSpeak, "操作原因", "恶意灌水");
        confirm(noSpeak);
        // The ban is read from the server's record of the only reply, not from the page.
        assertEquals("1", forum().replies(tid).get(0).get("author_is_banned"));
    }

    @Test
    public void aThreadIsStuckOnTopOfTheWholeForum() throws Exception {
        FragmentActivity detail = moderatorOnThread("置顶版", "回复");
        FragmentActivity top = manage(detail, "置顶");
        choose(top, "置顶位置", "全局置顶");
        chooseDate(top, "置顶期限");
        choose(top, "操作原因", "重要通知");
        confirm(top);
        // Global sticking is checked as this tid appearing in the server's level-3 stick list,
        // matched in its raw JSON text.
        assertTrue(serve("sticks", "", "level=3&page=1&limit=100").contains("\"thread_tid\":\"" + tid + "\""));
    }

    @Test
    public void aThreadIsMadeADigest() throws Exception {
        FragmentActivity detail = moderatorOnThread("精华版", "回复");
        FragmentActivity digest = manage(detail, "精华");
        choose(digest, "精华等级", "精华2");
        chooseDate(digest, "有效期至");
        choose(digest, "操作原因", "优质内容");
        confirm(digest);
        // The chosen level comes back as the thread's digest field.
        assertEquals("2", forum().thread(tid, null).get("digest"));
    }

    @Test
    public void aThreadIsMovedToAnotherBoardAndType() throws Exception {
        FragmentActivity detail = moderatorOnThread("移出版", "回复");
        // The target board has two types, so the second must be picked explicitly.
        String target = forum().addBoard("管理分类", "移入版", "介绍", "甲类", "乙类");
        FragmentActivity move = manage(detail, "移动");
        choose(move, "目标版块", "移入版");
        choose(move, "目标分类", "乙类");
        choose(move, "操作原因", "发错版块");
        confirm(move);
        assertEquals(target, forum().thread(tid, null).get("forum_fid"));
        assertEquals("乙类", forum().thread(tid, null).get("thread_type_name"));
    }

    @Test
    public void aThreadMovedToABoardWithoutTypesTakesNoTypeOfTheBoardFirstPicked() throws Exception {
        FragmentActivity detail = moderatorOnThread("移出版乙", "回复");
        forum().addBoard("管理分类", "有类版", "介绍", "丙类");
        // Created with no type names, which is the case under test.
        String target = forum().addBoard("管理分类", "无类版", "介绍");
        FragmentActivity move = manage(detail, "移动");
        choose(move, "目标版块", "有类版");
        // A type of the first board is picked and then the board is changed, so that type must not
        // be sent with the move.
        choose(move, "目标分类", "丙类");
        choose(move, "目标版块", "无类版");
        choose(move, "操作原因", "发错版块");
        confirm(move);
        assertEquals(target, forum().thread(tid, null).get("forum_fid"));
        // An empty thread_type_id shows the thread kept no type in the board without types.
        assertEquals("", forum().thread(tid, null).get("thread_type_id"));
    }
}
