/*
 * Submits the removal request when the confirm button is tapped, using the activity's topicId,
 * postId, selectedReason and checked flag. onClick hands a CommentDeleteLoginClosure to
 * SingleClickAspect, performDeleteWithLoginCheck hands a CommentDeleteClickClosure to
 * LoginCheckAspect, and performDelete makes the view-model call. The two static methods take the
 * listener as their first argument, so they can be called without an instance method, for instance
 * from a closure's run.
 */
package cc.jallarel.zxwk.cpt.forum.activity.commentop;

import android.view.View;

import cc.jallarel.zxwk.cpt.common.aop.logincheck.LoginCheck;
import cc.jallarel.zxwk.cpt.common.aop.logincheck.LoginCheckAspect;
import cc.jallarel.zxwk.cpt.common.aop.singleclick.SingleClick;
import cc.jallarel.zxwk.cpt.common.aop.singleclick.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class CommentDeleteSubmitClickListener implements View.OnClickListener {

  private static JoinPoint.StaticPart ajc$tjp_1 = null;

  final CommentDeleteActivity activity;

  CommentDeleteSubmitClickListener(CommentDeleteActivity activity) {
    this.activity = activity;
  }

  /**
   * 提交信息.
   */
  static final void performDelete(CommentDeleteSubmitClickListener object, View v, JoinPoint joinPoint) {
    // Arguments in order: topic id, post id, "1", the chosen reason, "", and the checkbox flag;
    // with no row tapped and the box unticked that gives (tid, pid, "1", null, "", "0").
    object.activity.viewModel.removeThread(object.activity.topicId, object.activity.postId, "1",
            object.activity.selectedReason, "", object.activity.checked ? "1" : "0");
  }

  static final void performDeleteWithLoginCheck(CommentDeleteSubmitClickListener object, View view, JoinPoint joinPoint) throws java.lang.Throwable {
    LoginCheckAspect aspect = LoginCheckAspect.aspectOf();
    Object[] args1 = new Object[]{object, view, joinPoint};
    // Closure state is listener, view, join point, the same order the other closures in this
    // package read.
    aspect.aroundJoinPoint(new CommentDeleteClickClosure(args1).linkClosureAndJoinPoint(69648));
  }

  private static void ajc$preClinit() {
    Factory factory = new Factory("CommentDeleteActivity.java", CommentDeleteSubmitClickListener.class);
    // Describes onClick's signature once at class load, so each tap only creates the per-call
    // JoinPoint.
    ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "cc.jallarel.zxwk.cpt.forum.activity.commentop.CommentDeleteSubmitClickListener", "android.view.View", "v", "", "void"), 128);
  }

  static {
    ajc$preClinit();
  }

  @Override
  @LoginCheck
  @SingleClick
  public void onClick(View view) {
    try {
      // This makeJP form records the view as the intercepted method's only argument.
      JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this, view);
      SingleClickAspect aspect = SingleClickAspect.aspectOf();
      Object[] args1 = new Object[]{this, view, joinPoint};
      // Whether and when the tap is handled is left to SingleClickAspect.aroundJoinPoint; onClick
      // itself does no work.
      aspect.aroundJoinPoint(new CommentDeleteLoginClosure(args1).linkClosureAndJoinPoint(69648));
    } catch (Throwable throwable) {
      throw sneakyThrow(throwable);
    }
  }

  // Rethrows the aspect's throwable unchanged without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
