/*
 * Copies the "phoneStr" extra of the launching Intent into AccountLoginPwdActivity.phone. When the
 * extra is missing, getStringExtra gives null, which initData treats like an empty string.
 */
package cc.app.cpt.account.activity.login;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class AccountLoginPwdActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // Any other target type fails this cast.
    AccountLoginPwdActivity substitute = (AccountLoginPwdActivity)target;
    substitute.phone = substitute.getIntent().getStringExtra("phoneStr");
  }
}
