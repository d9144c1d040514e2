/*
 * When inject is called with a CommentDeleteActivity, copies the "tid" and "pid" string extras of
 * its launching Intent into the topicId and postId fields.
 */
package cc.jallarel.zxwk.cpt.forum.activity.commentop;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class CommentDeleteActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CommentDeleteActivity substitute = (CommentDeleteActivity)target;
    // getStringExtra yields null for an absent extra, so a missing id leaves the matching field
    // null until the submit listener reads it.
    substitute.topicId = substitute.getIntent().getStringExtra("tid");
    substitute.postId = substitute.getIntent().getStringExtra("pid");
  }
}
