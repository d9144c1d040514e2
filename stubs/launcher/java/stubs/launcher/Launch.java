package stubs.launcher;

import static stubs.launcher.ScreenDriver.advance;
import static stubs.launcher.ScreenDriver.dialog;
import static stubs.launcher.ScreenDriver.nextStartedActivity;
import static stubs.launcher.ScreenDriver.open;
import static stubs.launcher.ScreenDriver.print;
import static stubs.launcher.ScreenDriver.texts;

import android.content.Intent;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.appbyme.app239109.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start command (see README): starts the backend stand-in with some content, opens the
 * launcher page the manifest names under Robolectric, with the app's own Application, and prints
 * what each screen shows as a first-time user goes on: splash, privacy consent, guide, main page, forum tab.
 * Run it with `mvn -q test -Dtest=Launch`.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {
    @Test
    public void start() throws Exception {
        ScreenDriver.server().seedDemoContent();
        String app = RuntimeEnvironment.getApplication().getPackageName();
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(app);

        FragmentActivity splash = open(launcher);
        DialogFragment privacy = dialog(splash, "agreement");
        print("Splash with the privacy consent", texts(splash));
        privacy.getDialog().findViewById(R.id.ensureTv).performClick();
        advance(1500);
        for (int second = 0; second < 10 && !splash.isFinishing(); second++) {
            print("Splash counting down", texts(splash));
            advance(1000);
        }

        FragmentActivity guide = open(nextStartedActivity());
        print("Guide", texts(guide));
        guide.findViewById(R.id.experienceBtn).performClick();

        FragmentActivity main = open(nextStartedActivity());
        advance(500);
        print("Main page", texts(main));
        main.findViewById(R.id.rb_forum).performClick();
        advance(500);
        ScreenDriver.waitUntil(() -> texts(main).size() > 8);
        print("Forum tab", texts(main));
    }
}
