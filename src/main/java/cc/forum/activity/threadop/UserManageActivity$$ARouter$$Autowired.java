/*
 * Fills UserManageActivity's route parameters: inject casts the target and copies the tid, pid and
 * authorId Intent extras into its package-private fields, which this class can assign because it
 * shares the package.
 */
package cc.forum.activity.threadop;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class UserManageActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        UserManageActivity substitute = (UserManageActivity) target;
        // Each key must equal the @Autowired name on the matching field; an extra missing from the
        // launch Intent leaves that field null.
        substitute.threadId = substitute.getIntent().getStringExtra("tid");
        substitute.postId = substitute.getIntent().getStringExtra("pid");
        substitute.authorId = substitute.getIntent().getStringExtra("authorId");
    }
}
