/*
 * Holds typed references to the block list page's swipe-to-refresh container and its list, plus
 * the static ways to get a binding for that layout. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout's id, using DataBindingUtil's default component
 * when the caller gives none. bind wraps a view tree that already exists. Both fields are final
 * and set once by a subclass through the protected constructor.
 */
package app.forum.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Abstract holder for the forum_fragment_main_block layout (the block list page).
 */
public abstract class ForumFragmentMainBlockBinding extends ViewDataBinding {

    /**
     * The shown subclass fills this from slot 0, the root, so it is the same view that getRoot
     * returns.
     */
    @androidx.annotation.NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @androidx.annotation.NonNull
    public final RecyclerView recyclerView;

    /**
     * _localFieldCount is the number of observable fields tracked; the shown subclass passes 0
     * because the layout has no variables.
     */
    protected ForumFragmentMainBlockBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SwipeRefreshLayout swipeRefreshLayout
        , RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.recyclerView = recyclerView;
    }

    @androidx.annotation.NonNull
    public static ForumFragmentMainBlockBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload, supplying the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ForumFragmentMainBlockBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters and the new view is not
        // added to it.
        return ViewDataBinding.inflateInternal(inflater, cc.jallarel.zxwk.cpt.forum.R2.layout.forum_fragment_main_block, root, attachToRoot, bindingComponent);
    }

    @androidx.annotation.NonNull
    public static ForumFragmentMainBlockBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ForumFragmentMainBlockBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        // Inflates with no parent and unattached, so no container layout parameters apply.
        return ViewDataBinding.inflateInternal(inflater, cc.jallarel.zxwk.cpt.forum.R2.layout.forum_fragment_main_block, null, false, bindingComponent);
    }

    public static ForumFragmentMainBlockBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ForumFragmentMainBlockBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
        // Looks up or creates the binding for a view inflated from this layout; the layout id
        // decides the binding class behind the cast.
        return (ForumFragmentMainBlockBinding)bind(bindingComponent, view, cc.jallarel.zxwk.cpt.forum.R2.layout.forum_fragment_main_block);
    }
}
