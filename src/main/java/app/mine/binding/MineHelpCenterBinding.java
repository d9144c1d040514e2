/*
 * Declares the view holders and the view-model slot for a screen built from
 * mine_activity_helpcenter. The screen holds a list inside a swipe-refresh container, a status-bar
 * view and an included title bar. Each inflate and bind overload without a component argument
 * takes DataBindingUtil's default component and forwards to the deprecated overload that accepts
 * one. That overload passes the layout id to ViewDataBinding and casts the result. The view fields
 * are set once in the constructor, and viewModel is the only mutable state, replaced through the
 * abstract setter.
 */
package app.mine.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel5.ItemListViewModel;
import cc.jallarel.zxwk.cpt.common.weight.BaseSwipeRefreshLayout;
import cc.jallarel.zxwk.cpt.mine.R;

public abstract class MineHelpCenterBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView helpcenterRlv;

    @NonNull
    public final BaseSwipeRefreshLayout refreshLayout;

    @NonNull
    public final View statusBarLayout;

    @NonNull
    public final IncludeLayoutTitleBinding titleLayout;

    @Bindable
    protected ItemListViewModel viewModel;

    protected MineHelpCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    RecyclerView helpcenterRlv, BaseSwipeRefreshLayout refreshLayout, View statusBarLayout, IncludeLayoutTitleBinding titleLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.helpcenterRlv = helpcenterRlv;
        this.refreshLayout = refreshLayout;
        this.statusBarLayout = statusBarLayout;
        this.titleLayout = titleLayout;
        // Makes the title binding a child of this one, so its pending work runs during this
        // binding's pass.
        setContainedBinding(this.titleLayout);
    }

    /**
     * The subclass only stores the model; no view reads it.
     */
    public abstract void setViewModel(@Nullable ItemListViewModel viewModel);

    @Nullable
    public ItemListViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static MineHelpCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated tree is added to root or only takes its layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MineHelpCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (MineHelpCenterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.mine_activity_helpcenter, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MineHelpCenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MineHelpCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and false, so the result is detached and has no container layout
        // parameters.
        return (MineHelpCenterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.mine_activity_helpcenter, null, false, bindingComponent);
    }

    public static MineHelpCenterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MineHelpCenterBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Returns the binding for a view already inflated from this layout, creating one if the
        // view has none.
        return (MineHelpCenterBinding) bind(bindingComponent, view, R.layout.mine_activity_helpcenter);
    }
}
