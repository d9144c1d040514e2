/*
 * Copies the launching intent's string extras "tid", "pid" and "authorId" into ReplyActivity's
 * threadId, postId and authorId when ARouter injects the activity. A missing extra leaves its
 * field null, and a target that is not a ReplyActivity fails at the cast.
 */
package cc.jallarel.zxwk.cpt.forum.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class ReplyActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ReplyActivity substitute = (ReplyActivity)target;
    substitute.threadId = substitute.getIntent().getStringExtra("tid");
    substitute.postId = substitute.getIntent().getStringExtra("pid");
    substitute.authorId = substitute.getIntent().getStringExtra("authorId");
  }
}
