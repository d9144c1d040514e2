package cc.forum.activity.threadop;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import router.RouterHelper;

public class PostDigestActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = RouterHelper.getInstance().getService(SerializationService.class);
    PostDigestActivity substitute = (PostDigestActivity)target;
    // Reads the "tid" extra straight into threadId; a missing extra leaves it null.
    substitute.threadId = substitute.getIntent().getStringExtra("tid");
  }
}
