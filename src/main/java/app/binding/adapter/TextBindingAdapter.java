package app.binding.adapter;

import android.widget.TextView;

import androidx.databinding.BindingAdapter;
import androidx.databinding.ObservableField;

import cc.jallarel.zxwk.cpt.common.utils.AppHelper;

/**
 * Text adapters used by the account layouts.
 */
public class TextBindingAdapter {

    /**
     * Shows the phone the SMS code goes to, masked as 138****5678.
     */
    @BindingAdapter("maskedSmsPhone")
    public static void setMaskedSmsPhone(TextView view, ObservableField<String> phone) {
        view.setText(phone == null ? "" : AppHelper.maskPhone(phone.get()));
    }
}
