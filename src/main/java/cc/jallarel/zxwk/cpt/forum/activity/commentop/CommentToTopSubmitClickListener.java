/*
 * Handles the confirm tap on the pin screen through two nested aspects. onClick gives
 * SingleClickAspect a CommentToTopLoginClosure, whose run calls performToTopWithLoginCheck; that
 * gives LoginCheckAspect a CommentToTopClickClosure, whose run calls performToTop. The request is
 * sent only if both aspects proceed, and its result returns to the activity through warnResult.
 */
package cc.jallarel.zxwk.cpt.forum.activity.commentop;

import android.view.View;

import cc.jallarel.zxwk.cpt.common.aop.logincheck.LoginCheck;
import cc.jallarel.zxwk.cpt.common.aop.logincheck.LoginCheckAspect;
import cc.jallarel.zxwk.cpt.common.aop.singleclick.SingleClick;
import cc.jallarel.zxwk.cpt.common.aop.singleclick.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 确认按钮点击回调类
 */
class CommentToTopSubmitClickListener implements View.OnClickListener {
    /**
     * Created once at class load and shared by every instance to build the onClick join point.
     */
    private static JoinPoint.StaticPart staticPart = null;
    final CommentToTopActivity activity;

    static {
        initStaticPart();
    }

    private static void initStaticPart() {
        Factory factory = new Factory("CommentToTopActivity.java", CommentToTopSubmitClickListener.class);
        staticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "cc.jallarel.zxwk.cpt.forum.activity.commentop.CommentToTopSubmitClickListener", "android.view.View", "v", "", "void"), 143);
    }

    CommentToTopSubmitClickListener(CommentToTopActivity commentToTopActivity) {
        this.activity = commentToTopActivity;
    }

    /**
     * The action code is the inverse of stick: pinning sends "1" and unpinning sends "0". For
     * example, stick false with the notice box checked gives warn(tid, pid, fid, "1", reasonCode,
     * "1").
     */
    static final void performToTop(CommentToTopSubmitClickListener _this, View v, JoinPoint joinPoint) {
        if (!_this.activity.stick) {
            _this.activity.viewModel.warn(_this.activity.tid, _this.activity.pid, _this.activity.fid, "1", _this.activity.reasonCode, _this.activity.noticeAuthorChecked ? "1" : "0");
        } else {
            _this.activity.viewModel.warn(_this.activity.tid, _this.activity.pid, _this.activity.fid, "0", _this.activity.reasonCode, _this.activity.noticeAuthorChecked ? "1" : "0");
        }
    }

    // 登录检查切面包裹实际的置顶操作
    static final void performToTopWithLoginCheck(CommentToTopSubmitClickListener _this, View v, JoinPoint joinPoint) throws Throwable {
        LoginCheckAspect aspect = LoginCheckAspect.aspectOf();
        // The login-check aspect is the inner layer, so it sees only taps that have already passed
        // the single-click aspect.
        aspect.aroundJoinPoint(new CommentToTopClickClosure(new Object[]{_this, v, joinPoint}).linkClosureAndJoinPoint(69648));
    }

    @Override
    @LoginCheck
    @SingleClick
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, v);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            // The single-click aspect is the outer layer; if it does not proceed, neither the
            // login check nor the request runs.
            aspect.aroundJoinPoint(new CommentToTopLoginClosure(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Rethrows the caught Throwable as-is through an unchecked cast, so checked exceptions from
     * either aspect escape onClick without a throws clause.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
