/*
 * Copies the "tid" intent extra into a PostToTopActivity's threadId when ARouter injects it; the
 * target must be a PostToTopActivity, and a missing extra leaves threadId null.
 */
package cc.forum.activity.threadop;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class PostToTopActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PostToTopActivity substitute = (PostToTopActivity)target;
    substitute.threadId = substitute.getIntent().getStringExtra("tid");
  }
}
