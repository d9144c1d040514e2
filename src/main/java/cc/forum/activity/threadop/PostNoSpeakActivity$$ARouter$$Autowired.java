/*
 * ARouter calls inject with the target activity to fill its autowired fields: userId is read from
 * the launching Intent's "uid" string extra and stays null if that extra is absent.
 */
package cc.forum.activity.threadop;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class PostNoSpeakActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PostNoSpeakActivity substitute = (PostNoSpeakActivity)target;
    substitute.userId = substitute.getIntent().getStringExtra("uid");
  }
}
