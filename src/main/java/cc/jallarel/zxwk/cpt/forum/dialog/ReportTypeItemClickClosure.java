/*
 * Carries the listener, adapter, view, boxed position and join point for LoginCheckAspect. run
 * restores them from the state array in that order, unboxes the position with Conversions.intValue
 * and calls ReportTypeItemClickListener.handleItemClick.
 */
package cc.jallarel.zxwk.cpt.forum.dialog;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ReportTypeItemClickClosure extends AroundClosure {
	public ReportTypeItemClickClosure(Object[] args) {
		super(args);
	}
	
	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		{
			ReportTypeItemClickListener this_ = (ReportTypeItemClickListener) state[0];
			BaseQuickAdapter adapter = (BaseQuickAdapter) state[1];
			View view = (View) state[2];
			int position = Conversions.intValue(state[3]);
			
			ReportTypeItemClickListener.handleItemClick(this_, adapter, view, position, (JoinPoint) state[4]);
		}
		return null;
	}
}
