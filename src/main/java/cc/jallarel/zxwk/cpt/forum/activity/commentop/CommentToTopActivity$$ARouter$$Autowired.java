/*
 * Fills the annotated fields of CommentToTopActivity from its launching Intent: tid, pid and fid
 * come from string extras of the same names, and stick from a boolean extra, before the activity
 * reads them.
 */
package cc.jallarel.zxwk.cpt.forum.activity.commentop;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class CommentToTopActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        this.serializationService = ARouter.getInstance().navigation(SerializationService.class);
        CommentToTopActivity substitute = (CommentToTopActivity) target;
        substitute.tid = substitute.getIntent().getStringExtra("tid");
        substitute.pid = substitute.getIntent().getStringExtra("pid");
        substitute.fid = substitute.getIntent().getStringExtra("fid");
        // Passing the current field value as the default means stick stays false when the extra is
        // missing.
        substitute.stick = substitute.getIntent().getBooleanExtra("stick", substitute.stick);
    }
}
