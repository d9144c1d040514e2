/*
 * Abstract binding for h5_fragemnt_web_view, giving typed access to an included title bar binding,
 * a container layout and a progress bar. The static inflate and bind methods pass this layout id
 * and the default component to ViewDataBinding and cast the result. The constructor ties the
 * included title binding to this one, so its rebinds run through this binding.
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
 * Base of the binding of layout h5_fragemnt_web_view.
 */
public abstract class FragmentWebViewBinding extends ViewDataBinding {

    /**
     * Binding of the included title layout, not a plain view.
     */
    @NonNull
    public final TitleWebViewBinding includedTitle;

    @NonNull
    public final LinearLayout containerLl;

    @NonNull
    public final ProgressBar progressBar;

    protected FragmentWebViewBinding(Object bindingComponent, View root, int localFieldCount, TitleWebViewBinding includedTitle, LinearLayout containerLl, ProgressBar progressBar) {
        super(bindingComponent, root, localFieldCount);
        this.includedTitle = includedTitle;
        // Marks this binding as the title's container, so the title's rebind requests are handled
        // here rather than scheduled separately.
        setContainedBinding(this.includedTitle);
        this.containerLl = containerLl;
        this.progressBar = progressBar;
    }

    @NonNull
    public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentWebViewBinding>inflateInternal(inflater, R.layout.h5_fragemnt_web_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<FragmentWebViewBinding>inflateInternal(inflater, R.layout.h5_fragemnt_web_view, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentWebViewBinding bind(@NonNull View view) {
        return (FragmentWebViewBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.h5_fragemnt_web_view);
    }
}
