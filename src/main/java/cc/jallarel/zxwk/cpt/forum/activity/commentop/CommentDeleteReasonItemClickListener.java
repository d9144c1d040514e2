/*
 * Handles a tap on a row of the removal-reason popup by recording that reason in the activity and
 * closing the popup. onItemClick packs the call into a JoinPoint and a
 * CommentDeleteItemClickClosure and leaves the handling to SingleClickAspect.aroundJoinPoint. The
 * static selectReason does the work and reads and writes the activity's reasonItems,
 * selectedReason, filterShowing and filterPopup.
 */
package cc.jallarel.zxwk.cpt.forum.activity.commentop;

import android.view.View;

import androidx.annotation.Keep;

import cc.jallarel.zxwk.cpt.common.aop.singleclick.SingleClick;
import cc.jallarel.zxwk.cpt.common.aop.singleclick.SingleClickAspect;

import com.chad.library.adapter.base.BaseQuickAdapter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * 处理Item点击
 * 选中和取消选中效果
 */
class CommentDeleteReasonItemClickListener implements BaseQuickAdapter.OnItemClickListener {

  /**
   * Set once by the static initializer and shared by every instance; each click builds its own
   * JoinPoint from it.
   */
  private static JoinPoint.StaticPart ajc$tjp_1 = null;

  final CommentDeleteActivity activity;

  CommentDeleteReasonItemClickListener(CommentDeleteActivity activity) {
    this.activity = activity;
  }

  static final void selectReason(CommentDeleteReasonItemClickListener object, BaseQuickAdapter adapter, View view, int position, JoinPoint joinPoint) {
    // The view model's removeReason field gets the row's title, while selectedReason, which the
    // submit listener sends, gets its subtitle; position must lie within reasonItems or get
    // throws.
    object.activity.viewModel.removeReason.set(object.activity.reasonItems.get(position).getTitle());
    object.activity.selectedReason = object.activity.reasonItems.get(position).getSubtitle();
    // Single selection: with three reasons and position 1, items 0 and 2 end unchecked and item 1
    // checked.
    for (int i = 0; i < object.activity.reasonItems.size(); i++) {
      if (position == i) {
        object.activity.reasonItems.get(i).setChecked(true);
      } else {
        object.activity.reasonItems.get(i).setChecked(false);
      }
    }

    // Cleared before dismiss so the flag is already false; filterPopup is non-null here because
    // the tapped row lives inside it.
    object.activity.filterShowing = false;
    object.activity.filterPopup.dismiss();
  }

  private static void ajc$preClinit() {
    Factory factory = new Factory("CommentDeleteActivity.java", CommentDeleteReasonItemClickListener.class);
    ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onItemClick", "cc.jallarel.zxwk.cpt.forum.activity.commentop.CommentDeleteReasonItemClickListener", "com.chad.library.adapter.base.BaseQuickAdapter:android.view.View:int", "adapter:view:position", "", "void"), 166);
  }

  static {
    ajc$preClinit();
  }

  @SingleClick
  @Keep
  @Override
  public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    try {
      // The position is boxed because join point and closure arguments are held in Object arrays.
      JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this, new Object[]{adapter, view, Conversions.intObject(position)});
      SingleClickAspect aspect = SingleClickAspect.aspectOf();
      Object[] args1 = new Object[]{this, adapter, view, Conversions.intObject(position), joinPoint};
      // Closure state order is listener, adapter, view, boxed position, join point.
      aspect.aroundJoinPoint(new CommentDeleteItemClickClosure(args1).linkClosureAndJoinPoint(69648));
    } catch (Throwable throwable) {
      // Any throwable from the aspect or the handler reaches the click dispatcher unwrapped.
      throw sneakyThrow(throwable);
    }
  }

  // Rethrows the aspect's throwable unchanged without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
