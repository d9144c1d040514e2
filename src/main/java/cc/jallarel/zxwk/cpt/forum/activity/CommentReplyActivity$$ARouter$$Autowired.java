/*
 * Copies the intent string extras "tid", "pid", "fid" and "authorId" into the matching fields of a
 * CommentReplyActivity, so they are set before the activity reads them. It looks up the ARouter
 * serialization service first.
 */
package cc.jallarel.zxwk.cpt.forum.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class CommentReplyActivity$$ARouter$$Autowired
        implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {

        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        // The cast throws ClassCastException if the target is not a CommentReplyActivity.
        CommentReplyActivity substitute = (CommentReplyActivity) target;
        substitute.topicId = substitute.getIntent().getStringExtra("tid");
        substitute.postId = substitute.getIntent().getStringExtra("pid");
        substitute.forumId = substitute.getIntent().getStringExtra("fid");
        substitute.authorId = substitute.getIntent().getStringExtra("authorId");
    }
}
