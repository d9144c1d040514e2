/*
 * Abstract data binding for the forum_activity_comment_delete layout. It keeps typed references to
 * the layout's close image, content frame, button row, divider, confirm button and included title
 * binding, and exposes a bindable ModerationViewModel whose setter subclasses implement. Static
 * inflate overloads build the views from the layout resource, and bind overloads wrap an already
 * inflated root. The short forms hand DataBindingUtil's default component to the longer ones.
 */
package app.forum.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.viewmodel2.ModerationViewModel;

/**
 * Databinding class of R2.layout.forum_activity_comment_delete
 */
public abstract class ForumActivityCommentDeleteBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final FrameLayout contentContainer;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final IncludeLayoutTitleBinding includeTitle;

  @Bindable
  protected ModerationViewModel viewModel;

  protected ForumActivityCommentDeleteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView closeImage, FrameLayout contentContainer,
      LinearLayout buttonLayout, View divider, Button confirmButton,
      IncludeLayoutTitleBinding includeTitle) {
    // The local field count tells the base class how many observable slots the subclass may
    // register.
    super(_bindingComponent, _root, _localFieldCount);
    this.closeImage = closeImage;
    this.contentContainer = contentContainer;
    this.buttonLayout = buttonLayout;
    this.divider = divider;
    this.confirmButton = confirmButton;
    this.includeTitle = includeTitle;
    // Registers the title include as a child binding, so its rebind requests are run through this
    // binding's pass instead of separately.
    setContainedBinding(this.includeTitle);
  }

  @Nullable
  public ModerationViewModel getViewModel() {
    // Null until setViewModel has stored a model.
    return viewModel;
  }

  public abstract void setViewModel(@Nullable ModerationViewModel viewModel);

  @NonNull
  public static ForumActivityCommentDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ForumActivityCommentDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only supplies layout parameters. The cast holds
    // because this layout resource maps to this binding type.
    return (ForumActivityCommentDeleteBinding)ViewDataBinding.inflateInternal(inflater, cc.jallarel.zxwk.cpt.forum.R2.layout.forum_activity_comment_delete, root, attachToRoot, component);
  }

  @NonNull
  public static ForumActivityCommentDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ForumActivityCommentDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no container layout parameters until it is added
    // to one.
    return (ForumActivityCommentDeleteBinding)ViewDataBinding.inflateInternal(inflater, cc.jallarel.zxwk.cpt.forum.R2.layout.forum_activity_comment_delete, null, false, component);
  }

  public static ForumActivityCommentDeleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ForumActivityCommentDeleteBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this same layout; the layout id lets the library pick the
    // matching binding class.
    return (ForumActivityCommentDeleteBinding)bind(component, view, cc.jallarel.zxwk.cpt.forum.R2.layout.forum_activity_comment_delete);
  }
}
