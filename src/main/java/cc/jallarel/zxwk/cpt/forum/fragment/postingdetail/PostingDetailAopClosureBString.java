package cc.jallarel.zxwk.cpt.forum.fragment.postingdetail;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Unpacks state as the fragment, a String and the join point, in that order, for
 * ZXWKJoinMembership.
 */
public class PostingDetailAopClosureBString extends AroundClosure {
    public PostingDetailAopClosureBString(Object[] args) {
        super(args);
    }

    @Override
    public java.lang.Object run(java.lang.Object[] args) {
        Object[] state = (Object[]) this.state;
        ((PostingDetailWebFragment) state[0]).ZXWKJoinMembership((String) state[1]);
        return null;
    }
}
