package cc.jallarel.zxwk.cpt.forum.fragment.postingdetail;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Unpacks state as the fragment, a String and the join point, in that order, for submitEditPost.
 */
public class PostingDetailAopClosureAString extends AroundClosure {
    public PostingDetailAopClosureAString(Object[] args) {
        super(args);
    }

    @Override
    public java.lang.Object run(java.lang.Object[] args) {
        Object[] state = (Object[]) this.state;
        ((PostingDetailWebFragment) state[0]).submitEditPost((String) state[1]);
        return null;
    }
}
