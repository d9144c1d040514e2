/*
 * Seeds a board, a thread by the signed-in user, that user's reply to another account's thread,
 * and a third thread favourited through UCenter/favorite_op. It then opens My Community from the
 * first cell of the mine tab's service grid. Pages 0, 1 and 2 of the ViewPager are checked for own
 * threads, replied-to threads and favourites. The favourite is then removed and the server is
 * queried again.
 */
package cc.jallarel.zxwk.cpt.mine.activity.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static stubs.launcher.ScreenDriver.nextStartedActivity;
import static stubs.launcher.ScreenDriver.open;
import static stubs.launcher.ScreenDriver.texts;
import static stubs.launcher.ScreenDriver.waitUntil;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;

import app.mine.fragment.CollectionFragment;
import cc.jallarel.zxwk.cpt.common.utils.AppPreferences;
import cc.jallarel.zxwk.cpt.mine.MineMainFragment;
import cc.jallarel.zxwk.cpt.mine.MineTestCase;
import cc.jallarel.zxwk.cpt.mine.R;
import stubs.launcher.ScreenDriver;
import stubs.server.ForumEndpoints;

/** My community from the mine tab's service grid: my forum threads and replies, and a favourite removed. */
public class MineCommunityActivityTest extends MineTestCase {
    @Test
    public void myThreadsRepliesAndFavouritesAreListedAndAFavouriteRemoved() throws Exception {
        MineMainFragment mine = loginFromMineTab("13800000601", "author601");
        ForumEndpoints forum = ForumEndpoints.of(ScreenDriver.server());
        String fid = forum.addBoard("分类辛", "版块辛", "介绍", "综合");
        forum.publishThread(AppPreferences.getToken(), fid, "", "我的第一帖", "正文");
        ScreenDriver.server().createAccount("13800000602", "other602", "password1");
        // Another account's thread must stay off the first page and appear on the second only
        // because the signed-in user replies to it.
        String others = forum.publishThread(forum.login("13800000602", "password1"), fid, "", "别人的帖子", "正文");
        forum.publishReply(AppPreferences.getToken(), others, "我回复了");
        String favourite = forum.publishThread(forum.login("13800000602", "password1"), fid, "", "收藏的好帖", "正文");
        // The favourite is added at the server with the user's token before the page opens, so the
        // favourites page shows it on its first load.
        post("UCenter/favorite_op", "token=" + AppPreferences.getToken() + "&id=" + favourite + "&type=tid&is_del=0");

        mine.binding.myServiceList.getChildAt(0).performClick();
        MineCommunityActivity cc = open(nextStartedActivity());
        waitUntil(() -> texts(cc).contains("我的第一帖"));
        assertFalse(texts(cc).contains("别人的帖子"));
        ViewPager tabs = cc.findViewById(R.id.myccVp);
        tabs.setCurrentItem(1);
        waitUntil(() -> texts(cc).contains("别人的帖子"));

        tabs.setCurrentItem(2);
        waitUntil(() -> texts(cc).contains("收藏的好帖"));
        // Only the CollectionFragment's slide item is clicked; the fragments of the other pages
        // are skipped.
        for (Fragment f : cc.getSupportFragmentManager().getFragments()) {
            if (f instanceof CollectionFragment) f.getView().findViewById(R.id.itemSlide).performClick();
        }
        waitUntil(() -> !texts(cc).contains("收藏的好帖"));
        // An empty list from reply_thread with type=favorite shows that the removal reached the
        // server and not only the screen.
        assertEquals("[]", post("UCenter/reply_thread", "token=" + AppPreferences.getToken() + "&type=favorite")
                .getAsJsonObject("data").get("list").toString());
    }
}
