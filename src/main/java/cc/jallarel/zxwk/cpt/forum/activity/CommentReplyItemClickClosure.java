/*
 * AspectJ around closure whose run ignores its arguments and forwards to the
 * OnItemChildClickListener in state[0], passing the adapter in state[1], the view in state[2] and
 * the position unboxed from state[3] by Conversions.intValue; it returns null.
 */
package cc.jallarel.zxwk.cpt.forum.activity;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CommentReplyItemClickClosure extends AroundClosure {
    public CommentReplyItemClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ((BaseQuickAdapter.OnItemChildClickListener) state[0]).onItemChildClick((BaseQuickAdapter) state[1], (View) state[2], Conversions.intValue(state[3]));
        return null;
    }
}
