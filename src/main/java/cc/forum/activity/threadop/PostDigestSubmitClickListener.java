/*
 * Handles the submit button of PostDigestActivity. onClick passes a join point and closure to the
 * single-click aspect, and checkLoginAndRequest passes the same arguments on to the login-check
 * aspect. requestDigest sends the lock request with threadId, digestValue, reasonValue and "1" or
 * "0" from the check box. Its result comes back through the activity's lockResult observer.
 */
package cc.forum.activity.threadop;

import android.view.View;

import cc.jallarel.zxwk.cpt.common.aop.logincheck.LoginCheck;
import cc.jallarel.zxwk.cpt.common.aop.logincheck.LoginCheckAspect;
import cc.jallarel.zxwk.cpt.common.aop.singleclick.SingleClick;
import cc.jallarel.zxwk.cpt.common.aop.singleclick.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class PostDigestSubmitClickListener implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final PostDigestActivity this$0;

    PostDigestSubmitClickListener(PostDigestActivity postDigestActivity) {
        this.this$0 = postDigestActivity;
    }

    // The click first passes the single-click aspect, then the login check, then submits.
    @Override
    @LoginCheck
    @SingleClick
    public void onClick(View view) {
        try {
            JoinPoint makeJP = Factory.makeJP(ajc$tjp_0, this, this, view);
            SingleClickAspect aspectOf = SingleClickAspect.aspectOf();
            Object[] args = {this, view, makeJP};
            aspectOf.aroundJoinPoint(new PostDigestSecondClickClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$0) {
            throw rethrow$(undeclared$0);
        }
    }

    /**
     * Wraps the listener, view and join point in a new closure for the login-check aspect's around
     * advice.
     */
    static final void checkLoginAndRequest(PostDigestSubmitClickListener $this, View view, JoinPoint ajc$this_0) throws Throwable {
        LoginCheckAspect aspectOf = LoginCheckAspect.aspectOf();
        Object[] objArr = {$this, view, ajc$this_0};
        aspectOf.aroundJoinPoint(new PostDigestFirstClickClosure(objArr).linkClosureAndJoinPoint(69648));
    }

    /**
     * digestValue and reasonValue hold whatever the popups last stored and stay null if no row was
     * picked. Example: with level row 2 picked and the box unticked, the call is lock(threadId,
     * "2", reasonValue, "0").
     */
    static final void requestDigest(PostDigestSubmitClickListener this$1, View view, JoinPoint ajc$this_0) {
        if (this$1.this$0.checked) {
            this$1.this$0.viewModel.lock(this$1.this$0.threadId, this$1.this$0.digestValue, this$1.this$0.reasonValue, "1");
        } else {
            this$1.this$0.viewModel.lock(this$1.this$0.threadId, this$1.this$0.digestValue, this$1.this$0.reasonValue, "0");
        }
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("PostDigestActivity.java", PostDigestSubmitClickListener.class);
        // Describes onClick with its single View parameter and is shared by every join point built
        // in onClick.
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "cc.jallarel.zxwk.cpt.forum.activity.threadop.PostDigestActivity$1", "android.view.View", "v", "", "void"), 168);
    }

    static {
        ajc$preClinit();
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
