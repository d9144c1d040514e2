package cc.jallarel.zxwk.cpt.forum;

import static org.junit.Assert.assertEquals;
import static stubs.launcher.ScreenDriver.advance;
import static stubs.launcher.ScreenDriver.dialog;
import static stubs.launcher.ScreenDriver.nextStartedActivity;
import static stubs.launcher.ScreenDriver.open;
import static stubs.launcher.ScreenDriver.waitUntil;

import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.appbyme.app239109.R;

import org.junit.Test;

import cc.jallarel.zxwk.AppTestCase;

/** The post page's draft: leaving with input asks first, and the input is there when it opens again. */
public class PostDraftTest extends AppTestCase {
    private static FragmentActivity openPostPage(FragmentActivity main) throws Exception {
        View postButton = main.findViewById(R.id.postBtn);   // a draggable button: a tap is a short touch
        postButton.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        postButton.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1, 1, 0));
        return open(nextStartedActivity());
    }

    @Test
    public void backWithInputAsksThenKeepsTheDraftForTheNextOpening() throws Exception {
        FragmentActivity main = ForumJobsTest.mainPage();
        main.findViewById(R.id.rb_forum).performClick();
        FragmentActivity post = openPostPage(main);
        ((TextView) post.findViewById(R.id.titleEt)).setText("草稿标题");
        ((TextView) post.findViewById(R.id.postcontentEt)).setText("草稿内容");
        post.onBackPressed();
        dialog(post, "PostQuitDialog").getDialog().findViewById(R.id.ensureTv).performClick();
        waitUntil(post::isFinishing);

        advance(1000);
        FragmentActivity again = openPostPage(main);
        waitUntil(() -> "草稿标题".equals(((TextView) again.findViewById(R.id.titleEt)).getText().toString()));
        assertEquals("草稿内容", ((TextView) again.findViewById(R.id.postcontentEt)).getText().toString());
    }
}
