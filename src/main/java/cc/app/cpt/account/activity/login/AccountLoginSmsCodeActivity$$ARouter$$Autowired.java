/*
 * Fills the activity's fields from its launch intent when ARouter injects it: inject casts the
 * target and copies the "phoneStr" string extra.
 */
package cc.app.cpt.account.activity.login;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class AccountLoginSmsCodeActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        AccountLoginSmsCodeActivity substitute = (AccountLoginSmsCodeActivity)target;
        // Left null when the extra is absent, and initView's emptiness check covers that case.
        substitute.phoneStr = substitute.getIntent().getStringExtra("phoneStr");
    }
}
