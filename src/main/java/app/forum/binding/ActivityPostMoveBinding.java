/*
 * Declares the typed view holder for the post-move screen layout. A subclass built by the data
 * binding runtime hands each located view and the included title binding to the constructor, which
 * stores them in public final fields. The static inflate and bind methods all end in
 * ViewDataBinding.inflateInternal or bind with R.layout.forum_activity_post_move, and cast the
 * result to this type. Subclasses must implement setViewModel, which stores the
 * ModerationViewModel that getViewModel returns.
 */
package app.forum.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cc.jallarel.zxwk.cpt.forum.R;
import app.viewmodel2.ModerationViewModel;

public abstract class ActivityPostMoveBinding extends ViewDataBinding {


    @NonNull
    public final LinearLayout targetBlockLayout;
    @NonNull
    public final TextView moveReasonText;
    @NonNull
    public final LinearLayout targetBlockTypeLayout;
    @NonNull
    public final TextView moveTargetText;
    @NonNull
    public final IncludeLayoutTitleBinding includeTitleBinding;
    @NonNull
    public final RadioButton keepDirectionRadio;
    @NonNull
    public final EditText reasonEdit;
    @NonNull
    public final LinearLayout moveReasonLayout;
    @NonNull
    public final TextView targetBlockTypeText;
    @NonNull
    public final RadioGroup moveRadioGroup;
    @NonNull
    public final RadioButton moveThreadRadio;
    @NonNull
    public final ImageView noticeAuthorIcon;
    @NonNull
    public final FrameLayout noticeAuthorLayout;
    @NonNull
    public final View statusBarDivider;
    @NonNull
    public final Button sureButton;
    /**
     * Held here so getViewModel can return it. Subclasses write it in setViewModel and read it
     * when binding. It is null until a view model is set.
     */
    @Bindable
    protected ModerationViewModel mViewModel;

    /**
     * Receives views the subclass has already located. _localFieldCount is the number of
     * observable slots the subclass registers through updateRegistration and dispatches in
     * onFieldChange.
     */
    protected ActivityPostMoveBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RadioButton keepDirectionRadio, EditText reasonEdit, LinearLayout moveReasonLayout, TextView targetBlockTypeText
            , RadioGroup moveRadioGroup, RadioButton moveThreadRadio, ImageView noticeAuthorIcon, FrameLayout noticeAuthorLayout, View statusBarDivider
            , Button sureButton, LinearLayout targetBlockLayout, TextView moveReasonText, LinearLayout targetBlockTypeLayout, TextView moveTargetText
            , IncludeLayoutTitleBinding includeTitleBinding) {
        super(_bindingComponent, _root, _localFieldCount);


        this.keepDirectionRadio = keepDirectionRadio;
        this.reasonEdit = reasonEdit;
        this.moveReasonLayout = moveReasonLayout;
        this.targetBlockTypeText = targetBlockTypeText;
        this.moveRadioGroup = moveRadioGroup;
        this.moveThreadRadio = moveThreadRadio;
        this.noticeAuthorIcon = noticeAuthorIcon;
        this.noticeAuthorLayout = noticeAuthorLayout;
        this.statusBarDivider = statusBarDivider;
        this.sureButton = sureButton;
        this.targetBlockLayout = targetBlockLayout;
        this.moveReasonText = moveReasonText;
        this.targetBlockTypeLayout = targetBlockTypeLayout;
        this.moveTargetText = moveTargetText;
        this.includeTitleBinding = includeTitleBinding;
        // Registers the title binding as contained in this one, so rebind requests from the title
        // binding are routed through this binding.
        setContainedBinding(this.includeTitleBinding);
    }

    @Nullable
    public ModerationViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable ModerationViewModel viewModel);

    @NonNull
    public static ActivityPostMoveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent. When attachToRoot is true, the inflated
        // root is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityPostMoveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast assumes the binding produced for forum_activity_post_move is of this type.
        return (ActivityPostMoveBinding) ViewDataBinding.inflateInternal(inflater, R.layout.forum_activity_post_move, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityPostMoveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityPostMoveBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and false for attachToRoot, so the caller must add the returned
        // root view to a hierarchy itself.
        return (ActivityPostMoveBinding) ViewDataBinding.inflateInternal(inflater, R.layout.forum_activity_post_move, null, false, bindingComponent);
    }

    public static ActivityPostMoveBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPostMoveBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of an inflated forum_activity_post_move layout. The layout id
        // tells the runtime which binding to build for it.
        return (ActivityPostMoveBinding) bind(bindingComponent, view, R.layout.forum_activity_post_move);
    }
}
