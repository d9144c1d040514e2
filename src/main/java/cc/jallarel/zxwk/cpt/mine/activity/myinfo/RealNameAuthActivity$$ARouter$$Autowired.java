/*
 * Copies three Intent extras into RealNameAuthActivity: the flag isCheck and the strings realName
 * and idCardNum, each keyed by its own field name.
 */
package cc.jallarel.zxwk.cpt.mine.activity.myinfo;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class RealNameAuthActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RealNameAuthActivity substitute = (RealNameAuthActivity)target;
    // A missing boolean extra falls back to the field's current value, which is false unless
    // already set, whereas a missing string extra becomes null.
    substitute.isCheck = substitute.getIntent().getBooleanExtra("isCheck", substitute.isCheck);
    substitute.realName = substitute.getIntent().getStringExtra("realName");
    substitute.idCardNum = substitute.getIntent().getStringExtra("idCardNum");
  }
}
