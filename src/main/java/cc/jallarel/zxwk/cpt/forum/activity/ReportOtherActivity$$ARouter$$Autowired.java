/*
 * Copies the launching intent's string extras "tid" and "pid" into ReportOtherActivity's threadId
 * and postId when ARouter injects the activity. A missing extra leaves its field null.
 */
package cc.jallarel.zxwk.cpt.forum.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class ReportOtherActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ReportOtherActivity substitute = (ReportOtherActivity)target;
    substitute.threadId = substitute.getIntent().getStringExtra("tid");
    substitute.postId = substitute.getIntent().getStringExtra("pid");
  }
}
