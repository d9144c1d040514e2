/*
 * Copies the "tid" and "pid" string extras from the launching intent into the matching fields of
 * PostDeleteActivity when the routing library calls inject with that activity as its target.
 */
package cc.forum.activity.threadop;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class PostDeleteActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PostDeleteActivity substitute = (PostDeleteActivity)target;
    // An extra that is absent from the intent leaves its field null.
    substitute.tid = substitute.getIntent().getStringExtra("tid");
    substitute.pid = substitute.getIntent().getStringExtra("pid");
  }
}
