package cc.jallarel.zxwk.cpt.forum.fragment.postingdetail;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Unpacks state as the fragment and the join point, in that order, and forwards them to
 * ZXWKgotoVip.
 */
public class PostingDetailAopClosureE extends AroundClosure {
    public PostingDetailAopClosureE(Object[] args) {
        super(args);
    }

    @Override
    public java.lang.Object run(java.lang.Object[] args) {
        Object[] state = (Object[]) this.state;
        ((PostingDetailWebFragment) state[0]).ZXWKgotoVip();
        return null;
    }
}
