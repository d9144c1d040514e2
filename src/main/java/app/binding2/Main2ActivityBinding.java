/*
 * Wraps the second main layout in a typed binding whose only exposed view is the FrameLayout field
 * container. The static inflate overloads inflate the layout resource through the data binding
 * runtime. The bind overloads wrap a view that was already inflated from that layout. Each
 * overload without a component argument supplies the default component and delegates.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.appbyme.app239109.R;

public abstract class Main2ActivityBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout container;

    /**
     * Only stores the container view that the concrete subclass has already resolved.
     */
    protected Main2ActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   FrameLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }

    /**
     * Uses root for layout parameters and attaches the tree to root only when attachToRoot is
     * true.
     */
    @NonNull
    public static Main2ActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static Main2ActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.app_activity_main_2, root, attachToRoot, component);
    }

    @NonNull
    public static Main2ActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes a null parent and false for attaching, so the new tree stands alone.
     */
    @Deprecated
    @NonNull
    public static Main2ActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.app_activity_main_2, null, false, component);
    }

    /**
     * The view must have been inflated from the second main layout, since that resource is sent
     * with it and the result is cast to this type.
     */
    public static Main2ActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static Main2ActivityBinding bind(@NonNull View view, @Nullable Object component) {
        return (Main2ActivityBinding) bind(component, view, R.layout.app_activity_main_2);
    }
}
