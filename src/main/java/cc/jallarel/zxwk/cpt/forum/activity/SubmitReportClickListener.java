/*
 * Submit button listener for ReportOtherActivity, layered through two AspectJ aspects. onClick
 * gives SingleClickAspect a ReportOtherLoginClosure, checkLoginAndSubmit gives LoginCheckAspect a
 * ReportOtherClickClosure, and submitReport does the work. Each layer passes the same listener,
 * view and join point onward in a three-slot state array. submitReport reads the report text from
 * the view model's contentDraft and either warns that it is empty or sends it with threadId and
 * postId.
 */
package cc.jallarel.zxwk.cpt.forum.activity;

import android.text.TextUtils;
import android.view.View;

import cc.jallarel.zxwk.cpt.common.aop.logincheck.LoginCheck;
import cc.jallarel.zxwk.cpt.common.aop.logincheck.LoginCheckAspect;
import cc.jallarel.zxwk.cpt.common.aop.singleclick.SingleClick;
import cc.jallarel.zxwk.cpt.common.aop.singleclick.SingleClickAspect;
import cc.jallarel.zxwk.cpt.common.utils.ToastUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class SubmitReportClickListener implements View.OnClickListener {
  /**
   * Created once in the static initializer; it describes the execution of onClick(View) and is
   * shared by every instance.
   */
  private static JoinPoint.StaticPart ajc$tjp_0 = null;

  final ReportOtherActivity activity;

  static {
    initStaticPart();
  }

  private static void initStaticPart() {
    Factory factory = new Factory("ReportOtherActivity.java", SubmitReportClickListener.class);
    ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "cc.jallarel.zxwk.cpt.forum.activity.SubmitReportClickListener", "android.view.View", "v", "", "void"), 120);
  }

  SubmitReportClickListener(ReportOtherActivity activity) {
    this.activity = activity;
  }

  // Body of onClick, run after the single click and login checks
  static final void submitReport(SubmitReportClickListener listener, View it, JoinPoint joinPoint) {
    // A null or empty draft only shows a toast asking for the report content. Otherwise likePost
    // receives threadId, postId and the draft text.
    if (TextUtils.isEmpty(listener.activity.viewModel.contentDraft.get())) {
      ToastUtils.show("请填写举报内容");
    } else {
      listener.activity.viewModel.likePost(listener.activity.threadId, listener.activity.postId, listener.activity.viewModel.contentDraft.get());
    }
  }

  // Runs the login check around the click body
  static final void checkLoginAndSubmit(SubmitReportClickListener listener, View it, JoinPoint joinPoint) throws Throwable {
    LoginCheckAspect aspect = LoginCheckAspect.aspectOf();
    Object[] state = {listener, it, joinPoint};
    aspect.aroundJoinPoint(new ReportOtherClickClosure(state).linkClosureAndJoinPoint(69648));
  }

  @Override
  @LoginCheck
  @SingleClick
  public void onClick(View v) {
    try {
      // The join point records this listener as both this and target, with v as its single
      // argument.
      JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
      SingleClickAspect aspect = SingleClickAspect.aspectOf();
      Object[] state = {this, v, joinPoint};
      aspect.aroundJoinPoint(new ReportOtherLoginClosure(state).linkClosureAndJoinPoint(69648));
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  /**
   * Generic rethrow that lets checked throwables from the aspects leave onClick undeclared; it
   * never returns normally.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
