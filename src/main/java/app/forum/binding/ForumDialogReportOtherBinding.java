/*
 * Declares the report dialog's text input and confirm views, along with static factories that
 * inflate or bind its layout. Each overload reaches ViewDataBinding and returns a binding of this
 * type. The subclass hands both views to the protected constructor, which keeps them in final
 * fields. The overloads without a component pass the default one from DataBindingUtil.
 */
package app.forum.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.widget.TextView;
import android.widget.EditText;

/**
 * Abstract holder for the forum_dialog_reportother layout (the free-text report dialog).
 */
public abstract class ForumDialogReportOtherBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final EditText reportContentEt;

    @androidx.annotation.NonNull
    public final TextView sureBtn;

    /**
     * Subclasses must pass the EditText first and the TextView second, matching the field order.
     */
    protected ForumDialogReportOtherBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText reportContentEt
        , TextView sureBtn
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.reportContentEt = reportContentEt;
        this.sureBtn = sureBtn;
    }

    /**
     * With a non-null root and attachToRoot false, root only lends layout params to the new view.
     */
    @androidx.annotation.NonNull
    public static ForumDialogReportOtherBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ForumDialogReportOtherBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, cc.jallarel.zxwk.cpt.forum.R2.layout.forum_dialog_reportother, root, attachToRoot, bindingComponent);
    }

    @androidx.annotation.NonNull
    public static ForumDialogReportOtherBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and the given component, so the root has no layout params until it
     * is attached.
     */
    @Deprecated
    @androidx.annotation.NonNull
    public static ForumDialogReportOtherBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, cc.jallarel.zxwk.cpt.forum.R2.layout.forum_dialog_reportother, null, false, bindingComponent);
    }

    /**
     * The view should be the root of the report layout, and the returned binding is cast to this
     * type, so a binding of any other type fails the cast.
     */
    public static ForumDialogReportOtherBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ForumDialogReportOtherBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
        return (ForumDialogReportOtherBinding)bind(bindingComponent, view, cc.jallarel.zxwk.cpt.forum.R2.layout.forum_dialog_reportother);
    }
}
