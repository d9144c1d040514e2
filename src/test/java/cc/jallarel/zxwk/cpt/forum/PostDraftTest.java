/*
 * Fills the post page's title and content, leaves through the quit dialog's confirm button, then
 * opens the post page again from the same main page and expects both fields back.
 */
package cc.jallarel.zxwk.cpt.forum;

import static org.junit.Assert.assertEquals;
import static stubs.launcher.ScreenDriver.advance;
import static stubs.launcher.ScreenDriver.dialog;
import static stubs.launcher.ScreenDriver.waitUntil;

import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.appbyme.app239109.R;

import org.junit.Test;

import cc.jallarel.zxwk.AppTestCase;

/** The post page's draft: leaving with input asks first, and the input is there when it opens again. */
public class PostDraftTest extends AppTestCase {
    @Test
    public void backWithInputAsksThenKeepsTheDraftForTheNextOpening() throws Exception {
        FragmentActivity main = ForumJobsTest.mainPage();
        main.findViewById(R.id.rb_forum).performClick();
        FragmentActivity post = ThreadSteps.postPage(main);
        ((TextView) post.findViewById(R.id.titleEt)).setText("草稿标题");
        ((TextView) post.findViewById(R.id.postcontentEt)).setText("草稿内容");
        // With text in the fields, back raises the PostQuitDialog instead of closing the page at
        // once.
        post.onBackPressed();
        dialog(post, "PostQuitDialog").getDialog().findViewById(R.id.ensureTv).performClick();
        waitUntil(post::isFinishing);

        // Lets time pass so the tap that reopens the post page is not taken as a repeat of the
        // last one.
        advance(1000);
        FragmentActivity again = ThreadSteps.postPage(main);
        // The title is waited for because the draft may be filled in after the page opens; the
        // content is then read directly.
        waitUntil(() -> "草稿标题".equals(((TextView) again.findViewById(R.id.titleEt)).getText().toString()));
        assertEquals("草稿内容", ((TextView) again.findViewById(R.id.postcontentEt)).getText().toString());
    }
}
