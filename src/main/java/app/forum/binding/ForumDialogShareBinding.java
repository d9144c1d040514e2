/*
 * Holds typed references to the share dialog's cancel text and two lists, plus the static ways to
 * get a binding for that layout. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with this layout's id, using DataBindingUtil's default component when none is given. bind does
 * the same for a view that is already inflated. A subclass hands in the three views once through
 * the protected constructor, and the fields are final after that.
 */
package app.forum.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Abstract holder for the forum_dialog_share layout.
 */
public abstract class ForumDialogShareBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final TextView cancelTv;

    /**
     * One of two RecyclerView fields; the two share a type and are told apart only by which
     * constructor argument filled them.
     */
    @androidx.annotation.NonNull
    public final RecyclerView share2Rlv;

    @androidx.annotation.NonNull
    public final RecyclerView shareRlv;

    /**
     * Argument order is cancelTv, share2Rlv, shareRlv. A subclass must pass its mapped views in
     * this order, because swapping the two RecyclerViews would still compile.
     */
    protected ForumDialogShareBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView cancelTv
        , RecyclerView share2Rlv
        , RecyclerView shareRlv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelTv = cancelTv;
        this.share2Rlv = share2Rlv;
        this.shareRlv = shareRlv;
    }

    @androidx.annotation.NonNull
    public static ForumDialogShareBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload, supplying the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ForumDialogShareBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        // When attachToRoot is false, root only supplies layout parameters and the new view is not
        // added to it.
        return ViewDataBinding.inflateInternal(inflater, cc.jallarel.zxwk.cpt.forum.R2.layout.forum_dialog_share, root, attachToRoot, bindingComponent);
    }

    @androidx.annotation.NonNull
    public static ForumDialogShareBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ForumDialogShareBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        // Inflates with no parent and unattached, so no container layout parameters apply.
        return ViewDataBinding.inflateInternal(inflater, cc.jallarel.zxwk.cpt.forum.R2.layout.forum_dialog_share, null, false, bindingComponent);
    }

    public static ForumDialogShareBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ForumDialogShareBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
        // Looks up or creates the binding for a view inflated from this layout; the layout id
        // decides the binding class behind the cast.
        return (ForumDialogShareBinding)bind(bindingComponent, view, cc.jallarel.zxwk.cpt.forum.R2.layout.forum_dialog_share);
    }
}
