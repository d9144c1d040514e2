/*
 * Gives typed access to a page layout made of a LinearLayout container, a ProgressBar and an
 * included title bar exposed as its own TitleWebViewBinding. The inflate and bind overloads follow
 * the same pattern as the other bindings, passing the fixed layout id to ViewDataBinding. The
 * constructor registers the included binding with the base class, so the title bar is treated as a
 * child of this binding.
 */
package app.h5.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cc.jallarel.zxwk.component.h5.weight.R;

public abstract class WechatPayWebViewBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout containerLl;
    @NonNull
    public final TitleWebViewBinding titleInclude;
    @NonNull
    public final ProgressBar progressBar;

    /**
     * titleInclude must already be a binding over the included title views; the subclass takes it
     * from the mapped array.
     */
    protected WechatPayWebViewBinding(Object bindingComponent, View root, int localFieldCount
        , LinearLayout containerLl, TitleWebViewBinding titleInclude, ProgressBar progressBar) {
        super(bindingComponent, root, localFieldCount);
        this.containerLl = containerLl;
        this.titleInclude = titleInclude;
        // Registers this binding as the title binding's container, so the title's rebind requests
        // are routed through this binding.
        setContainedBinding(this.titleInclude);
        this.progressBar = progressBar;
    }

    @NonNull
    public static WechatPayWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WechatPayWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<WechatPayWebViewBinding>inflateInternal(inflater, R.layout.h5_wechatpay_fragemnt_web_view, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static WechatPayWebViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WechatPayWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<WechatPayWebViewBinding>inflateInternal(inflater, R.layout.h5_wechatpay_fragemnt_web_view, null, false, bindingComponent);
    }

    public static WechatPayWebViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WechatPayWebViewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (WechatPayWebViewBinding)bind(bindingComponent, view, R.layout.h5_wechatpay_fragemnt_web_view);
    }
}
