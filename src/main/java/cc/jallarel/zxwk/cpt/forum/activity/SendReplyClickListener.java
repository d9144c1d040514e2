/*
 * Send button listener for ReplyActivity. onClick builds a JoinPoint from the static part and
 * passes the listener, the view and that join point, inside a ReplyClickClosure, to
 * LoginCheckAspect.aroundJoinPoint. publishReply holds the click's work: it hides the keyboard and
 * calls PublishViewModel.publish with the activity's threadId, postId, authorId and
 * selectedPictures. Whether publishReply runs depends on the aspect.
 */
package cc.jallarel.zxwk.cpt.forum.activity;

import android.view.View;

import androidx.annotation.Keep;

import cc.jallarel.zxwk.cpt.common.aop.logincheck.LoginCheck;
import cc.jallarel.zxwk.cpt.common.aop.logincheck.LoginCheckAspect;

import com.blankj.utilcode.util.KeyboardUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class SendReplyClickListener implements View.OnClickListener {
  /**
   * Built once in the static initializer and shared by every instance; it describes the execution
   * of onClick(View) for the join points made in onClick.
   */
  private static JoinPoint.StaticPart ajc$tjp_0 = null;

  final ReplyActivity activity;

  static {
    initStaticPart();
  }

  private static void initStaticPart() {
    Factory factory = new Factory("ReplyActivity.java", SendReplyClickListener.class);
    ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "cc.jallarel.zxwk.cpt.forum.activity.SendReplyClickListener", "android.view.View", "v", "", "void"), 182);
  }

  SendReplyClickListener(ReplyActivity activity) {
    this.activity = activity;
  }

  // Body of onClick, run by the login check aspect
  static final void publishReply(SendReplyClickListener listener, View it, JoinPoint joinPoint) {
    // Reads the activity's fields at click time, so pictures picked after the listener was created
    // are included.
    KeyboardUtils.hideSoftInput(listener.activity);
    listener.activity.viewModel.publish(listener.activity.threadId, listener.activity.postId, listener.activity.authorId, listener.activity.selectedPictures);
  }

  @Override
  @LoginCheck
  @Keep
  public void onClick(View v) {
    try {
      JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
      LoginCheckAspect aspect = LoginCheckAspect.aspectOf();
      Object[] state = {this, v, joinPoint};
      aspect.aroundJoinPoint(new ReplyClickClosure(state).linkClosureAndJoinPoint(69648));
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  /**
   * Generic rethrow that lets any Throwable from the aspect, checked ones included, leave onClick
   * without being declared. It never returns normally.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
