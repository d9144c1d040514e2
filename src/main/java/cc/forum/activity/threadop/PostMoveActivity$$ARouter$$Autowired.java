/*
 * Fills an opened PostMoveActivity's threadId from the "tid" string extra of its launch intent
 * when ARouter injects into it.
 */
package cc.forum.activity.threadop;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class PostMoveActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PostMoveActivity substitute = (PostMoveActivity)target;
    // getStringExtra returns null when the intent carries no "tid", and threadId is then null.
    substitute.threadId = substitute.getIntent().getStringExtra("tid");
  }
}
