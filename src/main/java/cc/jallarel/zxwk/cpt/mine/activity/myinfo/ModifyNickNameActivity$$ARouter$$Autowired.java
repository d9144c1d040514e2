/*
 * Copies the "username" Intent extra into ModifyNickNameActivity.username, so that field stays
 * null until inject has run on the activity.
 */
package cc.jallarel.zxwk.cpt.mine.activity.myinfo;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class ModifyNickNameActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ModifyNickNameActivity substitute = (ModifyNickNameActivity)target;
    // getStringExtra yields null when the extra is absent, and the field then stays null.
    substitute.username = substitute.getIntent().getStringExtra("username");
  }
}
