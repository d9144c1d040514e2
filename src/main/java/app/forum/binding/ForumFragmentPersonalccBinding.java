/*
 * Holds typed references to the page that lists a user's threads or replies: a root frame, a list
 * and a second frame. It also carries a bindable CommentViewModel variable. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with this layout's id, using DataBindingUtil's default
 * component when none is passed, and bind wraps a tree that is already inflated. Storing the model
 * is left to a subclass through setModel, while getModel just reads the protected field.
 */
package app.forum.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel2.CommentViewModel;

/**
 * Abstract holder for the forum_fragment_personalcc layout (a user's threads or replies).
 */
public abstract class ForumFragmentPersonalccBinding extends ViewDataBinding {

    /**
     * Same type as loadLayout; which FrameLayout lands in which field depends only on constructor
     * argument order.
     */
    @androidx.annotation.NonNull
    public final FrameLayout rootLayout;

    @androidx.annotation.NonNull
    public final RecyclerView recyclerView;

    @androidx.annotation.NonNull
    public final FrameLayout loadLayout;

    @Bindable
    protected CommentViewModel mModel;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks for this layout.
     */
    protected ForumFragmentPersonalccBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout rootLayout
        , RecyclerView recyclerView
        , FrameLayout loadLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.loadLayout = loadLayout;
    }

    /**
     * Abstract so the subclass can record the model and schedule a rebind; null is accepted.
     */
    public abstract void setModel(@androidx.annotation.Nullable CommentViewModel model);

    /**
     * Returns the field as it stands, null if no model has been stored yet.
     */
    @androidx.annotation.Nullable
    public CommentViewModel getModel() {
        return mModel;
    }

    @androidx.annotation.NonNull
    public static ForumFragmentPersonalccBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload, supplying the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ForumFragmentPersonalccBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters and the new view is not
        // added to it.
        return ViewDataBinding.inflateInternal(inflater, cc.jallarel.zxwk.cpt.forum.R2.layout.forum_fragment_personalcc, root, attachToRoot, bindingComponent);
    }

    @androidx.annotation.NonNull
    public static ForumFragmentPersonalccBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ForumFragmentPersonalccBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        // Inflates with no parent and unattached, so no container layout parameters apply.
        return ViewDataBinding.inflateInternal(inflater, cc.jallarel.zxwk.cpt.forum.R2.layout.forum_fragment_personalcc, null, false, bindingComponent);
    }

    public static ForumFragmentPersonalccBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ForumFragmentPersonalccBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
        // Looks up or creates the binding for a view inflated from this layout; the layout id
        // decides the binding class behind the cast.
        return (ForumFragmentPersonalccBinding)bind(bindingComponent, view, cc.jallarel.zxwk.cpt.forum.R2.layout.forum_fragment_personalcc);
    }
}
