package cc.jallarel.zxwk.cpt.forum.fragment.main;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

// Runs the top block click body when the around advice proceeds.
public class TopBlockClickClosure extends AroundClosure {
    public TopBlockClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // The state array is [TopBlockItemClickListener, adapter, view, boxed position, JoinPoint]. The
        // position is unboxed from index 3.
        Object[] state = this.state;
        TopBlockItemClickListener.onTopBlockClickAdvised((TopBlockItemClickListener) state[0], (BaseQuickAdapter) state[1], (View) state[2], Conversions.intValue(state[3]), (JoinPoint) state[4]);
        return null;
    }
}
