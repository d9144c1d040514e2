/*
 * Holds typed references to the followed-blocks page's views, plus the static ways to get a
 * binding for that layout. The views are a swipe-to-refresh root, an app bar, a block list with
 * its container, a SlidingTabLayout and a ViewPager. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout's id, using DataBindingUtil's default component
 * when none is passed. bind wraps a tree that is already inflated. A subclass supplies all six
 * views once through the protected constructor.
 */
package app.forum.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Abstract holder for the forum_fragment_main_focus layout (the followed-blocks page).
 */
public abstract class ForumFragmentMainFocusBinding extends ViewDataBinding {

    /**
     * The shown subclass fills this from slot 0, so it is the same view that getRoot returns.
     */
    @androidx.annotation.NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @androidx.annotation.NonNull
    public final AppBarLayout appBarLayout;

    /**
     * Filled from slot 2; it is a separate field from blocksLayout, which comes from slot 3.
     */
    @androidx.annotation.NonNull
    public final RecyclerView blockRecyclerView;

    @androidx.annotation.NonNull
    public final LinearLayout blocksLayout;

    /**
     * Tab strip taken from slot 4; this binding makes no link between it and viewPager.
     */
    @androidx.annotation.NonNull
    public final SlidingTabLayout tabLayout;

    @androidx.annotation.NonNull
    public final ViewPager viewPager;

    /**
     * Six views arrive in a fixed order matching the subclass's slots 0 to 5. Reordering the
     * parameters would shift every cast.
     */
    protected ForumFragmentMainFocusBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SwipeRefreshLayout swipeRefreshLayout
        , AppBarLayout appBarLayout
        , RecyclerView blockRecyclerView
        , LinearLayout blocksLayout
        , SlidingTabLayout tabLayout
        , ViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.appBarLayout = appBarLayout;
        this.blockRecyclerView = blockRecyclerView;
        this.blocksLayout = blocksLayout;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @androidx.annotation.NonNull
    public static ForumFragmentMainFocusBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload, supplying the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ForumFragmentMainFocusBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters and the new view is not
        // added to it.
        return ViewDataBinding.inflateInternal(inflater, cc.jallarel.zxwk.cpt.forum.R2.layout.forum_fragment_main_focus, root, attachToRoot, bindingComponent);
    }

    @androidx.annotation.NonNull
    public static ForumFragmentMainFocusBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ForumFragmentMainFocusBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        // Inflates with no parent and unattached, so no container layout parameters apply.
        return ViewDataBinding.inflateInternal(inflater, cc.jallarel.zxwk.cpt.forum.R2.layout.forum_fragment_main_focus, null, false, bindingComponent);
    }

    public static ForumFragmentMainFocusBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ForumFragmentMainFocusBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
        // Looks up or creates the binding for a view inflated from this layout; the layout id
        // decides the binding class behind the cast.
        return (ForumFragmentMainFocusBinding)bind(bindingComponent, view, cc.jallarel.zxwk.cpt.forum.R2.layout.forum_fragment_main_focus);
    }
}
