/*
 * Captures an item-click listener, an adapter, a view and a boxed position; run unboxes the
 * position with Conversions.intValue and passes adapter, view and position to the listener's
 * onItemClick.
 */
package cc.jallarel.zxwk.cpt.forum.activity;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class PostingDetailItemClickClosure extends AroundClosure {

  public PostingDetailItemClickClosure(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    ((BaseQuickAdapter.OnItemClickListener) state[0]).onItemClick((BaseQuickAdapter) state[1], (View) state[2], Conversions.intValue(state[3]));
    return null;
  }
}
