/*
 * Declares the typed view holder for the forum_activity_comment_shield layout. It exposes the
 * reason edit box, notice text, status bar view, confirm button and included title binding,
 * together with the shield, cancleShield and noticeAuthor icons and their containers, plus a
 * bindable ModerationViewModel. The static overloads inflate this layout or bind an existing view
 * to it, and ActivityCommentShieldBindingImpl supplies the concrete behaviour.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cc.jallarel.zxwk.cpt.forum.R;
import app.viewmodel2.ModerationViewModel;

public abstract class ActivityCommentShieldBinding extends ViewDataBinding {
    @NonNull
    public final EditText reasonEdit;
    @NonNull
    public final TextView noticeText;
    @NonNull
    public final IncludeLayoutTitleBinding titleInclude;
    /**
     * Bindable layout variable returned by getModel; ActivityCommentShieldBindingImpl.setModel
     * writes it and marks the text views for rebinding.
     */
    @Bindable
    protected ModerationViewModel model;
    @NonNull
    public final ImageView cancleShieldIv;
    @NonNull
    public final LinearLayout cancleShieldLayout;
    @NonNull
    public final ImageView noticeAuthorIv;
    @NonNull
    public final FrameLayout noticeAuthorLayout;
    @NonNull
    public final LinearLayout reasonLayout;
    @NonNull
    public final View statusBarLayout;
    @NonNull
    public final Button sureBtn;

    /**
     * The parameter order is a contract with the subclass's super call. There are three ImageView
     * and three LinearLayout parameters, so swapping two of the same type still compiles but
     * points a field at the wrong widget. Each final field, including shieldIv and shieldLayout
     * declared at the end of the class, must be assigned exactly once here.
     */
    protected ActivityCommentShieldBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView cancleShieldIv, LinearLayout cancleShieldLayout, ImageView noticeAuthorIv, FrameLayout noticeAuthorLayout, EditText reasonEdit, LinearLayout reasonLayout, TextView noticeText, ImageView shieldIv, LinearLayout shieldLayout, View statusBarLayout, Button sureBtn, IncludeLayoutTitleBinding titleInclude) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancleShieldIv = cancleShieldIv;
        this.cancleShieldLayout = cancleShieldLayout;
        this.noticeAuthorIv = noticeAuthorIv;
        this.noticeAuthorLayout = noticeAuthorLayout;
        this.reasonEdit = reasonEdit;
        this.reasonLayout = reasonLayout;
        this.noticeText = noticeText;
        this.shieldIv = shieldIv;
        this.shieldLayout = shieldLayout;
        this.statusBarLayout = statusBarLayout;
        this.sureBtn = sureBtn;
        this.titleInclude = titleInclude;
        // Registers the title include as a child so its rebind requests run through this binding.
        setContainedBinding(this.titleInclude);
    }

    @Nullable
    public ModerationViewModel getModel() {
        return model;
    }

    /**
     * Abstract; the shown implementation stores the model, sets dirty bit 3 and requests a rebind.
     */
    public abstract void setModel(@Nullable ModerationViewModel forumDetailViewModel);

    /**
     * Inflates forum_activity_comment_shield without a parent, using DataBindingUtil's default
     * component.
     */
    @NonNull
    public static ActivityCommentShieldBinding inflateBinding(@NonNull LayoutInflater inflater) {
        return inflateBinding(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityCommentShieldBinding inflateBinding(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityCommentShieldBinding>inflateInternal(inflater, R.layout.forum_activity_comment_shield, null, false, component);
    }

    /**
     * Same as the parentless overload, but root can supply layout parameters and, with
     * attachToRoot true, receives the inflated view.
     */
    @NonNull
    public static ActivityCommentShieldBinding inflateBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateBinding(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityCommentShieldBinding inflateBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityCommentShieldBinding>inflateInternal(inflater, R.layout.forum_activity_comment_shield, root, attachToRoot, component);
    }

    /**
     * Wraps a view already inflated from forum_activity_comment_shield rather than inflating a new
     * one.
     */
    public static ActivityCommentShieldBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCommentShieldBinding bindView(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id selects which binding class is built for the view, so the view must come
        // from this layout for the cast to succeed.
        return (ActivityCommentShieldBinding) bind(bindingComponent, view, R.layout.forum_activity_comment_shield);
    }
    /**
     * Declared after the methods but assigned in the constructor like the other view fields;
     * declaration order has no effect.
     */
    @NonNull
    public final ImageView shieldIv;
    @NonNull
    public final LinearLayout shieldLayout;
}
