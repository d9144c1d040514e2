/*
 * Click listener for the award button of PostAwardDialog. onClick builds an AspectJ join point for
 * the click and passes SingleClickAspect.aroundJoinPoint a PostAwardClickClosure that holds this
 * handler, the view and the join point. The closure's run method calls performSubmit, so that
 * advice decides whether the body runs. performSubmit reads the gold amount from the dialog's text
 * field and passes it to the dialog's AwardListener.
 */
package cc.jallarel.zxwk.cpt.forum.dialog;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Keep;

import cc.jallarel.zxwk.cpt.common.aop.singleclick.SingleClick;
import cc.jallarel.zxwk.cpt.common.aop.singleclick.SingleClickAspect;

import com.blankj.utilcode.util.ToastUtils;

import cc.jallarel.zxwk.cpt.forum.R;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class PostAwardClickAspect implements View.OnClickListener {

    final PostAwardDialog owner;

    PostAwardClickAspect(PostAwardDialog owner) { this.owner = owner; }

    @SingleClick
    @Keep
    @Override
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] state = new Object[]{this, view, joinPoint};
            // The state order of this handler, the view and the join point must match the casts by
            // position in PostAwardClickClosure.run.
            aspect.aroundJoinPoint(new PostAwardClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // sneakyThrow lets a checked Throwable from the advice leave onClick, which declares
            // no checked exceptions.
            throw sneakyThrow(throwable);
        }
    }

    static {
        // Runs once when the class loads, so staticPart is set before any onClick builds a join
        // point.
        initStaticPart();
    }

    private static void initStaticPart() {
        Factory factory = new Factory("PostAwardDialog.java", PostAwardClickAspect.class);
        staticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "cc.jallarel.zxwk.cpt.forum.dialog.PostAwardDialog$1", "android.view.View", "v", "", "void"), 137);
    }

    // Click body, run through SingleClickAspect
    static final void performSubmit(PostAwardClickAspect inst, View view, JoinPoint pjp) {
        if (inst.owner.listener != null) {
            // An empty field shows the forum_award_atlast toast and sends nothing. Text that is
            // not an int makes Integer.valueOf throw NumberFormatException.
            if(TextUtils.isEmpty(inst.owner.binding.goldNumEdt.getText().toString())) ToastUtils.showShort(inst.owner.getString(R.string.forum_award_atlast));
            else {
                int num = Integer.valueOf(inst.owner.binding.goldNumEdt.getText().toString());
                // Example: the text "5" calls onAward(5). The dialog is not dismissed here.
                inst.owner.listener.onAward(num);
            }
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * The field has no initializer, so the value set by the static block above is kept.
     */
    private static JoinPoint.StaticPart staticPart;
}
