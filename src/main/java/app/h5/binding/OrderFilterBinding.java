/*
 * Gives typed access to a layout whose one bound view is a RecyclerView, and provides static
 * factories that inflate that layout or attach to a view that is already inflated. Each overload
 * without a component argument passes DataBindingUtil's default component to its deprecated
 * counterpart. That counterpart calls ViewDataBinding.inflateInternal or bind with the fixed
 * layout id. A concrete subclass such as OrderFilterBindingImpl supplies the RecyclerView through
 * the protected constructor.
 */
package app.h5.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import cc.jallarel.zxwk.component.h5.weight.R;

public abstract class OrderFilterBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * localFieldCount tells the base class how many observable local fields it tracks;
     * recyclerView is final, so it is set once per inflation.
     */
    protected OrderFilterBinding(Object bindingComponent, View root, int localFieldCount
        , RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static OrderFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static OrderFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<OrderFilterBinding>inflateInternal(inflater, R.layout.h5_sent_commission_my_order_filter, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static OrderFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static OrderFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and false, so the returned root has no parent and gets no layout
        // params from one.
        return ViewDataBinding.<OrderFilterBinding>inflateInternal(inflater, R.layout.h5_sent_commission_my_order_filter, null, false, bindingComponent);
    }

    public static OrderFilterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OrderFilterBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast depends on the view having been inflated from this same layout, because bind
        // resolves the binding class by that layout id.
        return (OrderFilterBinding)bind(bindingComponent, view, R.layout.h5_sent_commission_my_order_filter);
    }
}
