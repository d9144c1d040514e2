/*
 * Copies three Intent extras into AboutUsActivity. Note that the content field is read from the
 * key "cont", not "content".
 */
package cc.jallarel.zxwk.cpt.mine.activity.setting;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class AboutUsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AboutUsActivity substitute = (AboutUsActivity)target;
    substitute.icon = substitute.getIntent().getStringExtra("icon");
    // The key must match the @Autowired name "cont" declared on the field; a missing extra leaves
    // content null.
    substitute.content = substitute.getIntent().getStringExtra("cont");
    substitute.copyRight = substitute.getIntent().getStringExtra("copyRight");
  }
}
