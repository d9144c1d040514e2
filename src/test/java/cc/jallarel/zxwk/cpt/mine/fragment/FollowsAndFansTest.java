/*
 * Has one user follow another at the server, then opens the follows and fans page from the name in
 * the mine header. It finds the following list fragment and waits for the single followed user. It
 * then unfollows through the confirm dialog and checks that the list and the server's following
 * list are both empty.
 */
package cc.jallarel.zxwk.cpt.mine.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static stubs.launcher.ScreenDriver.nextStartedActivity;
import static stubs.launcher.ScreenDriver.open;
import static stubs.launcher.ScreenDriver.texts;
import static stubs.launcher.ScreenDriver.waitUntil;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import org.junit.Test;

import cc.jallarel.zxwk.cpt.common.utils.AppPreferences;
import cc.jallarel.zxwk.cpt.mine.MineMainFragment;
import cc.jallarel.zxwk.cpt.mine.MineTestCase;
import cc.jallarel.zxwk.cpt.mine.R;
import cc.jallarel.zxwk.cpt.mine.activity.FollowsAndFansActivity;

/** Follows and fans from the mine tab's header: the followed user is listed and can be unfollowed. */
public class FollowsAndFansTest extends MineTestCase {
    @Test
    public void aFollowedUserIsListedAndUnfollowed() throws Exception {
        // login returns the user's id, which is used below as the uid to follow. The second login
        // makes the follower the owner of the current token.
        String star = login("13800000502", "star502");
        login("13800000501", "fan501");
        post("UCenter/follow_op", "token=" + AppPreferences.getToken() + "&uid=" + star + "&op=add");
        MineMainFragment mine = openMineTab();
        mine.binding.loginLayoutTop.nameText.performClick();
        FollowsAndFansActivity lists = open(nextStartedActivity());
        // The following list is found by its type among the activity's fragments, and the last
        // match is kept if there are several.
        MineFocusFragment focus = null;
        for (Fragment f : lists.getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFocusFragment) focus = (MineFocusFragment) f;
        }
        // The result is copied to an effectively final local so the lambdas below can use it.
        MineFocusFragment following = focus;
        waitUntil(() -> following.adapter.getData().size() == 1);
        assertTrue(texts(lists).contains("star502"));

        // The first focus button in the fragment's view belongs to the only row.
        following.getView().findViewById(R.id.focusBtn).performClick();
        // The unfollow confirm is a child dialog fragment tagged canclefocus, and waiting covers
        // its commit.
        waitUntil(() -> following.getChildFragmentManager().findFragmentByTag("canclefocus") != null);
        DialogFragment confirm = (DialogFragment) following.getChildFragmentManager().findFragmentByTag("canclefocus");
        confirm.getDialog().findViewById(R.id.ensureTv).performClick();
        waitUntil(() -> following.adapter.getData().isEmpty());
        assertEquals("[]", post("UCenter/follow_following",
                "token=" + AppPreferences.getToken() + "&type=following").get("data").toString());
    }
}
