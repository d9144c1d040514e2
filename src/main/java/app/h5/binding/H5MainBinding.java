/*
 * Abstract binding for h5_activity_h5_main with one typed view, the fragment container frame. The
 * static inflate and bind methods pass this layout id and the default binding component to
 * ViewDataBinding and cast the result to this type.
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
 * Base of the binding of layout h5_activity_h5_main.
 */
public abstract class H5MainBinding extends ViewDataBinding {

    /**
     * Final and set once by the constructor.
     */
    @NonNull
    public final FrameLayout fragmentContainerFl;

    protected H5MainBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout fragmentContainerFl) {
        super(bindingComponent, root, localFieldCount);
        this.fragmentContainerFl = fragmentContainerFl;
    }

    @NonNull
    public static H5MainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, the parent only supplies layout parameters, and the caller must
        // attach the returned root.
        return ViewDataBinding.<H5MainBinding>inflateInternal(inflater, R.layout.h5_activity_h5_main, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static H5MainBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<H5MainBinding>inflateInternal(inflater, R.layout.h5_activity_h5_main, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static H5MainBinding bind(@NonNull View view) {
        // Expects the root view of an inflated h5_activity_h5_main layout.
        return (H5MainBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.h5_activity_h5_main);
    }
}
