/*
 * Fetches the SerializationService from ARouter, then casts the target to FollowsAndFansActivity.
 * It copies the intent's "userId" string extra into userId, which stays null when that extra is
 * absent.
 */
package cc.jallarel.zxwk.cpt.mine.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class FollowsAndFansActivity$$ARouter$$Autowired implements ISyringe {
   private SerializationService serializationService;

   @Override
   public void inject(Object object) {
      this.serializationService = ARouter.getInstance().navigation(SerializationService.class);
      FollowsAndFansActivity substitute = (FollowsAndFansActivity)object;
      substitute.userId = substitute.getIntent().getStringExtra("userId");
   }
}
