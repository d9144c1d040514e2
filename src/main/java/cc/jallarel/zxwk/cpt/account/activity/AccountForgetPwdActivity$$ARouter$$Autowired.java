/*
 * Copies the "phoneStr" extra of the launching Intent into AccountForgetPwdActivity.phone. A
 * missing extra gives null, and initData then leaves the view model's phone untouched.
 */
package cc.jallarel.zxwk.cpt.account.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class AccountForgetPwdActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // Any other target type fails this cast.
    AccountForgetPwdActivity substitute = (AccountForgetPwdActivity)target;
    substitute.phone = substitute.getIntent().getStringExtra("phoneStr");
  }
}
