/*
 * Copies the "tid", "pid" and "fid" string extras from the launching Intent into the threadId,
 * postId and forumId fields of the target CommentShieldActivity. The target must already hold its
 * Intent when inject runs, and an absent extra leaves its field null.
 */
package cc.jallarel.zxwk.cpt.forum.activity.commentop;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class CommentShieldActivity$$ARouter$$Autowired  implements ISyringe {

private SerializationService serializationService;

@Override
public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
            // The cast assumes inject is only handed a CommentShieldActivity; any other target
            // fails with ClassCastException.
            CommentShieldActivity substitute = (CommentShieldActivity)target;
    substitute.threadId = substitute.getIntent()
    .getStringExtra("tid");

    substitute.postId = substitute.getIntent()
    .getStringExtra("pid");

    substitute.forumId = substitute.getIntent()
    .getStringExtra("fid");

    }
    }
