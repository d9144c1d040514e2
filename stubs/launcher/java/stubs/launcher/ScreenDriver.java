package stubs.launcher;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubs.server.BackendServer;

/**
 * Drives the app under Robolectric the way a person would: starts the backend stand-in, points the
 * app's base-URL setting at it, opens the pages the app starts and reads what they show.
 */
public final class ScreenDriver {
    private static BackendServer server;

    private ScreenDriver() {
    }

    /** The stand-in server of this run, started once; the app's base-URL setting points at it. */
    public static synchronized BackendServer server() {
        if (server == null) {
            server = BackendServer.start(0);
            System.setProperty("app.base.url", server.baseUrl());
        }
        return server;
    }

    /**
     * Robolectric makes a new Application for every test, while the router, started once per
     * process, keeps the first one: it is handed the current one, as a real process would have it.
     */
    public static void attachRouter() {
        try {
            java.lang.reflect.Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
            context.setAccessible(true);
            context.set(null, RuntimeEnvironment.getApplication());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs the main thread, where the app's server answers arrive, until the condition holds. */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /**
     * Lets the app's clock run on, firing its timers and drawing a frame every frame interval, as a
     * device does; Robolectric otherwise runs each frame at once, moving the clock on a frame's time,
     * so that an animation runs to its end in one go.
     */
    public static void advance(long millis) {
        ShadowChoreographer.setPaused(true);
        try {
            long frame = ShadowChoreographer.getFrameDelay().toMillis();
            long left = millis;
            do {   // advance(0) runs what is due now
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.min(frame, left)));
                left -= frame;
            } while (left > 0);
        } finally {
            ShadowChoreographer.setPaused(false);
        }
        // a frame asked for in the last step comes at its time, so that idling later draws it
        long frameDue = ShadowChoreographer.getNextVsyncTimeNanos();
        if (frameDue != 0) {
            ShadowSystemClock.advanceBy(Duration.ofNanos(frameDue).minusMillis(SystemClock.uptimeMillis()));
        }
    }

    /** The next page the app asked to open, or null. */
    public static Intent nextStartedActivity() {
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Opens the page an intent names, as the system would. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T open(Intent intent) throws ClassNotFoundException {
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The dialog fragment a page shows under the tag, once it is on screen. */
    public static DialogFragment dialog(FragmentActivity activity, String tag) {
        waitUntil(() -> activity.getSupportFragmentManager().findFragmentByTag(tag) != null);
        return (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
    }

    /** The texts shown on a page and in its dialogs, in layout order. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    public static List<String> texts(FragmentActivity activity) {
        List<String> out = texts(activity.getWindow().getDecorView());
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof DialogFragment && ((DialogFragment) fragment).getDialog() != null) {
                out.addAll(texts(((DialogFragment) fragment).getDialog().getWindow().getDecorView()));
            }
        }
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    /** Prints a screen's name and what it shows. */
    public static void print(String screen, List<String> texts) {
        System.out.println("== " + screen);
        for (String text : texts) {
            System.out.println("   " + text.replace('\n', ' '));
        }
    }
}
