/*
 * Tests LinkRouter.routeLink by reading the intent each link starts. A "forum-N.html" link opens
 * the board with fid N. A "thread-N" link opens the thread with tid N and type 2. Any other link
 * opens the common web page with its URL and showTitleMore false, and an empty link starts
 * nothing.
 */
package cc.jallarel.zxwk.cpt.common.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static stubs.launcher.ScreenDriver.nextStartedActivity;

import android.content.Intent;

import org.junit.Test;

import cc.jallarel.zxwk.AppTestCase;

import cc.jallarel.zxwk.cpt.forum.activity.BlockDetailActivity;
import cc.jallarel.zxwk.cpt.forum.activity.PostingDetailActivity;
import cc.jallarel.zxwk.cpt.h5.activity.CommonWebPageActivity;

/** J13: links in posts and banners open the board, the thread or the web page. */
public class LinkRouterTest extends AppTestCase {
    @Test
    public void routesBoardThreadAndWebLinks() {
        // The fid is taken from the number in "forum-7.html", as the string "7".
        LinkRouter.routeLink("https://bbs.example/forum-7.html");
        Intent board = nextStartedActivity();
        assertEquals(BlockDetailActivity.class.getName(), board.getComponent().getClassName());
        assertEquals("7", board.getStringExtra("fid"));

        // A bare "thread-42" with no host is still routed to the thread page.
        LinkRouter.routeLink("thread-42");
        Intent thread = nextStartedActivity();
        assertEquals(PostingDetailActivity.class.getName(), thread.getComponent().getClassName());
        assertEquals("42", thread.getStringExtra("tid"));
        assertEquals(2, thread.getIntExtra("type", 0));

        LinkRouter.routeLink("https://news.example/a");
        Intent web = nextStartedActivity();
        assertEquals(CommonWebPageActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://news.example/a", web.getStringExtra("url"));
        // The default is true, so the assertion fails if the extra is missing.
        assertFalse(web.getBooleanExtra("showTitleMore", true));
    }

    @Test
    public void emptyLinkDoesNothing() {
        LinkRouter.routeLink("");
        // nextStartedActivity returns null when nothing was started.
        assertNull(nextStartedActivity());
    }
}
