/*
 * Captures an item-click listener, an adapter, a view and a boxed position; run converts the
 * position back to an int with Conversions.intValue and calls the listener's onItemClick with
 * adapter, view and position.
 */
package cc.jallarel.zxwk.cpt.forum.activity;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class PostingDetailTabItemClickClosure extends AroundClosure {

  public PostingDetailTabItemClickClosure(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    ((BaseQuickAdapter.OnItemClickListener) state[0]).onItemClick((BaseQuickAdapter) state[1], (View) state[2], Conversions.intValue(state[3]));
    return null;
  }
}
