/*
 * Shows a date picker on the info activity when the birthday row is tapped and sends the chosen
 * date to the activity's onDateSelected. onClick packs the listener, view and join point for
 * BirthdayClickClosure and passes it to SingleClickAspect. When the closure runs, it calls
 * performClick, which builds the picker, stores it on the activity and shows it.
 */
package cc.jallarel.zxwk.cpt.mine.activity.myinfo;

import android.view.View;

import androidx.annotation.Keep;

import cc.jallarel.zxwk.cpt.common.aop.singleclick.SingleClick;
import cc.jallarel.zxwk.cpt.common.aop.singleclick.SingleClickAspect;
import androidx.core.content.ContextCompat;
import cc.jallarel.zxwk.cpt.common.BaseApplication;
import cc.jallarel.zxwk.cpt.mine.R;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import java.util.Calendar;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

// 生日
class BirthdayClickListener implements View.OnClickListener {
    private static JoinPoint.StaticPart joinPointStaticPart = null;
    final MineInfoActivity activity;

    static {
        Factory factory = new Factory("MineInfoActivity.java", BirthdayClickListener.class);
        joinPointStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "cc.jallarel.zxwk.cpt.mine.activity.myinfo.BirthdayClickListener",
                "android.view.View", "view", "", "void"), 276);
    }

    BirthdayClickListener(MineInfoActivity activity) {
        this.activity = activity;
    }

    static final void performClick(BirthdayClickListener listener, View view, JoinPoint joinPoint) {
        // The type array turns on year, month and day and turns off hour, minute and second, so
        // only a date is picked and three of the six labels never appear. isCyclic(false) stops
        // the wheels from wrapping from end to start.
        MineInfoActivity activity = listener.activity;
        // The picker is rebuilt on every tap and always opens on today's date.
        activity.timePicker = new TimePickerBuilder(activity, activity::onDateSelected)
                .setDate(Calendar.getInstance()).setTitleText("请选择").setTitleSize(16).setTitleColor(ContextCompat.getColor(BaseApplication.getInstance(), R.color.common_C1))
                .setSubmitColor(ContextCompat.getColor(BaseApplication.getInstance(), R.color.common_C1)).setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "时", "分", "秒").isCyclic(false).build();
        // show is called on the new instance kept in activity.timePicker, which replaces any
        // picker left from an earlier tap.
        activity.timePicker.show();
    }

    @Override
    @SingleClick
    @Keep
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(joinPointStaticPart, this, this, view);
            Object[] state = {this, view, joinPoint};
            // The state order of listener, view and join point matches the casts in
            // BirthdayClickClosure.run.
            SingleClickAspect.aspectOf().aroundJoinPoint(new BirthdayClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
