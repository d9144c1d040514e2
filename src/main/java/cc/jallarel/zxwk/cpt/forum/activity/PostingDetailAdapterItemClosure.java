/*
 * Captures a PostingDetailActivity, an adapter, a view and a boxed position; run unboxes the
 * position with Conversions.intValue and calls the activity's onItemChildClick with the adapter,
 * view and position.
 */
package cc.jallarel.zxwk.cpt.forum.activity;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class PostingDetailAdapterItemClosure extends AroundClosure {

  public PostingDetailAdapterItemClosure(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    ((PostingDetailActivity) state[0]).onItemChildClick((BaseQuickAdapter) state[1], (View) state[2], Conversions.intValue(state[3]));
    return null;
  }
}
