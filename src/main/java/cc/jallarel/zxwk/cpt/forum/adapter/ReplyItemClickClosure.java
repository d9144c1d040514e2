package cc.jallarel.zxwk.cpt.forum.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ReplyItemClickClosure extends AroundClosure {
    public ReplyItemClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        ReplyPictureItemClickListener listener = (ReplyPictureItemClickListener)state[0];
        BaseQuickAdapter adapter = (BaseQuickAdapter)state[1];
        View view = (View)state[2];
        // The position arrives boxed and is unboxed with Conversions.intValue. The state order
        // (listener, adapter, view, position, join point) must match ReplyPictureItemClickListener.onItemClick.
        int position = Conversions.intValue(state[3]);
        JoinPoint joinPoint = (JoinPoint)state[4];
        ReplyPictureItemClickListener.openImagePreview(listener, adapter, view, position, joinPoint);
        return null;
    }
}
