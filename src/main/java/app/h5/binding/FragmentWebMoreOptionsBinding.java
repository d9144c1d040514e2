/*
 * Abstract binding for h5_fragment_web_more_options, exposing three views of that layout as typed
 * fields: the copy row, the open-browser row and the share layout. The static inflate and bind
 * methods pass this layout id and the default binding component to ViewDataBinding and cast the
 * result. The protected constructor only stores the views a subclass found, and since the fields
 * are final they never change afterwards.
 */
package app.h5.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cc.jallarel.zxwk.component.h5.weight.R;

/**
 * Base of the binding of layout h5_fragment_web_more_options.
 */
public abstract class FragmentWebMoreOptionsBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout copyLl;

    @NonNull
    public final LinearLayout openBrowserLl;

    @NonNull
    public final LinearLayout shareLayout;

    protected FragmentWebMoreOptionsBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout copyLl, LinearLayout openBrowserLl, LinearLayout shareLayout) {
        super(bindingComponent, root, localFieldCount);
        this.copyLl = copyLl;
        this.openBrowserLl = openBrowserLl;
        this.shareLayout = shareLayout;
    }

    @NonNull
    public static FragmentWebMoreOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only lends layout parameters, and the caller attaches the
        // returned root view.
        return ViewDataBinding.<FragmentWebMoreOptionsBinding>inflateInternal(inflater, R.layout.h5_fragment_web_more_options, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentWebMoreOptionsBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<FragmentWebMoreOptionsBinding>inflateInternal(inflater, R.layout.h5_fragment_web_more_options, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentWebMoreOptionsBinding bind(@NonNull View view) {
        // view must be the root of an inflated h5_fragment_web_more_options layout.
        return (FragmentWebMoreOptionsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.h5_fragment_web_more_options);
    }
}
