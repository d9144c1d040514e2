/*
 * Routes a link tapped in post content. The first thread-N or forum-N found anywhere in the link
 * opens the matching native page through ARouter, and any other link opens the in-app web page.
 * Matching uses find rather than matches, so the pattern can sit inside a longer URL. If a link
 * holds both forms, whichever comes first decides the route.
 */
package cc.jallarel.zxwk.cpt.common.utils;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * 帖子中链接的跳转
 */

public class LinkRouter {
    private static final String FORUM = "forum";
    private static final String THREAD = "thread";
    private static final int LINK_TYPE = 2;
    /**
     * Group 1 is the whole match, for example thread-4567. Group 2 is the word thread or forum,
     * and group 3 is the digits.
     */
    private static final Pattern LINK_PATTERN =
            Pattern.compile("((" + THREAD + "|" + FORUM + ")-([0-9]+))", Pattern.DOTALL);

    public static void routeLink(final String link) {
        if (TextUtils.isEmpty(link))
            return;
        if (0 < link.length()) {
            ArrayList arrayList = new ArrayList<>();
            Matcher matcher = LINK_PATTERN.matcher(link); //创建matcher对象
            LogUtils.d("pattern.matcher--> matcher.groupCount():" + matcher.groupCount());
            if (matcher.find()) {
                int groupCount = matcher.groupCount();
                for (int i = 1; i <= groupCount; i++) {
                    LogUtils.d("pattern.matcher--> matcher.matches:" + matcher.group(i));
                    arrayList.add(matcher.group(i));
                }
                //【3】如果是本地的帖子列表或其它的也跳转到本地的相关页面
                //【1】帖子页面，如果是本地的帖子，就跳转到本地的相关页面
                LogUtils.d("==arrayList.get(1)=" + (String)
                        arrayList.get(1));
                if (((String) arrayList.get(1)).contains(FORUM)) {
                    // For example, forum-12 opens the forum page with fid "12".
                    ARouter.getInstance().build("/forum/mainpost")
                            .withString("fid", (String) arrayList.get(2))
                            .navigation();
                } else if (((String) arrayList.get(1)).contains(THREAD)) {
                    // For example, thread-4567 opens post detail with tid "4567" (passed as a
                    // string) and type LINK_TYPE, which is 2.
                    ARouter.getInstance().build("/forum/mainpost/detail")
                            .withString("tid", (String) arrayList.get(2))
                            .withInt("type", LINK_TYPE)
                            .navigation();
                } else {
                    ARouter.getInstance().build("/h5/webpageactivity")
                            .withString("url", link)
                            .withBoolean("showTitleMore", false)
                            .navigation();
                }
            } else {
                // With no match, the full link opens in the web page with showTitleMore set to
                // false.
                ARouter.getInstance().build("/h5/webpageactivity")
                        .withString("url", link)
                        .withBoolean("showTitleMore", false)
                        .navigation();
            }
        }
    }
}
