/*
 * Injects route arguments into RegisterStorageActivity. It sets the activity's phone from the
 * intent's "phoneStr" string extra, which is null when the extra is missing. The target must be
 * that activity, or the cast fails.
 */
package cc.jallarel.zxwk.cpt.account.activity.register;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class RegisterStorageActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RegisterStorageActivity substitute = (RegisterStorageActivity)target;
    substitute.phone = substitute.getIntent().getStringExtra("phoneStr");
  }
}
