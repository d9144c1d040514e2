/*
 * Exercises the thread page's favourite, share and award features as a signed-in reader on another
 * author's new thread. Most controls are reached through the page's data binding, with inline
 * comments naming the control each field stands for. After each action a test either waits for a
 * toast or reloads through the share sheet's refresh entry and reads the count back from the page.
 * The award test also opens the award record and counts the reader's name in it.
 */
package cc.jallarel.zxwk.cpt.forum;

import static cc.jallarel.zxwk.cpt.forum.ForumJobsTest.clickRow;
import static cc.jallarel.zxwk.cpt.forum.ForumJobsTest.mainPage;
import static cc.jallarel.zxwk.cpt.forum.ThreadSteps.account;
import static cc.jallarel.zxwk.cpt.forum.ThreadSteps.logInFromMineTab;
import static cc.jallarel.zxwk.cpt.forum.ThreadSteps.name;
import static cc.jallarel.zxwk.cpt.forum.ThreadSteps.openLoadedThread;
import static cc.jallarel.zxwk.cpt.forum.ThreadSteps.token;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static stubs.launcher.ScreenDriver.dialog;
import static stubs.launcher.ScreenDriver.server;
import static stubs.launcher.ScreenDriver.texts;
import static stubs.launcher.ScreenDriver.waitUntil;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.appbyme.app239109.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

import app.forum.binding.ForumActivityPostingDetailBinding;
import cc.jallarel.zxwk.AppTestCase;
import stubs.server.ForumEndpoints;

/** The thread page's favourite, share and award, reached from the forum tab after signing in. */
public class ThreadFavouriteShareAwardTest extends AppTestCase {
    private final ForumEndpoints forum = ForumEndpoints.of(server());

    /** Signs the reader (a phone) in and opens a new thread of another author from the forum tab. */
    private FragmentActivity threadPage(String reader, String board, String title) throws Exception {
        // The board name also names the category and the author account, so each test's data stays
        // apart.
        String fid = forum.addBoard("分类" + board, board, "介绍", "综合");
        forum.publishThread(token(account("作者" + board)), fid, "", title, "正文");
        FragmentActivity main = mainPage();
        logInFromMineTab(main, reader);
        return openLoadedThread(main, board, title);
    }

    /**
     * Takes the binding of the first child of the content view, the activity's own layout; it is
     * looked up on each call rather than kept.
     */
    private static ForumActivityPostingDetailBinding page(FragmentActivity detail) {
        return DataBindingUtil.getBinding(((ViewGroup) detail.findViewById(android.R.id.content)).getChildAt(0));
    }

    /** Opens the page's share sheet and taps the item showing text. */
    private static void sheetItem(FragmentActivity detail, String text) {
        page(detail).loadingContainer.performClick();   // "分享" in the bottom bar
        // The item's text showing is taken as the sheet being open before its fragment is read.
        waitUntil(() -> texts(detail).contains(text));
        DialogFragment sheet = (DialogFragment) detail.getSupportFragmentManager().findFragmentByTag("postshare");
        clickRow(sheet.getDialog().getWindow().getDecorView(), text);
    }

    /** "刷新" from the sheet: the page reloads what the server holds. */
    private static void refresh(FragmentActivity detail) {
        sheetItem(detail, "刷新");
        // Waiting for refreshing to stop makes later reads see the reloaded values.
        waitUntil(() -> !page(detail).refreshLayout.isRefreshing());
    }

    @Test
    public void aFavouriteReachesTheThreadAndIsTakenBack() throws Exception {
        FragmentActivity detail = threadPage(account("收藏的人"), "收藏版块甲", "值得收藏的帖子");
        page(detail).avatarImage.performClick();   // the favourite star
        waitUntil(() -> ShadowToast.showedToast("添加收藏成功"));
        refresh(detail);
        // After the reload nameText is read as the favourite count, so 1 shows the server recorded
        // the favourite.
        assertEquals("1", page(detail).nameText.getText().toString());
        // Once favourited, the sheet offers the cancel entry in place of the plain one.
        sheetItem(detail, "取消收藏");
        waitUntil(() -> ShadowToast.showedToast("取消收藏成功"));
        refresh(detail);
        // The sheet is opened again to see the plain favourite entry back, and with no favourites
        // left the count view is gone.
        page(detail).loadingContainer.performClick();
        waitUntil(() -> texts(detail).contains("收藏"));
        assertEquals(View.GONE, page(detail).nameText.getVisibility());
    }

    @Test
    public void aFinishedShareIsReportedAndCounted() throws Exception {
        FragmentActivity detail = threadPage(account("分享的人"), "分享版块甲", "值得分享的帖子");
        detail.findViewById(R.id.share1Iv).performClick();   // WeChat, in the page's header
        // replyCountText is read as the share count; it turns 1 on the open page first, and the
        // refresh below confirms the server counted it.
        waitUntil(() -> "1".equals(page(detail).replyCountText.getText().toString()));
        assertTrue(ShadowToast.showedToast("分享成功"));
        refresh(detail);
        assertEquals("1", page(detail).replyCountText.getText().toString());
    }

    @Test
    public void anAwardStopsAtOneGoldAndItsRecordListsTheGiverOnce() throws Exception {
        String reader = account("打赏的人");
        FragmentActivity detail = threadPage(reader, "打赏版块甲", "值得打赏的帖子");
        detail.findViewById(R.id.postAwardIv).performClick();
        DialogFragment award = dialog(detail, "award");
        waitUntil(() -> award.getDialog() != null);
        View box = award.getDialog().getWindow().getDecorView();
        TextView gold = box.findViewById(R.id.goldNumEdt);
        // The box starts at 5 gold; five minus taps would reach 0 if unbounded, but the value
        // stops at 1 and the latest toast says why.
        assertEquals("5", gold.getText().toString());
        for (int i = 0; i < 5; i++) box.findViewById(R.id.minusTv).performClick();
        assertEquals("1", gold.getText().toString());
        assertTrue(texts(ShadowToast.getLatestToast().getView()).contains("请至少打赏1个金币"));
        box.findViewById(R.id.awardTv).performClick();
        waitUntil(() -> ShadowToast.showedToast("打赏成功"));

        waitUntil(() -> {   // the record, once the page reloaded it
            // The record button is tapped again on each poll until its dialog fragment exists.
            detail.findViewById(R.id.awardRecordTv).performClick();
            return detail.getSupportFragmentManager().findFragmentByTag("awardrecord") != null;
        });
        DialogFragment record = dialog(detail, "awardrecord");
        waitUntil(() -> record.getDialog() != null);
        View list = record.getDialog().getWindow().getDecorView();
        // The load-end footer marks the list as fully loaded, so the count below covers every row.
        waitUntil(() -> list.findViewById(R.id.load_more_load_end_view) != null && list.findViewById(R.id.load_more_load_end_view).isShown());
        // The reader's display name must appear exactly once, so one award gives one record entry.
        assertEquals(1, Collections.frequency(texts(list), name(reader)));
    }
}
