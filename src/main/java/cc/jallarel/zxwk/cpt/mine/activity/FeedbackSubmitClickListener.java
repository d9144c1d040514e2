/*
 * onClick does not submit directly. It builds a join point from the static part prepared in the
 * static initializer, packs the listener, view and join point into a FeedBackClickClosure, and
 * passes it to SingleClickAspect's around advice. If that advice proceeds, the closure calls
 * onClickBody, which sends the activity's selectedMedia to FeedbackViewModel.submitFeedback. Any
 * throwable from the advice escapes unchecked through rethrow.
 */
package cc.jallarel.zxwk.cpt.mine.activity;

import android.view.View;

import androidx.annotation.Keep;

import app.viewmodel5.FeedbackViewModel;

import cc.jallarel.zxwk.cpt.common.aop.singleclick.SingleClick;
import cc.jallarel.zxwk.cpt.common.aop.singleclick.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

// Submit button listener; its click body runs through the single-click aspect.
class FeedbackSubmitClickListener implements View.OnClickListener {
   private static JoinPoint.StaticPart onClickStaticPart = null;
   /**
    * onClickBody reaches both the view model and the photo list through this activity.
    */
   final FeedBackActivity activity;

   static {
      // Must run before any onClick, because makeJP reads onClickStaticPart.
      initStaticParts();
   }

   private static void initStaticParts() {
      Factory factory = new Factory("FeedBackActivity.java", FeedbackSubmitClickListener.class);
      onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "cc.jallarel.zxwk.cpt.mine.activity.FeedbackSubmitClickListener", "android.view.View", "view", "", "void"), 226);
   }

   FeedbackSubmitClickListener(FeedBackActivity activity) {
      this.activity = activity;
   }

   @Override
   @SingleClick
   @Keep
   public void onClick(View view) {
      try {
         JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, view);
         SingleClickAspect aspect = SingleClickAspect.aspectOf();
         // The slot order must match the casts in FeedBackClickClosure.run: listener, then view,
         // then join point.
         Object[] state = new Object[]{this, view, joinPoint};
         aspect.aroundJoinPoint((new FeedBackClickClosure(state)).linkClosureAndJoinPoint(69648));
      } catch (Throwable throwable) {
         throw rethrow(throwable);
      }
   }

   static final void onClickBody(FeedbackSubmitClickListener listener, View view, JoinPoint joinPoint) {
      ((FeedbackViewModel)listener.activity.viewModel).submitFeedback(listener.activity.selectedMedia);
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
