/*
 * Declares the typed view holder for the forum_activity_comment_totop layout. It exposes the
 * reason edit box, notice text, status bar view, confirm button and included title binding,
 * together with the toTop, cancleTop and noticeAuthor icons and their containers, plus a bindable
 * ModerationViewModel. The static overloads inflate the layout or bind an existing view to it, and
 * ActivityCommentTotopBindingImpl provides the concrete setModel and view updates.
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

public abstract class ActivityCommentTotopBinding extends ViewDataBinding {
    @NonNull
    public final ImageView cancleTopIv;
    @NonNull
    public final LinearLayout cancleTopLayout;
    @NonNull
    public final ImageView noticeAuthorIv;
    @NonNull
    public final FrameLayout noticeAuthorLayout;
    @NonNull
    public final EditText reasonEdit;
    @NonNull
    public final LinearLayout reasonLayout;
    @NonNull
    public final TextView noticeText;
    @NonNull
    public final View statusBarLayout;
    @NonNull
    public final Button sureBtn;
    @NonNull
    public final IncludeLayoutTitleBinding titleInclude;
    @NonNull
    public final ImageView toTopIv;
    @NonNull
    public final LinearLayout toTopLayout;
    /**
     * Bindable layout variable returned by getModel; ActivityCommentTotopBindingImpl.setModel
     * writes it and sets dirty bit 3.
     */
    @Bindable
    protected ModerationViewModel model;

    /**
     * The argument order must match the subclass's super call. There are three ImageView and three
     * LinearLayout parameters, so two swapped arguments of the same type compile yet bind the
     * wrong widget. Every final field must be assigned exactly once here.
     */
    protected ActivityCommentTotopBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView cancleTopIv, LinearLayout cancleTopLayout, ImageView noticeAuthorIv, FrameLayout noticeAuthorLayout, EditText reasonEdit, LinearLayout reasonLayout, TextView noticeText, View statusBarLayout, Button sureBtn, IncludeLayoutTitleBinding titleInclude, ImageView toTopIv, LinearLayout toTopLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancleTopIv = cancleTopIv;
        this.cancleTopLayout = cancleTopLayout;
        this.noticeAuthorIv = noticeAuthorIv;
        this.noticeAuthorLayout = noticeAuthorLayout;
        this.reasonEdit = reasonEdit;
        this.reasonLayout = reasonLayout;
        this.noticeText = noticeText;
        this.statusBarLayout = statusBarLayout;
        this.sureBtn = sureBtn;
        this.titleInclude = titleInclude;
        // Makes the title include a child of this binding. The call only touches titleInclude, so
        // assigning toTopIv and toTopLayout after it is harmless.
        setContainedBinding(this.titleInclude);
        this.toTopIv = toTopIv;
        this.toTopLayout = toTopLayout;
    }

    @Nullable
    public ModerationViewModel getModel() {
        return model;
    }

    /**
     * Abstract; callers set the model here so a rebind is scheduled, which writing the protected
     * field alone would not do.
     */
    public abstract void setModel(@Nullable ModerationViewModel forumDetailViewModel);

    /**
     * Inflates forum_activity_comment_totop without a parent, using DataBindingUtil's default
     * component.
     */
    @NonNull
    public static ActivityCommentTotopBinding inflateBinding(@NonNull LayoutInflater inflater) {
        return inflateBinding(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityCommentTotopBinding inflateBinding(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityCommentTotopBinding>inflateInternal(inflater, R.layout.forum_activity_comment_totop, null, false, component);
    }

    /**
     * With a root, the inflated view gets layout parameters from it, and it is added to root only
     * when attachToRoot is true.
     */
    @NonNull
    public static ActivityCommentTotopBinding inflateBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateBinding(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityCommentTotopBinding inflateBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityCommentTotopBinding>inflateInternal(inflater, R.layout.forum_activity_comment_totop, root, attachToRoot, component);
    }

    /**
     * Wraps a view already inflated from forum_activity_comment_totop instead of inflating a new
     * one.
     */
    public static ActivityCommentTotopBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCommentTotopBinding bindView(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id decides which binding class is built for the view, so the view must come
        // from this layout for the cast to hold.
        return (ActivityCommentTotopBinding) bind(bindingComponent, view, R.layout.forum_activity_comment_totop);
    }
}
