/*
 * Click handler for the two-image post row. onClick builds a join point for its own execution and
 * hands it to handleSingleClick, which looks for a View among the join point's arguments, checks
 * onClick's SingleClick annotation and the repeated-click test, and only then calls
 * openPostDetail. openPostDetail opens the post detail route through ARouter, with ids from the
 * ThreadBean captured at bind time and the "type" extra read from the adapter at click time.
 */
package cc.jallarel.zxwk.cpt.common.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Keep;

import cc.jallarel.zxwk.cpt.common.aop.singleclick.SingleClick;
import cc.jallarel.zxwk.cpt.common.aop.singleclick.SingleClickAspect;
import cc.jallarel.zxwk.cpt.common.bean.ThreadBean;
import cc.jallarel.zxwk.cpt.common.utils.LogUtils;

import com.alibaba.android.arouter.launcher.ARouter;

import java.lang.reflect.Method;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;

class TwoImageRowClickListener implements View.OnClickListener {
   /**
    * Describes onClick's execution. handleSingleClick reads the method through its signature, so
    * ajc$preClinit must build it in the static block before the first click.
    */
   private static JoinPoint.StaticPart ajc$tjp_0 = null;

   final PostingMultipleAdapter this$0;
   final ThreadBean var$thread;

   static {
      ajc$preClinit();
   }

   TwoImageRowClickListener(PostingMultipleAdapter adapter, ThreadBean thread) {
      this.this$0 = adapter;
      this.var$thread = thread;
   }

   private static void ajc$preClinit() {
      Factory factory = new Factory("PostingMultipleAdapter.java", TwoImageRowClickListener.class);
      ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "cc.jallarel.zxwk.cpt.common.adapter.TwoImageRowClickListener", "android.view.View", "view", "", "void"), 108);
   }

   // Runs the click only if it is not a fast repeated click on the same view
   private static final void handleSingleClick(TwoImageRowClickListener listener, View view, JoinPoint joinPoint, SingleClickAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
      StringBuilder logMessage = new StringBuilder();
      logMessage.append("aspect-->");
      logMessage.append("SingleClick");
      LogUtils.log(logMessage.toString());
      Object[] args = proceedingJoinPoint.getArgs();
      int index = 0;

      View clickedView;
      // Takes the first View among the arguments, and onClick's only argument is the clicked view.
      // If none is found, clickedView stays null and the click does nothing.
      while(true) {
         int length = args.length;
         clickedView = null;
         if (index >= length) {
            break;
         }

         Object arg = args[index];
         if (arg instanceof View) {
            clickedView = (View)arg;
            break;
         }

         ++index;
      }

      if (clickedView != null) {
         Method method = ((MethodSignature)proceedingJoinPoint.getSignature()).getMethod();
         // Without a resolvable method, the click runs with no repeat check.
         if (method == null) {
            LogUtils.log("SingleClickAspect", "method is null");
            openPostDetail(listener, view, proceedingJoinPoint);
         } else {
            StringBuilder methodMessage = new StringBuilder();
            methodMessage.append("method:");
            methodMessage.append(method.getName());
            LogUtils.log("SingleClickAspect", methodMessage.toString());
            // Runs the click only when onClick carries @SingleClick and the test for this view,
            // given the annotation's value, says it is not a fast repeat. Removing the annotation
            // from onClick would block every click.
            if (method.isAnnotationPresent(SingleClick.class) && !SingleClickAspect.ajc$inlineAccessMethod$cc_jallarel_zxwk_cpt_common_aop_singleclick_SingleClickAspect$cc_jallarel_zxwk_cpt_common_aop_singleclick_XClickUtil$isFastDoubleClick(clickedView, method.getAnnotation(SingleClick.class).value())) {
               openPostDetail(listener, view, proceedingJoinPoint);
            }
         }
      }
   }

   private static final void openPostDetail(TwoImageRowClickListener listener, View view, JoinPoint joinPoint) {
      // tid falls back to the thread id when the thread tid is empty, e.g. tid "" and id "42"
      // sends "42"; type comes from the adapter field as it is at this moment.
      ARouter.getInstance().build("/forum/mainpost/detail").withString("tid", TextUtils.isEmpty(listener.var$thread.getThreadTid()) ? listener.var$thread.getThreadId() : listener.var$thread.getThreadTid()).withString("fid", listener.var$thread.getForumFid()).withString("pid", listener.var$thread.getThreadPid()).withString("authorId", listener.var$thread.getAuthorId()).withInt("type", listener.this$0.type).withString("url", listener.var$thread.getThreadLink()).navigation();
   }

   @Override
   @Keep
   @SingleClick
   public void onClick(View view) {
      JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
      SingleClickAspect aspect = SingleClickAspect.aspectOf();
      handleSingleClick(this, view, joinPoint, aspect, (ProceedingJoinPoint)joinPoint);
   }
}
