/*
 * Abstract binding for the h5_activity_alipay_web_page layout, exposing its fragmentContainerFl
 * FrameLayout. The static factories fix the layout resource and use
 * DataBindingUtil.getDefaultComponent(), leaving ViewDataBinding to create the concrete binding.
 */
package app.h5.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cc.jallarel.zxwk.component.h5.weight.R;

/**
 * Base of the binding of layout h5_activity_alipay_web_page.
 */
public abstract class AlipayWebPageBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout fragmentContainerFl;

    /**
     * localFieldCount comes from the subclass. The container view is stored as passed.
     */
    protected AlipayWebPageBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout fragmentContainerFl) {
        super(bindingComponent, root, localFieldCount);
        this.fragmentContainerFl = fragmentContainerFl;
    }

    @NonNull
    public static AlipayWebPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies layout params, and the tree is added to it only if attachToRoot is true.
        return ViewDataBinding.<AlipayWebPageBinding>inflateInternal(inflater, R.layout.h5_activity_alipay_web_page, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AlipayWebPageBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root view gets no container layout params until the caller attaches
        // it.
        return ViewDataBinding.<AlipayWebPageBinding>inflateInternal(inflater, R.layout.h5_activity_alipay_web_page, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static AlipayWebPageBinding bind(@NonNull View view) {
        // The cast throws if the view's binding is not of this type.
        return (AlipayWebPageBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.h5_activity_alipay_web_page);
    }
}
