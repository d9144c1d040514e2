/*
 * Tests forum features starting from the main page, using data set up through ForumEndpoints on
 * server(). The static helpers walk the view tree: shows, viewWithText and find search depth
 * first, scrollToEnd scrolls visible lists to their last item, and clickRow climbs from a text to
 * its list row. CommunityPageTest reuses these helpers. Each test creates its own account and
 * board through ThreadSteps and ForumEndpoints, drives the screens with clicks, and then checks
 * the server's record. Tests use distinct board, category and thread names, so lookups by text
 * find their own entries.
 */
package cc.jallarel.zxwk.cpt.forum;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static stubs.launcher.ScreenDriver.nextStartedActivity;
import static stubs.launcher.ScreenDriver.open;
import static stubs.launcher.ScreenDriver.server;
import static stubs.launcher.ScreenDriver.texts;
import static stubs.launcher.ScreenDriver.waitUntil;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.appbyme.app239109.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

import cc.jallarel.zxwk.AppTestCase;
import cc.jallarel.zxwk.activity.MainActivity;
import cc.jallarel.zxwk.cpt.common.utils.AppPreferences;
import stubs.launcher.ScreenDriver;
import stubs.server.ForumEndpoints;

/** The forum's jobs from the main page, against the backend stand-in's forum. */
public class ForumJobsTest extends AppTestCase {
    /**
     * Each test instance gets its own ForumEndpoints view of the same server().
     */
    private final ForumEndpoints forum = ForumEndpoints.of(server());

    static FragmentActivity mainPage() throws Exception {
        // The first-time flag is set before the main activity is created, so the page starts with
        // it already marked done.
        AppPreferences.markFirstTimeDone();
        return open(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
    }

    static boolean shows(View root, String text) {
        // Matches the whole text of one collected string, not a substring.
        return texts(root).contains(text);
    }

    static View viewWithText(View root, String text) {
        // The search is depth first, checking the root before its children in order, and it
        // returns the first TextView whose whole text equals the given text. It returns null when
        // no view matches.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = viewWithText(((ViewGroup) root).getChildAt(i), text);
                if (v != null) return v;
            }
        }
        return null;
    }

    static <T extends View> T find(View root, Class<T> type) {
        // The root itself is checked first. Within a group, earlier children are searched fully
        // before later ones.
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T v = find(((ViewGroup) root).getChildAt(i), type);
                if (v != null) return v;
            }
        }
        return null;
    }

    static void scrollToEnd(View root) {
        // A shown RecyclerView is scrolled and not searched further. A hidden one is still a
        // ViewGroup, so the else branch descends into its children.
        if (root instanceof androidx.recyclerview.widget.RecyclerView && root.isShown()) {
            androidx.recyclerview.widget.RecyclerView list = (androidx.recyclerview.widget.RecyclerView) root;
            // An empty or adapterless list is left alone, which avoids scrolling to position -1.
            if (list.getAdapter() != null && list.getAdapter().getItemCount() > 0) list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        } else if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) scrollToEnd(((ViewGroup) root).getChildAt(i));
        }
    }

    /** Clicks the list row that shows text (the row is the child of the RecyclerView). */
    static void clickRow(View root, String text) {
        // viewWithText must find the text, and some ancestor must be a direct child of a
        // RecyclerView.
        View v = viewWithText(root, text);
        while (!(v.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) v = (View) v.getParent();
        v.performClick();
    }

    @Test
    public void forumTabListsStickiesThreadsAndBoardsThenOpensABoard() throws Exception {
        String token = ThreadSteps.token(ThreadSteps.account("tabuser"));
        String fid = forum.addBoard("分类甲", "版块甲", "版块甲的介绍", "综合");
        String tid = forum.publishThread(token, fid, "", "全局置顶的帖子", "内容");
        // The first thread is stuck, and the test expects it to show beside the ordinary thread on
        // the forum tab.
        forum.stick(tid, 3);
        forum.publishThread(token, fid, "", "普通帖子一", "内容一");

        FragmentActivity main = mainPage();
        main.findViewById(R.id.rb_forum).performClick();
        View root = main.getWindow().getDecorView();
        // Both threads must show before the board list is opened.
        waitUntil(() -> shows(root, "普通帖子一") && shows(root, "全局置顶的帖子"));

        main.findViewById(R.id.blockRb).performClick();
        waitUntil(() -> {   // boards of other tests come first: scroll down as a user would
            if (!shows(root, "版块甲的介绍")) scrollToEnd(root);
            return shows(root, "版块甲的介绍");
        });
        // Clicking the board's row starts the board page, which carries the board's fid.
        clickRow(root, "版块甲");
        Intent board = nextStartedActivity();
        assertEquals(fid, board.getStringExtra("fid"));
    }

    @Test
    public void homeNoticeOpensTheThreadPageServedByTheForumWithItsReplies() throws Exception {
        String token = ThreadSteps.token(ThreadSteps.account("noticeuser"));
        String fid = forum.addBoard("分类乙", "版块乙", "介绍", "综合");
        String tid = forum.publishThread(token, fid, "", "公告里的帖子", "帖子正文");
        forum.publishReply(token, tid, "第一条回复");
        // Publishing the thread as a notice makes it one of the home page's flipper items.
        forum.publishNotice(tid);

        FragmentActivity main = mainPage();
        waitUntil(() -> shows(main.getWindow().getDecorView(), "公告里的帖子"));
        android.widget.ViewFlipper notices = main.findViewById(R.id.viewFlipper);
        // The flipper may show a different notice. If several children match, the last match is
        // the one left displayed.
        for (int i = 0; i < notices.getChildCount(); i++) {   // as the flipper turns to it
            if (texts(notices.getChildAt(i)).contains("公告里的帖子")) notices.setDisplayedChild(i);
        }
        // "查看" is found depth first across the whole window, after the wanted notice has been
        // brought forward.
        viewWithText(main.getWindow().getDecorView(), "查看").performClick();
        FragmentActivity detail = open(nextStartedActivity());
        WebView web = find(detail.getWindow().getDecorView(), WebView.class);
        // The thread page's WebView must load exactly the thread_link the server reports. The link
        // is then fetched directly to check that its page contains the thread body.
        String link = (String) forum.thread(tid, null).get("thread_link");
        assertEquals(link, shadowOf(web).getLastLoadedUrl());
        try (java.io.InputStream in = new java.net.URL(link).openStream()) {
            assertTrue(new String(in.readAllBytes(), "UTF-8").contains("帖子正文"));
        }
        // The reply shows in the detail window's views as well.
        waitUntil(() -> shows(detail.getWindow().getDecorView(), "第一条回复"));
    }

    @Test
    public void boardThreadIsLikedAndFavouritedFromItsPage() throws Exception {
        String phone = ThreadSteps.account("likeuser");
        String token = ThreadSteps.token(phone);
        // The board has two thread types, and the thread is published under "乙"; the page shows
        // that type name once loaded.
        String fid = forum.addBoard("分类丙", "版块丙", "介绍", "甲", "乙");
        String tid = forum.publishThread(token, fid, forum.typeId(fid, "乙"), "可点赞的帖子", "正文");
        FragmentActivity main = mainPage();
        ThreadSteps.logInFromMineTab(main, phone);
        FragmentActivity detail = ThreadSteps.openLoadedThread(main, "版块丙", "可点赞的帖子");
        waitUntil(() -> shows(detail.getWindow().getDecorView(), "乙"));
        // The binding is taken from the first child of the content view. backContainer is the like
        // control here.
        View like = ((app.forum.binding.ForumActivityPostingDetailBinding) androidx.databinding.DataBindingUtil.getBinding(
                ((ViewGroup) detail.findViewById(android.R.id.content)).getChildAt(0))).backContainer;
        like.performClick();
        // The like counts once the server's recommend_users list for the thread holds one entry.
        waitUntil(() -> ((java.util.List<?>) forum.thread(tid, token).get("recommend_users")).size() == 1);
        ((app.forum.binding.ForumActivityPostingDetailBinding) androidx.databinding.DataBindingUtil.getBinding(
                ((ViewGroup) detail.findViewById(android.R.id.content)).getChildAt(0))).avatarImage.performClick();   // the star
        // The favourite must be this thread, found by its thread_tid.
        waitUntil(() -> forum.favourites(token).size() == 1 && tid.equals(forum.favourites(token).get(0).get("thread_tid")));
    }

    @Test
    public void replyWithAPictureIsPostedAfterLogin() throws Exception {
        String phone = ThreadSteps.account("replyuser");
        String fid = forum.addBoard("分类丁", "版块丁", "介绍", "综合");
        String tid = forum.publishThread(ThreadSteps.token(phone), fid, "", "待回复的帖子", "正文");
        FragmentActivity detail = ThreadSteps.openLoadedThread(mainPage(), "版块丁", "待回复的帖子");
        // While logged out, the reply click asks for a login, which logInWhenAsked completes. The
        // second click, a second later, opens the reply page.
        detail.findViewById(R.id.toreplyLayout).performClick();
        ThreadSteps.logInWhenAsked(phone);
        ScreenDriver.advance(1000);
        detail.findViewById(R.id.toreplyLayout).performClick();
        FragmentActivity reply = open(nextStartedActivity());

        app.forum.binding.LayoutCommentReplyBinding box = androidx.databinding.DataBindingUtil.getBinding(
                ((ViewGroup) reply.findViewById(android.R.id.content)).getChildAt(0));
        box.emojiIcon.performClick();   // opens the picture picker
        // The picker intent is taken from the shadow, so the test can answer it as a system picker
        // would.
        Intent picker = shadowOf(reply).getNextStartedActivityForResult().intent;
        java.io.File png = new java.io.File(reply.getCacheDir(), "pick.png");
        // A 4 by 4 PNG in the cache directory serves as the picked image.
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(png)) {
            android.graphics.Bitmap.createBitmap(4, 4, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        // The result carries the file's URI as its data.
        shadowOf(reply).receiveResult(picker, android.app.Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(png)));
        box.contentEdit.setText("带图的回复");
        box.sendButton.performClick();
        waitUntil(reply::isFinishing);
        // The first reply the server recorded must have the text and one attachment.
        Map<String, Object> posted = forum.replies(tid).get(0);
        assertEquals("带图的回复", posted.get("content"));
        assertEquals(1, ((java.util.List<?>) posted.get("attachments")).size());
    }

    @Test
    public void replysPictureStaysWhenThePickerIsOpenedAgainAndCancelled() throws Exception {
        String phone = ThreadSteps.account("replyuser2");
        String fid = forum.addBoard("分类庚", "版块庚", "介绍", "综合");
        String tid = forum.publishThread(ThreadSteps.token(phone), fid, "", "再回复的帖子", "正文");
        FragmentActivity main = mainPage();
        ThreadSteps.logInFromMineTab(main, phone);
        FragmentActivity detail = ThreadSteps.openLoadedThread(main, "版块庚", "再回复的帖子");
        detail.findViewById(R.id.toreplyLayout).performClick();
        FragmentActivity reply = open(nextStartedActivity());

        app.forum.binding.LayoutCommentReplyBinding box = androidx.databinding.DataBindingUtil.getBinding(
                ((ViewGroup) reply.findViewById(android.R.id.content)).getChildAt(0));
        box.emojiIcon.performClick();
        Intent picker = shadowOf(reply).getNextStartedActivityForResult().intent;
        java.io.File png = new java.io.File(reply.getCacheDir(), "pick2.png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(png)) {
            android.graphics.Bitmap.createBitmap(4, 4, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        // The first pick succeeds, and the second is cancelled with no data.
        shadowOf(reply).receiveResult(picker, android.app.Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(png)));
        box.emojiIcon.performClick();   // the picker again, left with back
        shadowOf(reply).receiveResult(shadowOf(reply).getNextStartedActivityForResult().intent, android.app.Activity.RESULT_CANCELED, null);
        box.contentEdit.setText("图还在的回复");
        box.sendButton.performClick();
        waitUntil(reply::isFinishing);
        // The single attachment shows that the cancelled pick kept the earlier picture.
        assertEquals(1, ((java.util.List<?>) forum.replies(tid).get(0).get("attachments")).size());
    }

    @Test
    public void newThreadIsPublishedFromTheForumTabAfterPickingItsType() throws Exception {
        String phone = ThreadSteps.account("postuser");
        forum.addBoard("分类戊", "版块戊", "介绍", "戊类");
        FragmentActivity main = mainPage();
        ThreadSteps.logInFromMineTab(main, phone);
        main.findViewById(R.id.rb_forum).performClick();
        FragmentActivity post = ThreadSteps.postPage(main);

        // The click is repeated until the "threadtype" fragment is present, in case the type list
        // is not ready at the first click.
        waitUntil(() -> {
            post.findViewById(R.id.pickTypeLayout).performClick();
            return post.getSupportFragmentManager().findFragmentByTag("threadtype") != null;
        });
        androidx.fragment.app.DialogFragment types = (androidx.fragment.app.DialogFragment) post.getSupportFragmentManager().findFragmentByTag("threadtype");
        // The fragment is added before its dialog exists, so the test waits for the dialog too.
        waitUntil(() -> types.getDialog() != null);
        // The first row of the type list inside the dialog is chosen.
        View typeRow = find(types.getDialog().getWindow().getDecorView(), androidx.recyclerview.widget.RecyclerView.class).getChildAt(0);
        typeRow.performClick();
        ((TextView) post.findViewById(R.id.titleEt)).setText("新发的帖子");
        ((TextView) post.findViewById(R.id.postcontentEt)).setText("新帖的内容");
        post.findViewById(R.id.rightTv).performClick();
        waitUntil(post::isFinishing);
        Map<String, Object> thread = forum.findThread("新发的帖子");
        assertEquals("新帖的内容", thread.get("thread_content"));
        // The type name recorded by the server must equal the text of the chosen row.
        assertEquals(((TextView) typeRow.findViewById(R.id.typeTv)).getText().toString(), thread.get("thread_type_name"));
    }

    @Test
    public void moderatorDeletesAThreadFromItsManagePage() throws Exception {
        String phone = ThreadSteps.account("moduser");
        // The account is made a moderator before it logs in.
        forum.setModerator(ThreadSteps.token(phone));
        String fid = forum.addBoard("分类己", "版块己", "介绍", "综合");
        forum.publishThread(ThreadSteps.token(phone), fid, "", "要删除的帖子", "正文");
        FragmentActivity main = mainPage();
        ThreadSteps.logInFromMineTab(main, phone);
        // ModerationTest.manage opens the manage page for the "删除" action on the loaded thread.
        FragmentActivity delete = ModerationTest.manage(ThreadSteps.openLoadedThread(main, "版块己", "要删除的帖子"), "删除");

        ThreadSteps.choose(delete, "操作原因", "广告垃圾");
        delete.findViewById(R.id.sureBtn).performClick();
        waitUntil(delete::isFinishing);
        // Once the delete page finishes, the server no longer finds the thread by its title.
        assertEquals(null, forum.findThread("要删除的帖子"));
    }
}
