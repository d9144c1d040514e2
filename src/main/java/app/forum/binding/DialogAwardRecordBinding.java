/*
 * Declares the award record dialog's RecyclerView reference and a bindable presenter variable,
 * plus factories that inflate or bind the layout and return this type. The subclass's setPresenter
 * stores the presenter in mPresenter, and getPresenter reads it back. The recyclerView field is
 * filled once, through the protected constructor. The overloads without a component use the
 * default one from DataBindingUtil.
 */
package app.forum.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.viewmodel3.PostDetailViewModel;

/**
 * Abstract holder for the forum_dialog_awardrecord layout (the award record dialog).
 */
public abstract class DialogAwardRecordBinding extends ViewDataBinding {

    /**
     * Set by the subclass's setPresenter, which also marks the binding dirty and notifies
     * observers; the value may be null.
     */
    @androidx.databinding.Bindable
    protected PostDetailViewModel mPresenter;

    @androidx.annotation.NonNull
    public final RecyclerView recyclerView;

    protected DialogAwardRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    /**
     * Implemented by the subclass so that the assignment, the dirty bit and the property
     * notification happen together.
     */
    public abstract void setPresenter(@androidx.annotation.Nullable PostDetailViewModel presenter);

    @androidx.annotation.Nullable
    public PostDetailViewModel getPresenter() {
        return mPresenter;
    }

    /**
     * With a non-null root and attachToRoot false, root only lends layout params to the inflated
     * view.
     */
    @androidx.annotation.NonNull
    public static DialogAwardRecordBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static DialogAwardRecordBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, cc.jallarel.zxwk.cpt.forum.R2.layout.forum_dialog_awardrecord, root, attachToRoot, bindingComponent);
    }

    @androidx.annotation.NonNull
    public static DialogAwardRecordBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static DialogAwardRecordBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, cc.jallarel.zxwk.cpt.forum.R2.layout.forum_dialog_awardrecord, null, false, bindingComponent);
    }

    /**
     * The view should be the root of the award record layout, and the returned binding is cast to
     * this type.
     */
    public static DialogAwardRecordBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogAwardRecordBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
        return (DialogAwardRecordBinding)bind(bindingComponent, view, cc.jallarel.zxwk.cpt.forum.R2.layout.forum_dialog_awardrecord);
    }
}
