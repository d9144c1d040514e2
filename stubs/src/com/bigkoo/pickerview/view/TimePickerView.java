// Stand-in for Android-PickerView's (com.contrarywind:Android-PickerView 4.x) TimePickerView:
// a platform DatePickerDialog that hands the picked date to the OnTimeSelectListener.
package com.bigkoo.pickerview.view;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class TimePickerView {
    private final DatePickerDialog dialog;

    public TimePickerView(Context context, Calendar date, String title, OnTimeSelectListener listener) {
        this(context, date, title, listener, null);
    }

    /** With hours or minutes in type, a 24-hour time dialog follows the date dialog. */
    public TimePickerView(Context context, Calendar date, String title, OnTimeSelectListener listener, boolean[] type) {
        dialog = new DatePickerDialog(context, (picker, year, month, day) -> {
            Calendar picked = Calendar.getInstance();
            picked.clear();
            picked.set(year, month, day);
            // Only type[3] and type[4] are read, so the date is always picked and seconds never
            // are, whereas the library shows exactly the wheels that type asks for.
            if (type != null && type.length > 4 && (type[3] || type[4])) {
                new TimePickerDialog(context, (timePicker, hour, minute) -> {
                    picked.set(Calendar.HOUR_OF_DAY, hour);
                    picked.set(Calendar.MINUTE, minute);
                    if (listener != null) {
                        listener.onTimeSelect(picked.getTime(), timePicker);
                    }
                }, date.get(Calendar.HOUR_OF_DAY), date.get(Calendar.MINUTE), true).show();
                return;
            }
            if (listener != null) {
                listener.onTimeSelect(picked.getTime(), picker);
            }
        }, date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
        if (title != null) {
            dialog.setTitle(title);
        }
    }

    public void show() {
        dialog.show();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
