/*
 * Declares the view holders and the view-model slot for a form built from mine_activity_fullname.
 * The form has two text inputs, two labels, a status-bar view, a confirm button and an included
 * title bar. Each inflate and bind overload without a component argument takes DataBindingUtil's
 * default component and forwards to the deprecated overload that accepts one. That overload passes
 * the layout id to ViewDataBinding and casts the result to this type. The view fields are set once
 * in the constructor, and viewModel is the only mutable state, replaced through the abstract
 * setter.
 */
package app.mine.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.viewmodel5.VerificationViewModel;
import cc.jallarel.zxwk.cpt.mine.R;

public abstract class MineFullnameBinding extends ViewDataBinding {

    @NonNull
    public final EditText idCardEt;

    @NonNull
    public final TextView idCardNumTv;

    @NonNull
    public final EditText nameEt;

    @NonNull
    public final TextView nameTv;

    @NonNull
    public final View statusBarLayout;

    @NonNull
    public final Button sureBtn;

    @NonNull
    public final IncludeLayoutTitleBinding titleLayout;

    @Bindable
    protected VerificationViewModel viewModel;

    protected MineFullnameBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  EditText idCardEt, TextView idCardNumTv, EditText nameEt, TextView nameTv, View statusBarLayout, Button sureBtn, IncludeLayoutTitleBinding titleLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.idCardEt = idCardEt;
        this.idCardNumTv = idCardNumTv;
        this.nameEt = nameEt;
        this.nameTv = nameTv;
        this.statusBarLayout = statusBarLayout;
        this.sureBtn = sureBtn;
        this.titleLayout = titleLayout;
        // Registers the included title binding as a child of this one, so its pending work runs
        // during this binding's pass. It has to come after titleLayout is assigned.
        setContainedBinding(this.titleLayout);
    }

    /**
     * The subclass stores the model, marks the binding dirty and requests a rebind, so both inputs
     * pick up the new model's values.
     */
    public abstract void setViewModel(@Nullable VerificationViewModel viewModel);

    @Nullable
    public VerificationViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static MineFullnameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the inflated tree is
        // not added to it, as with LayoutInflater.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MineFullnameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (MineFullnameBinding) ViewDataBinding.inflateInternal(inflater, R.layout.mine_activity_fullname, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MineFullnameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MineFullnameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent and false leave the inflated tree detached and without container layout
        // parameters.
        return (MineFullnameBinding) ViewDataBinding.inflateInternal(inflater, R.layout.mine_activity_fullname, null, false, bindingComponent);
    }

    public static MineFullnameBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MineFullnameBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id tells the mapper which binding class to build or return for a view that
        // was already inflated from this layout.
        return (MineFullnameBinding) bind(bindingComponent, view, R.layout.mine_activity_fullname);
    }
}
