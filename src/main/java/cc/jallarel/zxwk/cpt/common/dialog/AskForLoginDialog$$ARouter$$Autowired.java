/*
 * When ARouter injects into an AskForLoginDialog, this fills its message field from the launching
 * intent's "msg" string extra.
 */
package cc.jallarel.zxwk.cpt.common.dialog;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class AskForLoginDialog$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AskForLoginDialog substitute = (AskForLoginDialog)target;
    // A missing extra leaves message null, which initView treats the same as an empty message.
    substitute.message = substitute.getIntent().getStringExtra("msg");
  }
}
