/*
 * Copies the "uid" and "type" intent string extras into the userId and pageType fields of a
 * PersonalCommunityActivity when ARouter injects it.
 */
package cc.jallarel.zxwk.cpt.forum.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class PersonalCommunityActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be a PersonalCommunityActivity or the cast throws ClassCastException; an
    // absent extra leaves its field null.
    PersonalCommunityActivity substitute = (PersonalCommunityActivity)target;
    substitute.userId = substitute.getIntent().getStringExtra("uid");
    substitute.pageType = substitute.getIntent().getStringExtra("type");
  }
}
