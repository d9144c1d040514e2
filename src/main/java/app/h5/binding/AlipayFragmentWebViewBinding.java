/*
 * Abstract binding for the h5_alipay_fragemnt_web_view layout. It holds the included title
 * binding, the containerLl LinearLayout and the progress bar as final fields. Every static factory
 * fixes the layout resource and the default binding component, then relies on ViewDataBinding to
 * build the concrete binding. The constructor registers titleInclude as a contained binding, so a
 * subclass's passes can run it.
 */
package app.h5.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cc.jallarel.zxwk.component.h5.weight.R;

/**
 * Base of the binding of layout h5_alipay_fragemnt_web_view.
 */
public abstract class AlipayFragmentWebViewBinding extends ViewDataBinding {

    @NonNull
    public final TitleWebViewBinding titleInclude;

    @NonNull
    public final LinearLayout containerLl;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * setContainedBinding runs right after titleInclude is assigned, so the include is linked to
     * this binding before any pass. The other two views are plain references.
     */
    protected AlipayFragmentWebViewBinding(Object bindingComponent, View root, int localFieldCount, TitleWebViewBinding titleInclude, LinearLayout containerLl, ProgressBar progressBar) {
        super(bindingComponent, root, localFieldCount);
        this.titleInclude = titleInclude;
        setContainedBinding(this.titleInclude);
        this.containerLl = containerLl;
        this.progressBar = progressBar;
    }

    @NonNull
    public static AlipayFragmentWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The type argument gives inflateInternal's result this binding type. root supplies layout
        // params and receives the tree only when attachToRoot is true.
        return ViewDataBinding.<AlipayFragmentWebViewBinding>inflateInternal(inflater, R.layout.h5_alipay_fragemnt_web_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AlipayFragmentWebViewBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<AlipayFragmentWebViewBinding>inflateInternal(inflater, R.layout.h5_alipay_fragemnt_web_view, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static AlipayFragmentWebViewBinding bind(@NonNull View view) {
        // Returns the binding for a view inflated from this layout. The cast throws if the view's
        // binding is of another type.
        return (AlipayFragmentWebViewBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.h5_alipay_fragemnt_web_view);
    }
}
