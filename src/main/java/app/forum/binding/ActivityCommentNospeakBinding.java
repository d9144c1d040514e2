/*
 * Abstract data-binding holder for the comment layout. A subclass finds the eight views and the
 * nested title binding, then passes them to the protected constructor, which stores them in final
 * fields and links the title binding to this one. Callers get an instance from one of the static
 * inflate or bind factories. Every factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the same layout id from R2. After that, a ModerationViewModel can be
 * attached through the abstract setViewModel.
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
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.viewmodel2.ModerationViewModel;

/**
 * Holder for the forum_activity_comment_nospeak layout. It exposes eight views, the nested title
 * binding, and a ModerationViewModel in viewModel.
 */
public abstract class ActivityCommentNospeakBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final ImageView avatarView;

    @androidx.annotation.NonNull
    public final EditText contentEdit;

    @androidx.annotation.NonNull
    public final LinearLayout bottomLayout;

    @androidx.annotation.NonNull
    public final TextView titleText;

    @androidx.annotation.NonNull
    public final ImageView iconView;

    @androidx.annotation.NonNull
    public final FrameLayout container;

    @androidx.annotation.NonNull
    public final View divider;

    @androidx.annotation.NonNull
    public final Button submitButton;

    /**
     * Binding of the included title layout; the constructor registers it as a contained binding of
     * this one.
     */
    @androidx.annotation.NonNull
    public final IncludeLayoutTitleBinding includedTitle;

    /**
     * Protected so that only the setViewModel implementation writes it. It stays null until
     * setViewModel is called.
     */
    @Bindable
    protected ModerationViewModel viewModel;

        /**
         * _localFieldCount goes straight to ViewDataBinding, which uses it as the number of
         * observable local fields it tracks for this binding; the view arguments are stored in the
         * order given.
         */
        protected ActivityCommentNospeakBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView avatarView
        , EditText contentEdit
        , LinearLayout bottomLayout
        , TextView titleText
        , ImageView iconView
        , FrameLayout container
        , View divider
        , Button submitButton
        , IncludeLayoutTitleBinding includedTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = avatarView;
        this.contentEdit = contentEdit;
        this.bottomLayout = bottomLayout;
        this.titleText = titleText;
        this.iconView = iconView;
        this.container = container;
        this.divider = divider;
        this.submitButton = submitButton;
        this.includedTitle = includedTitle;
        // Links the title binding to this binding as its container, so rebind requests raised by
        // the included layout are routed through this binding rather than scheduled on their own.
        setContainedBinding(this.includedTitle);

    }
        /**
         * The annotation allows null; the concrete subclass decides how the value reaches the
         * viewModel field and what rebinding it triggers.
         */
        public abstract void setViewModel(@androidx.annotation.Nullable ModerationViewModel viewModel);

    @androidx.annotation.Nullable
    public ModerationViewModel getViewModel() {
        // Returns null until setViewModel has been called.
        return viewModel;
    }


        @androidx.annotation.NonNull
        public static ActivityCommentNospeakBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
            // Delegates with DataBindingUtil's default component, which is null unless the app has
            // registered one.
            return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
        }
        @Deprecated
        @androidx.annotation.NonNull
        public static ActivityCommentNospeakBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
            // inflateInternal inflates the layout, adding it to root only when attachToRoot is
            // true, and returns the binding typed to this class; root may be null, in which case
            // attachToRoot has no parent to attach to.
            return ViewDataBinding.inflateInternal(inflater, cc.jallarel.zxwk.cpt.forum.R2.layout.forum_activity_comment_nospeak, root, attachToRoot, bindingComponent);
        }
        @androidx.annotation.NonNull
        public static ActivityCommentNospeakBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
            // Same as the overload above with no parent and no attaching; it goes through the
            // two-argument variant below.
            return inflate(inflater, DataBindingUtil.getDefaultComponent());
        }
        @Deprecated
        @androidx.annotation.NonNull
        public static ActivityCommentNospeakBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
            // With a null parent and attachToRoot false, the inflated tree is returned detached,
            // and the XML root's layout parameters are not resolved against any parent.
            return ViewDataBinding.inflateInternal(inflater, cc.jallarel.zxwk.cpt.forum.R2.layout.forum_activity_comment_nospeak, null, false, bindingComponent);
        }
        public static ActivityCommentNospeakBinding bind(@androidx.annotation.NonNull View view) {
            // For a view already inflated from this layout; uses the default component like the
            // inflate overloads.
            return bind(view, DataBindingUtil.getDefaultComponent());
        }
        @Deprecated
        public static ActivityCommentNospeakBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
            // Looks up or creates the binding for an existing view using this layout's id, then
            // casts it to this class; the view is expected to be the root of this layout.
            return (ActivityCommentNospeakBinding)bind(bindingComponent, view, cc.jallarel.zxwk.cpt.forum.R2.layout.forum_activity_comment_nospeak);
        }
}
