/*
 * Injects route arguments into RegisterPerfectInfoActivity. It copies the launching intent's
 * "phoneStr" string extra into the activity's phone field, which becomes null when the extra is
 * absent. The target must be that activity, or the cast fails.
 */
package cc.jallarel.zxwk.cpt.account.activity.register;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class RegisterPerfectInfoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RegisterPerfectInfoActivity substitute = (RegisterPerfectInfoActivity)target;
    substitute.phone = substitute.getIntent().getStringExtra("phoneStr");
  }
}
