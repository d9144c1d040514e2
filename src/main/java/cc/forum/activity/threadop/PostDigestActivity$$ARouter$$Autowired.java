/*
 * Fills a PostDigestActivity's routed fields from its launching intent: it first looks up the
 * router's serialization service, then copies the "tid" string extra into threadId.
 */
package cc.forum.activity.threadop;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class PostDigestActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PostDigestActivity substitute = (PostDigestActivity)target;
    substitute.threadId = substitute.getIntent().getStringExtra("tid");
  }
}
