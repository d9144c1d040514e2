/*
 * Exposes the views of the main screen layout mine_fragment_mine_main. These include a
 * BaseSwipeRefreshLayout, a NestedScrollView, four RecyclerViews for service, tool, menu and local
 * menu lists, and text and image views in the stats area and title bar. It also holds two nested
 * bindings, one for the logged-out header and one for the logged-in header. The constructor
 * registers both nested bindings as contained, so their rebind requests run through this parent.
 * The static inflate and bind overloads use this layout's id and DataBindingUtil's default
 * component when none is passed.
 */
package app.mine.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cc.jallarel.zxwk.cpt.common.weight.BaseSwipeRefreshLayout;
import cc.jallarel.zxwk.cpt.mine.R;

public abstract class MineMainBinding extends ViewDataBinding {
    
    @androidx.annotation.NonNull
    public final FrameLayout barLayout;
    @androidx.annotation.NonNull
    public final TextView goldText;
    @androidx.annotation.NonNull
    public final RecyclerView localMenuList;
    /**
     * A whole child binding rather than a View. In the implementation shown, its root sits inside
     * headerFrame next to the root of logoutLayoutTop.
     */
    @androidx.annotation.NonNull
    public final LayoutTopLoginBinding loginLayoutTop;
    /**
     * Child binding for the logged-out header. It is registered as contained just like
     * loginLayoutTop.
     */
    @androidx.annotation.NonNull
    public final TopLogoutBinding logoutLayoutTop;
    @androidx.annotation.NonNull
    public final TextView medalText;
    @androidx.annotation.NonNull
    public final RecyclerView menuList;
    @androidx.annotation.NonNull
    public final NestedScrollView mineScrollView;
    @androidx.annotation.NonNull
    public final RecyclerView myServiceList;
    @androidx.annotation.NonNull
    public final TextView prestigeText;
    @androidx.annotation.NonNull
    public final ImageView redDotImage;
    /**
     * In the implementation shown, this is the root of the layout (slot 0), so every other view
     * sits inside it.
     */
    @androidx.annotation.NonNull
    public final BaseSwipeRefreshLayout refreshLayout;
    @androidx.annotation.NonNull
    public final ImageView rightImage;
    @androidx.annotation.NonNull
    public final TextView titleText;
    @androidx.annotation.NonNull
    public final RecyclerView toolList;
    /**
     * The view that contains both included header layouts, which is why the two child bindings are
     * mapped from its subtree.
     */
    @androidx.annotation.NonNull
    public final FrameLayout headerFrame;
    protected MineMainBinding(Object bindingComponent, View root, int localFieldCount
        , FrameLayout barLayout
        , TextView goldText
        , RecyclerView localMenuList
        , LayoutTopLoginBinding loginLayoutTop
        , TopLogoutBinding logoutLayoutTop
        , TextView medalText
        , RecyclerView menuList
        , NestedScrollView mineScrollView
        , RecyclerView myServiceList
        , TextView prestigeText
        , ImageView redDotImage
        , BaseSwipeRefreshLayout refreshLayout
        , ImageView rightImage
        , TextView titleText
        , RecyclerView toolList
        , FrameLayout headerFrame
        ) {
        // localFieldCount sizes the base class's table of observed fields. The implementation
        // passes 2, one for each contained header binding.
        super(bindingComponent, root, localFieldCount);
        this.barLayout = barLayout;
        this.goldText = goldText;
        this.localMenuList = localMenuList;
        this.loginLayoutTop = loginLayoutTop;
        // setContainedBinding makes this binding the container of the child. A rebind that the
        // child requests is then forwarded here instead of being scheduled on its own.
        setContainedBinding(this.loginLayoutTop);
        this.logoutLayoutTop = logoutLayoutTop;
        setContainedBinding(this.logoutLayoutTop);
        this.medalText = medalText;
        this.menuList = menuList;
        this.mineScrollView = mineScrollView;
        this.myServiceList = myServiceList;
        this.prestigeText = prestigeText;
        this.redDotImage = redDotImage;
        this.refreshLayout = refreshLayout;
        this.rightImage = rightImage;
        this.titleText = titleText;
        this.toolList = toolList;
        this.headerFrame = headerFrame;
    }








    @androidx.annotation.NonNull
    public static MineMainBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component. The included headers are inflated and bound as
        // part of the same layout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static MineMainBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        // Inflates mine_fragment_mine_main and returns its binding. Both header child bindings are
        // already set on the result.
        return (MineMainBinding)ViewDataBinding.inflateInternal(inflater, R.layout.mine_fragment_mine_main, root, attachToRoot, bindingComponent);
    }
    @androidx.annotation.NonNull
    public static MineMainBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static MineMainBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        // Same inflation with no parent and no attachment, so the returned root has no container
        // layout parameters.
        return (MineMainBinding)ViewDataBinding.inflateInternal(inflater, R.layout.mine_fragment_mine_main, null, false, bindingComponent);
    }
    public static MineMainBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MineMainBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
        // view must be the root of a mine_fragment_mine_main tree for the lookup by layout id to
        // match this binding.
        return (MineMainBinding)bind(bindingComponent, view, R.layout.mine_fragment_mine_main);
    }
}
