/*
 * Copies the "tid", "pid", "fid" and "authorId" intent extras into the matching fields of a
 * ThreadManageActivity when ARouter injects it. The target must be that activity. Any missing
 * extra leaves its field null, and these values are forwarded unchanged to the screens this
 * activity opens.
 */
package cc.forum.activity.threadop;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class ThreadManageActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ThreadManageActivity substitute = (ThreadManageActivity)target;
    substitute.threadId = substitute.getIntent().getStringExtra("tid");
    substitute.postId = substitute.getIntent().getStringExtra("pid");
    substitute.forumId = substitute.getIntent().getStringExtra("fid");
    substitute.authorId = substitute.getIntent().getStringExtra("authorId");
  }
}
