/*
 * Holds typed references to a thread list page's root frame, its list and a second frame, plus the
 * static ways to get a binding for that layout. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout's id, using DataBindingUtil's default component
 * when none is given. bind wraps a tree that is already inflated. The three fields are final and
 * set once through the protected constructor.
 */
package app.forum.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.widget.FrameLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Abstract holder for the forum_fragment_mainpost_item layout (the thread list of one thread type).
 */
public abstract class ForumFragmentMainpostItemBinding extends ViewDataBinding {

    /**
     * The shown subclass fills this from slot 0, so it is the same view that getRoot returns.
     */
    @androidx.annotation.NonNull
    public final FrameLayout rootLayout;

    @androidx.annotation.NonNull
    public final RecyclerView recyclerView;

    /**
     * Same type as rootLayout, filled from slot 2 of the mapped array.
     */
    @androidx.annotation.NonNull
    public final FrameLayout loadLayout;

    /**
     * rootLayout and loadLayout are both FrameLayouts, so only their position tells them apart. A
     * subclass that swaps them would still compile.
     */
    protected ForumFragmentMainpostItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout rootLayout
        , RecyclerView recyclerView
        , FrameLayout loadLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.loadLayout = loadLayout;
    }

    @androidx.annotation.NonNull
    public static ForumFragmentMainpostItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload, supplying the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ForumFragmentMainpostItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters and the new view is not
        // added to it.
        return ViewDataBinding.inflateInternal(inflater, cc.jallarel.zxwk.cpt.forum.R2.layout.forum_fragment_mainpost_item, root, attachToRoot, bindingComponent);
    }

    @androidx.annotation.NonNull
    public static ForumFragmentMainpostItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ForumFragmentMainpostItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        // Inflates with no parent and unattached, so no container layout parameters apply.
        return ViewDataBinding.inflateInternal(inflater, cc.jallarel.zxwk.cpt.forum.R2.layout.forum_fragment_mainpost_item, null, false, bindingComponent);
    }

    public static ForumFragmentMainpostItemBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ForumFragmentMainpostItemBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
        // Looks up or creates the binding for a view inflated from this layout; the layout id
        // decides the binding class behind the cast.
        return (ForumFragmentMainpostItemBinding)bind(bindingComponent, view, cc.jallarel.zxwk.cpt.forum.R2.layout.forum_fragment_mainpost_item);
    }
}
