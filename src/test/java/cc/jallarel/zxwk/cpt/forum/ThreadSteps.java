package cc.jallarel.zxwk.cpt.forum;

import static cc.jallarel.zxwk.cpt.forum.ForumJobsTest.clickRow;
import static cc.jallarel.zxwk.cpt.forum.ForumJobsTest.scrollToEnd;
import static cc.jallarel.zxwk.cpt.forum.ForumJobsTest.shows;
import static stubs.launcher.ScreenDriver.nextStartedActivity;
import static stubs.launcher.ScreenDriver.open;
import static stubs.launcher.ScreenDriver.server;
import static stubs.launcher.ScreenDriver.waitUntil;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appbyme.app239109.R;

import org.robolectric.RuntimeEnvironment;

import cc.app.cpt.account.activity.login.AccountLoginPwdActivity;
import cc.jallarel.zxwk.cpt.mine.MineMainFragment;
import stubs.server.ForumEndpoints;

/** Steps the thread page tests share: accounts, login through the app, and the way to a thread. */
final class ThreadSteps {
    private static int users;
    private static final java.util.Map<String, String> names = new java.util.HashMap<>();

    private ThreadSteps() {
    }

    static ForumEndpoints forum() {
        return ForumEndpoints.of(server());
    }

    /** A new account with the password "password1"; returns its phone. */
    static String account(String name) {
        String phone = "1371000" + String.format("%04d", ++users);
        names.put(phone, name + users);
        server().createAccount(phone, names.get(phone), "password1");   // names are unique
        return phone;
    }

    /** The name the account of phone got from account(name): name and a number. */
    static String name(String phone) {
        return names.get(phone);
    }

    /** A session of the account for publishing as it (not the app's). */
    static String token(String phone) {
        return forum().login(phone, "password1");
    }

    /** Signs in on the password page the app opens next (from a login prompt or the mine tab). */
    static void logIn(String phone) throws Exception {
        Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = nextStartedActivity()) != null && next[0].getComponent() != null
                && next[0].getComponent().getClassName().equals(AccountLoginPwdActivity.class.getName()));
        AccountLoginPwdActivity login = open(next[0]);
        login.binding.phoneEt.setText(phone);
        login.binding.pwdEt.setText("password1");
        login.binding.loginBtn.performClick();
        waitUntil(login::isFinishing);
    }

    /** The login prompt the app opened next -> its confirm -> the password page. */
    static void logInWhenAsked(String phone) throws Exception {
        FragmentActivity prompt = open(nextStartedActivity());
        prompt.findViewById(R.id.ensureTv).performClick();
        logIn(phone);
    }

    /** The main page's mine tab -> its login header -> the password page. */
    static void logInFromMineTab(FragmentActivity main, String phone) throws Exception {
        main.findViewById(R.id.rb_mine).performClick();
        ((MineMainFragment) main.getSupportFragmentManager().findFragmentByTag("mineMainFragment"))
                .binding.logoutLayoutTop.rootLayout.performClick();
        logIn(phone);
    }

    /** Main page -> mine tab's login -> forum tab: the main page, signed in, showing the forum tab. */
    static FragmentActivity signedInForumTab(String phone) throws Exception {
        FragmentActivity main = ForumJobsTest.mainPage();
        logInFromMineTab(main, phone);
        main.findViewById(R.id.rb_forum).performClick();
        return main;
    }

    /** Taps the forum tab's draggable post button (a short touch); answers the post page. */
    static FragmentActivity postPage(FragmentActivity main) throws Exception {
        View postButton = main.findViewById(R.id.postBtn);
        postButton.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        postButton.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1, 1, 0));
        return open(nextStartedActivity());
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

    /** Main page -> forum tab -> Boards -> board -> thread: the thread page as it opens. */
    static FragmentActivity openThread(FragmentActivity main, String board, String title) throws Exception {
        main.findViewById(R.id.rb_forum).performClick();
        View root = main.getWindow().getDecorView();
        main.findViewById(R.id.blockRb).performClick();
        waitUntil(() -> {   // boards of other tests come first: scroll down as a user would
            if (!shows(root, board)) scrollToEnd(root);
            return shows(root, board);
        });
        clickRow(root, board);
        FragmentActivity boardPage = open(nextStartedActivity());
        waitUntil(() -> shows(boardPage.getWindow().getDecorView(), title));
        clickRow(boardPage.getWindow().getDecorView(), title);
        return open(nextStartedActivity());
    }

    /** The thread page as openThread opens it, once its replies (and the header's count) are in. */
    static FragmentActivity openLoadedThread(FragmentActivity main, String board, String title) throws Exception {
        FragmentActivity detail = openThread(main, board, title);
        waitUntil(() -> {
            TextView all = detail.findViewById(R.id.allreplyTv);
            return all != null && all.getText().toString().startsWith("全部评论");
        });
        return detail;
    }

    /** A form POST to the stand-in as another client of the account of token would send it. */
    static String serve(String path, String token, String form) {
        try {
            java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(server().baseUrl() + path).openConnection();
            c.setRequestProperty("Cookie", "token=" + token);
            c.setDoOutput(true);
            c.getOutputStream().write(form.getBytes(java.nio.charset.StandardCharsets.UTF_8));
            return new String(c.getInputStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** What a dialog fragment of the page shows. */
    static View dialogRoot(FragmentActivity page, String tag) {
        androidx.fragment.app.DialogFragment shown = stubs.launcher.ScreenDriver.dialog(page, tag);
        waitUntil(() -> shown.getDialog() != null);
        return shown.getDialog().getWindow().getDecorView();
    }

    /** The replies a reply list holds, in order (rows below the screen included). */
    static java.util.List<String> replies(View list) {
        java.util.List<String> out = new java.util.ArrayList<>();
        for (Object post : ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) ((RecyclerView) list).getAdapter()).getData()) {
            out.add(((app.model.remote.ThreadDetail.ThreadPost) post).getContent());
        }
        return out;
    }

    /** Taps the option of the popup that the page's row labelled label opens (reason and option pickers). */
    static void choose(FragmentActivity page, String label, String option) {
        View opener = (View) ForumJobsTest.viewWithText(page.getWindow().getDecorView(), label).getParent();
        stubs.launcher.ScreenDriver.advance(1000);   // a person's pause: the single-tap guard lets a new tap through
        opener.performClick();
        waitUntil(() -> {
            View shown = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
            if (!shows(shown, option)) scrollToEnd(shown);   // long lists: scroll down as a user would
            if (shows(shown, option)) {
                clickRow(shown, option);
                return true;
            }
            if (((RecyclerView) shown.findViewById(R.id.filterRlv)).getAdapter().getItemCount() == 0) {
                opener.performClick();   // not loaded yet: close and open again
                opener.performClick();
            }
            return false;
        });
    }

    /** Picks today's date and the present time in the date and time dialogs the row labelled label opens. */
    static void chooseDate(FragmentActivity page, String label) {
        ((View) ForumJobsTest.viewWithText(page.getWindow().getDecorView(), label).getParent()).performClick();
        for (int dialog = 0; dialog < 2; dialog++) {
            ((android.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
            stubs.launcher.ScreenDriver.advance(0);   // the button's message runs on the main thread
        }
    }
}
