/*
 * Copies intent extras into a PostingDetailActivity passed to inject, one extra per field, by the
 * key in each field's annotation, so forumName is read from "forum_name".
 */
package cc.jallarel.zxwk.cpt.forum.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class PostingDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PostingDetailActivity substitute = (PostingDetailActivity)target;
    substitute.authorId = substitute.getIntent().getStringExtra("authorId");
    substitute.forumName = substitute.getIntent().getStringExtra("forum_name");
    substitute.fid = substitute.getIntent().getStringExtra("fid");
    substitute.tid = substitute.getIntent().getStringExtra("tid");
    substitute.pid = substitute.getIntent().getStringExtra("pid");
    // type keeps its current value when the intent has no "type" extra, because the field itself
    // is passed as the default.
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
    substitute.url = substitute.getIntent().getStringExtra("url");
  }
}
