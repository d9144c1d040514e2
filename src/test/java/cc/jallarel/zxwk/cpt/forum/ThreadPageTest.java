/*
 * Drives the thread detail page end to end under Robolectric. Each test first seeds accounts, a
 * board, a thread and replies on the server through the forum endpoints, using sessions from token
 * that act as other clients. It then walks the app from the main page to the thread with the
 * shared steps and checks what the page lists, shows or starts. Loads are asynchronous, so checks
 * poll with waitUntil. A tap that starts a page is followed by nextStartedActivity and open, which
 * build that activity. Each test uses its own board and thread titles, so rows found by their text
 * are its own.
 */
package cc.jallarel.zxwk.cpt.forum;

import static cc.jallarel.zxwk.cpt.forum.ForumJobsTest.clickRow;
import static cc.jallarel.zxwk.cpt.forum.ForumJobsTest.find;
import static cc.jallarel.zxwk.cpt.forum.ForumJobsTest.mainPage;
import static cc.jallarel.zxwk.cpt.forum.ForumJobsTest.shows;
import static cc.jallarel.zxwk.cpt.forum.ThreadSteps.account;
import static cc.jallarel.zxwk.cpt.forum.ThreadSteps.dialogRoot;
import static cc.jallarel.zxwk.cpt.forum.ThreadSteps.forum;
import static cc.jallarel.zxwk.cpt.forum.ThreadSteps.replies;
import static cc.jallarel.zxwk.cpt.forum.ThreadSteps.logInFromMineTab;
import static cc.jallarel.zxwk.cpt.forum.ThreadSteps.openLoadedThread;
import static cc.jallarel.zxwk.cpt.forum.ThreadSteps.openThread;
import static cc.jallarel.zxwk.cpt.forum.ThreadSteps.serve;
import static cc.jallarel.zxwk.cpt.forum.ThreadSteps.token;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static stubs.launcher.ScreenDriver.advance;
import static stubs.launcher.ScreenDriver.nextStartedActivity;
import static stubs.launcher.ScreenDriver.open;
import static stubs.launcher.ScreenDriver.server;
import static stubs.launcher.ScreenDriver.texts;
import static stubs.launcher.ScreenDriver.waitUntil;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.appbyme.app239109.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import cc.jallarel.zxwk.AppTestCase;

/** The thread page from the main page (forum tab -> board -> thread), as its web view's page load starts it. */
public class ThreadPageTest extends AppTestCase {
    /**
     * Two replies, one by the author and one by a second account, plus a like from that second
     * account, seen by a third signed-in reader.
     */
    @Test
    public void repliesComeInEitherOrderUnderAHeaderWithTheLikesAndTheAward() throws Exception {
        String author = token(account("楼主甲"));
        String fid = forum().addBoard("分类壹", "版块壹", "介绍", "综合");
        String tid = forum().publishThread(author, fid, "", "有回复的帖子", "正文");
        forum().publishReply(author, tid, "楼主的回复");
        String fan = token(account("点赞者"));
        forum().publishReply(fan, tid, "网友的回复");
        // The fan's session likes the thread itself (pid=0), which is why the thumbs-up list below
        // must hold exactly one entry.
        serve("UCenter/re_commend", fan, "tid=" + tid + "&pid=0&re_commend=add&is_del=0");

        FragmentActivity main = mainPage();
        // The app signs in as an account that is neither the author nor the fan, so the award icon
        // is checked as an ordinary reader sees it.
        logInFromMineTab(main, account("读者甲"));
        FragmentActivity detail = openLoadedThread(main, "版块壹", "有回复的帖子");
        View list = detail.findViewById(R.id.recyclerView);
        // Replies first arrive in publish order. The wait compares the adapter's data, so rows
        // below the screen count too.
        waitUntil(() -> replies(list).equals(List.of("楼主的回复", "网友的回复")));
        // The header's count has to agree with the two replies published above.
        assertTrue(shows(list, "全部评论（2条）") && shows(list, "点赞："));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.postAwardIv).getVisibility());   // a reader may award the author
        assertEquals(1, ((RecyclerView) detail.findViewById(R.id.thumbsupRlv)).getAdapter().getItemCount());

        // The tap on descTv must reverse the list, as the following wait expects the fan's reply
        // first.
        detail.findViewById(R.id.descTv).performClick();
        waitUntil(() -> replies(list).equals(List.of("网友的回复", "楼主的回复")));
    }

    /**
     * The all-replies page reached from the reply bar, with its order toggle and its author-only
     * filter applied one after the other.
     */
    @Test
    public void allRepliesPageSortsAndShowsOnlyTheAuthorsReplies() throws Exception {
        String author = token(account("楼主乙"));
        String fid = forum().addBoard("分类贰", "版块贰", "介绍", "综合");
        String tid = forum().publishThread(author, fid, "", "看全部回复的帖子", "正文");
        forum().publishReply(author, tid, "楼主先说");
        forum().publishReply(token(account("路人乙")), tid, "路人后说");

        FragmentActivity main = mainPage();
        logInFromMineTab(main, account("读者乙"));
        FragmentActivity detail = openLoadedThread(main, "版块贰", "看全部回复的帖子");
        detail.findViewById(R.id.replyLayout).performClick();
        // The tap on the reply bar starts a new activity, and open builds it from the intent that
        // nextStartedActivity took.
        FragmentActivity all = open(nextStartedActivity());
        View list = all.findViewById(R.id.replyRlv);
        waitUntil(() -> replies(list).equals(List.of("楼主先说", "路人后说")));
        all.findViewById(R.id.orderIv).performClick();
        waitUntil(() -> replies(list).equals(List.of("路人后说", "楼主先说")));
        // The author filter is applied on top of the reversed order. Only the author's own reply
        // survives, so the result is a single item whatever the order.
        all.findViewById(R.id.floorhostIv).performClick();
        waitUntil(() -> replies(list).equals(List.of("楼主先说")));
    }

    /**
     * A smiley code whose image URL points at a file the server does not have. The reply also
     * holds the same link twice.
     */
    @Test
    public void aReplyShowsAnEmojiThatCantBeHadByItsCodeAndALinkGivenTwiceAsTwoLinks() throws Exception {
        server().addSmiley(":gone:", server().baseUrl() + "files/no-such-emoji.png");
        String author = token(account("楼主庚"));
        String fid = forum().addBoard("分类柒", "版块柒", "介绍", "综合");
        String tid = forum().publishThread(author, fid, "", "带表情的帖子", "正文");
        // The reply wraps the code in smile tags and repeats one URL. The expected text below
        // keeps the code without its tags and shows both copies of the URL.
        forum().publishReply(author, tid, "看[smile]:gone:[/smile]链接 http://site.example/a 和 http://site.example/a");

        FragmentActivity detail = openLoadedThread(mainPage(), "版块柒", "带表情的帖子");
        waitUntil(() -> shows(detail.findViewById(R.id.recyclerView), "看:gone:链接 http://site.example/a 和 http://site.example/a"));
    }

    /**
     * The thread is deleted on the server after its detail page has loaded. The all-replies page
     * then opens for a thread that no longer exists.
     */
    @Test
    public void theAllRepliesPageOfAThreadDeletedMeanwhileStopsItsSpinner() throws Exception {
        String author = token(account("楼主辛"));
        String fid = forum().addBoard("分类捌", "版块捌", "介绍", "综合");
        String tid = forum().publishThread(author, fid, "", "看回复时被删的帖子", "正文");
        forum().publishReply(author, tid, "一条回复");
        FragmentActivity main = mainPage();
        logInFromMineTab(main, account("读者辛"));
        FragmentActivity detail = openLoadedThread(main, "版块捌", "看回复时被删的帖子");
        String moderator = token(account("版主辛"));
        forum().setModerator(moderator);
        // The moderator's session sends the deletion form with the thread id as both tid and pid,
        // and is_del=1.
        serve("BBS/mod_delete", moderator, "tid=" + tid + "&pid=" + tid + "&is_del=1");

        detail.findViewById(R.id.replyLayout).performClick();
        FragmentActivity all = open(nextStartedActivity());
        SwipeRefreshLayout refresh = all.findViewById(R.id.refreshLayout);
        // Passing only needs the spinner to stop. The list's content is not checked, since the
        // load is expected to fail.
        waitUntil(() -> !refresh.isRefreshing());
    }

    /**
     * A thread shown in the main page's notice flipper is deleted before it is opened from there.
     */
    @Test
    public void aThreadDeletedMeanwhileFailsToLoadWithTheServersMessageInTheErrorLayout() throws Exception {
        String author = token(account("楼主丙"));
        String fid = forum().addBoard("分类叁", "版块叁", "介绍", "综合");
        String tid = forum().publishThread(author, fid, "", "将被删的帖子", "正文");
        // The thread becomes a notice, so the path to it runs through the flipper rather than the
        // board list.
        forum().publishNotice(tid);
        String moderator = token(account("版主丙"));
        forum().setModerator(moderator);
        serve("BBS/mod_delete", moderator, "tid=" + tid + "&pid=" + tid + "&is_del=1");

        FragmentActivity main = mainPage();
        waitUntil(() -> shows(main.getWindow().getDecorView(), "将被删的帖子"));
        android.widget.ViewFlipper notices = main.findViewById(R.id.viewFlipper);
        // Turns the flipper to the child that carries the deleted thread's title, so the tap on
        // the view button lands on that notice.
        for (int i = 0; i < notices.getChildCount(); i++) {   // as the flipper turns to it
            if (texts(notices.getChildAt(i)).contains("将被删的帖子")) notices.setDisplayedChild(i);
        }
        ForumJobsTest.viewWithText(main.getWindow().getDecorView(), "查看").performClick();
        FragmentActivity detail = open(nextStartedActivity());
        // The failure shows the server's message as a toast. The same text must also appear in the
        // page's error layout.
        waitUntil(() -> "帖子不存在或已被删除".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("帖子不存在或已被删除", ((TextView) detail.findViewById(R.id.shareNumTv)).getText().toString());   // the error layout's text
    }

    /**
     * A reply with two pictures. Tapping the second picture must open the preview on that picture
     * with both pictures listed.
     */
    @Test
    public void aPictureInAReplyOpensThePreviewAtThatPicture() throws Exception {
        String author = token(account("楼主丁"));
        String fid = forum().addBoard("分类肆", "版块肆", "介绍", "综合");
        String tid = forum().publishThread(author, fid, "", "带图回复的帖子", "正文");
        // Two 8-by-8 images in different colours give two distinct URLs, so the order in the
        // preview's list can be checked.
        String first = server().newImageUrl(0xFF0000, 8, 8), second = server().newImageUrl(0x00FF00, 8, 8);
        forum().publishReply(author, tid, "两张图", first, second);

        FragmentActivity detail = openLoadedThread(mainPage(), "版块肆", "带图回复的帖子");
        RecyclerView pictures = detail.findViewById(R.id.pciRlv);
        waitUntil(() -> pictures.getChildCount() == 2);
        // Child index 1 is the second picture. The preview intent must carry both URLs in publish
        // order and position 1.
        pictures.getChildAt(1).performClick();
        Intent preview = nextStartedActivity();
        assertEquals(List.of(first, second), preview.getStringArrayListExtra("images"));
        assertEquals(1, preview.getIntExtra("position", -1));
    }

    /**
     * Without a signed-in account, the more menu copies the thread's link, and choosing report
     * starts the login prompt instead of the reasons.
     */
    @Test
    public void moreMenuCopiesTheLinkAndAsksALoggedOutReaderToLogInToReport() throws Exception {
        String author = token(account("楼主戊"));
        String fid = forum().addBoard("分类伍", "版块伍", "介绍", "综合");
        String tid = forum().publishThread(author, fid, "", "可复制链接的帖子", "正文");

        FragmentActivity detail = openLoadedThread(mainPage(), "版块伍", "可复制链接的帖子");
        detail.findViewById(R.id.rightIv).performClick();
        clickRow(dialogRoot(detail, "postshare"), "复制");
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied text must equal the thread_link field of the server's own record of the
        // thread, fetched without a session.
        assertEquals(forum().thread(tid, null).get("thread_link"), clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // Moves the clock on a second so that the next tap on the more button is not dropped as a
        // repeat of the last one.
        advance(1000);
        detail.findViewById(R.id.rightIv).performClick();
        clickRow(dialogRoot(detail, "postshare"), "举报");
        assertEquals("cc.jallarel.zxwk.cpt.common.dialog.NoLoginDialog", nextStartedActivity().getComponent().getClassName());
    }

    /**
     * A signed-in reader reports the same thread twice: once with a listed reason, then under
     * other with their own words.
     */
    @Test
    public void aThreadIsReportedWithAListedReasonAndWithOwnWordsUnderOther() throws Exception {
        String author = token(account("楼主己"));
        String fid = forum().addBoard("分类陆", "版块陆", "介绍", "综合");
        String tid = forum().publishThread(author, fid, "", "被举报的帖子", "正文");

        FragmentActivity main = mainPage();
        logInFromMineTab(main, account("举报者"));
        FragmentActivity detail = openLoadedThread(main, "版块陆", "被举报的帖子");
        detail.findViewById(R.id.rightIv).performClick();
        clickRow(dialogRoot(detail, "postshare"), "举报");
        // A listed reason is sent as soon as it is chosen. The wait polls the server's reports
        // until that message appears.
        clickRow(dialogRoot(detail, "report"), "恶意灌水");
        waitUntil(() -> reportsOf(tid).contains("恶意灌水"));

        // The same one-second pause as before lets the more button take a second tap.
        advance(1000);
        detail.findViewById(R.id.rightIv).performClick();
        clickRow(dialogRoot(detail, "postshare"), "举报");
        clickRow(dialogRoot(detail, "report"), "其他");
        // Choosing other starts a page with a text field instead of sending a report at once.
        FragmentActivity other = open(nextStartedActivity());
        // The first EditText found in that page's views receives the custom reason.
        find(other.getWindow().getDecorView(), EditText.class).setText("标题党");
        other.findViewById(R.id.sureBtn).performClick();
        waitUntil(() -> reportsOf(tid).contains("标题党"));
    }

    /**
     * Filters all reports the server holds down to those for this thread and returns their
     * messages in the server's order. The list is empty when none have arrived yet.
     */
    private static List<String> reportsOf(String tid) {
        return forum().reports().stream().filter(r -> tid.equals(r.get("tid"))).map(r -> r.get("message")).collect(java.util.stream.Collectors.toList());
    }
}
