/*
 * Copies the "fid" and "tid" string extras from the launching Intent into the matching fields of a
 * BlockDetailActivity when ARouter injection runs; the target must be that activity, or the cast
 * fails.
 */
package cc.jallarel.zxwk.cpt.forum.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class BlockDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BlockDetailActivity substitute = (BlockDetailActivity)target;
    // getStringExtra yields null when an extra is absent, so either field may be left null.
    substitute.fid = substitute.getIntent().getStringExtra("fid");
    substitute.tid = substitute.getIntent().getStringExtra("tid");

  }
}
