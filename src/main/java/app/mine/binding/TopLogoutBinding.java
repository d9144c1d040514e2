/*
 * Exposes the logged-out top section's root LinearLayout, a FrameLayout, a CircleImageView and a
 * RelativeLayout as public final fields. Static factories inflate or bind
 * R.layout.mine_layout_top_logout. It declares no variables and no setter, so it only gives typed
 * access to these views.
 */
package app.mine.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cc.jallarel.zxwk.cpt.mine.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class TopLogoutBinding extends ViewDataBinding {
    /**
     * Stores the four views a subclass passes in after mapping the layout; the fields are final,
     * so the set stays fixed for the binding's life.
     */
    protected TopLogoutBinding(Object _bindingComponent, View _root,
                               int _localFieldCount, LinearLayout rootLayout, FrameLayout mineCivFl, CircleImageView mineCivhead, RelativeLayout tolgoinLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.mineCivFl = mineCivFl;
        this.mineCivhead = mineCivhead;
        this.tolgoinLayout = tolgoinLayout;
    }

    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final FrameLayout mineCivFl;
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView mineCivhead;
    @NonNull
    public final RelativeLayout tolgoinLayout;

    @NonNull
    public static TopLogoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default DataBindingComponent; attachToRoot decides whether the
        // inflated root is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static TopLogoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (TopLogoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.mine_layout_top_logout, root, attachToRoot, component);
    }
    @NonNull
    public static TopLogoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the caller must place the returned root view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static TopLogoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (TopLogoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.mine_layout_top_logout, null, false, component);
    }
    public static TopLogoutBinding bind(@NonNull View view) {
        // Wraps a view already inflated from mine_layout_top_logout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TopLogoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (TopLogoutBinding)bind(component, view, R.layout.mine_layout_top_logout);
    }
}
