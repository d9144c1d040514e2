/*
 * When injection runs, copies the intent extras "vip_type" and "pirce" into MinePayVipActivity's
 * vipType and price. getStringExtra leaves a field null if its key is absent, so these keys must
 * match the ones callers pass with withString.
 */
package cc.jallarel.zxwk.cpt.mine.activity.joinvip;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class MinePayVipActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        MinePayVipActivity substitute = (MinePayVipActivity)target;
        substitute.vipType = substitute.getIntent().getStringExtra("vip_type");
        substitute.price = substitute.getIntent().getStringExtra("pirce");
    }
}
