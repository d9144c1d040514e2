/*
 * Declares the reply operation dialog's list and title views and the static factories that inflate
 * or bind its layout. Every overload reaches ViewDataBinding, which returns a binding of this
 * type. Its subclass passes both views to the protected constructor, which keeps them in final
 * fields. The overloads without a component use the default one from DataBindingUtil.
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
 * Abstract holder for the forum_dialog_reply_select layout (the reply operation dialog).
 */
public abstract class DialogReplySelectBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final RecyclerView replyRlv;

    @androidx.annotation.NonNull
    public final TextView titleTv;

    /**
     * Subclasses pass the RecyclerView and then the TextView, and DialogReplySelectBindingImpl
     * passes 0 for _localFieldCount because it observes no fields.
     */
    protected DialogReplySelectBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView replyRlv
        , TextView titleTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.replyRlv = replyRlv;
        this.titleTv = titleTv;
    }

    /**
     * With a non-null root and attachToRoot false, root only supplies layout params.
     */
    @androidx.annotation.NonNull
    public static DialogReplySelectBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static DialogReplySelectBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, cc.jallarel.zxwk.cpt.forum.R2.layout.forum_dialog_reply_select, root, attachToRoot, bindingComponent);
    }

    @androidx.annotation.NonNull
    public static DialogReplySelectBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the root gets no layout params until it is attached.
     */
    @Deprecated
    @androidx.annotation.NonNull
    public static DialogReplySelectBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, cc.jallarel.zxwk.cpt.forum.R2.layout.forum_dialog_reply_select, null, false, bindingComponent);
    }

    /**
     * The view should be the root of the reply select layout, and the returned binding is cast to
     * this type.
     */
    public static DialogReplySelectBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogReplySelectBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
        return (DialogReplySelectBinding)bind(bindingComponent, view, cc.jallarel.zxwk.cpt.forum.R2.layout.forum_dialog_reply_select);
    }
}
