package cc.jallarel.zxwk.cpt.forum;

import static cc.jallarel.zxwk.cpt.forum.ForumJobsTest.clickRow;
import static cc.jallarel.zxwk.cpt.forum.ForumJobsTest.scrollToEnd;
import static cc.jallarel.zxwk.cpt.forum.ForumJobsTest.shows;
import static stubs.launcher.ScreenDriver.nextStartedActivity;
import static stubs.launcher.ScreenDriver.open;
import static stubs.launcher.ScreenDriver.server;
import static stubs.launcher.ScreenDriver.texts;
import static stubs.launcher.ScreenDriver.waitUntil;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.appbyme.app239109.R;

import cc.app.cpt.account.activity.login.AccountLoginPwdActivity;
import cc.jallarel.zxwk.cpt.account.AccountSteps;
import cc.jallarel.zxwk.cpt.mine.MineMainFragment;
import stubs.server.ForumEndpoints;

/** Forum accounts signed in through the app's own login page, and the way from the forum tab to a thread. */
final class ForumAccountSteps {
    private static int users;

    private ForumAccountSteps() {
    }

    /** A new account named name (password "password1"); answers its phone. */
    static String newAccount(String name) {
        String phone = "1378" + String.format("%07d", ++users);
        server().createAccount(phone, name, "password1");
        return phone;
    }

    /** A session of the account at the stand-in, for publishing as that user (not the app's). */
    static String token(String phone) {
        return ForumEndpoints.of(server()).login(phone, "password1");
    }

    /** Opens the main page, signs in on the login page its mine tab opens, then shows the forum tab. */
    static FragmentActivity signedInForumTab(String phone) throws Exception {
        FragmentActivity main = ForumJobsTest.mainPage();
        main.findViewById(R.id.rb_mine).performClick();
        MineMainFragment mine = (MineMainFragment) main.getSupportFragmentManager().findFragmentByTag("mineMainFragment");
        while (nextStartedActivity() != null) {   // what the main page asked for at its start
        }
        mine.binding.logoutLayoutTop.getRoot().performClick();   // the "点击登录" header
        AccountLoginPwdActivity login = AccountSteps.openNext();
        login.binding.phoneEt.setText(phone);
        login.binding.pwdEt.setText("password1");
        login.binding.loginBtn.performClick();
        waitUntil(login::isFinishing);
        main.findViewById(R.id.rb_forum).performClick();
        return main;
    }

    /** From the forum tab's Boards tab: the board, then the thread; answers the thread page once its replies loaded. */
    static FragmentActivity openThread(FragmentActivity main, String boardName, String title) throws Exception {
        main.findViewById(R.id.blockRb).performClick();
        View root = main.getWindow().getDecorView();
        waitUntil(() -> {   // boards of other tests come first: scroll down as a user would
            if (!shows(root, boardName)) scrollToEnd(root);
            return shows(root, boardName);
        });
        clickRow(root, boardName);
        FragmentActivity board = open(nextStartedActivity());
        waitUntil(() -> shows(board.getWindow().getDecorView(), title));
        clickRow(board.getWindow().getDecorView(), title);
        FragmentActivity detail = open(nextStartedActivity());
        waitUntil(() -> texts(detail.getWindow().getDecorView()).stream().anyMatch(t -> t.startsWith("全部评论")));
        return detail;
    }

    /** The page of type among the fragments under fm, at any depth, once its view is built. */
    static <T extends Fragment> T page(FragmentManager fm, Class<T> type) {
        Fragment[] found = new Fragment[1];
        waitUntil(() -> (found[0] = find(fm, type)) != null && found[0].getView() != null);
        return type.cast(found[0]);
    }

    private static Fragment find(FragmentManager fm, Class<? extends Fragment> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f)) return f;
            Fragment inner = f.isAdded() ? find(f.getChildFragmentManager(), type) : null;
            if (inner != null) return inner;
        }
        return null;
    }
}
