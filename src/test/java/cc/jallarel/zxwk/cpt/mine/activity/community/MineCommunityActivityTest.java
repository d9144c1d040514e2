package cc.jallarel.zxwk.cpt.mine.activity.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static stubs.launcher.ScreenDriver.nextStartedActivity;
import static stubs.launcher.ScreenDriver.open;
import static stubs.launcher.ScreenDriver.texts;
import static stubs.launcher.ScreenDriver.waitUntil;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;

import app.mine.fragment.CollectionFragment;
import cc.jallarel.zxwk.cpt.common.utils.AppPreferences;
import cc.jallarel.zxwk.cpt.mine.MineTestCase;
import cc.jallarel.zxwk.cpt.mine.R;
import stubs.launcher.ScreenDriver;
import stubs.server.ForumEndpoints;

/** My community from the mine tab's service grid: my threads, and a favourite removed. */
public class MineCommunityActivityTest extends MineTestCase {
    @Test
    public void myThreadsAndFavouritesAreListedAndAFavouriteRemoved() throws Exception {
        String me = login("13800000601", "author601");
        ScreenDriver.server().addNotice("1", "我的第一帖", "", me);
        ScreenDriver.server().createAccount("13800000602", "other602", "password1");
        ForumEndpoints forum = ForumEndpoints.of(ScreenDriver.server());
        String other = forum.publishThread(forum.login("13800000602", "password1"), forum.addBoard("分类", "收藏版块", "介绍"), "", "收藏的好帖", "正文");
        post("UCenter/favorite_op", "token=" + AppPreferences.getToken() + "&id=" + other + "&type=tid&is_del=0");

        openMineTab().binding.myServiceList.getChildAt(0).performClick();
        MineCommunityActivity cc = open(nextStartedActivity());
        waitUntil(() -> texts(cc).contains("我的第一帖"));

        ((ViewPager) cc.findViewById(R.id.myccVp)).setCurrentItem(2);
        waitUntil(() -> texts(cc).contains("收藏的好帖"));
        for (Fragment f : cc.getSupportFragmentManager().getFragments()) {
            if (f instanceof CollectionFragment) f.getView().findViewById(R.id.itemSlide).performClick();
        }
        waitUntil(() -> !texts(cc).contains("收藏的好帖"));
        assertEquals("[]", post("UCenter/reply_thread", "token=" + AppPreferences.getToken() + "&type=favorite")
                .getAsJsonObject("data").get("list").toString());
    }
}
