/*
 * Declares the typed view holder for the forum_activity_post_delete layout, exposing its close
 * icon, content frame, button row, status bar view, confirm button and included title binding as
 * final fields, with a bindable ModerationViewModel that the subclass sets. Each inflate overload
 * reaches ViewDataBinding.inflateInternal with that layout resource, and each bind overload
 * reaches bind with the same id. The overloads without a component use
 * DataBindingUtil.getDefaultComponent(), and the constructor registers the title binding as
 * contained.
 */
package app.forum.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.viewmodel2.ModerationViewModel;
import cc.jallarel.zxwk.cpt.forum.R;

public abstract class ActivityPostDeleteBinding extends ViewDataBinding {

  @androidx.annotation.NonNull
  public final ImageView closeIv;

  @androidx.annotation.NonNull
  public final LinearLayout buttonLayout;

  @androidx.annotation.NonNull
  public final FrameLayout contentFrame;

  @androidx.annotation.NonNull
  public final View statusBarLayout;

  @androidx.annotation.NonNull
  public final Button sureBtn;

  @androidx.annotation.NonNull
  public final IncludeLayoutTitleBinding titleLayoutBinding;

  @androidx.databinding.Bindable
  protected ModerationViewModel viewModel;

  /**
   * The constructor takes closeIv, contentFrame, buttonLayout, statusBarLayout and sureBtn in this
   * sequence, not in field order, and callers must match it positionally.
   */
  protected ActivityPostDeleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView closeIv, FrameLayout contentFrame, LinearLayout buttonLayout, View statusBarLayout,
        Button sureBtn, IncludeLayoutTitleBinding titleLayoutBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIv = closeIv;
    this.contentFrame = contentFrame;
    this.buttonLayout = buttonLayout;
    this.statusBarLayout = statusBarLayout;
    this.sureBtn = sureBtn;
    this.titleLayoutBinding = titleLayoutBinding;
    // Makes the title binding a child of this one, after the field holding it is set.
    setContainedBinding(this.titleLayoutBinding);
  }

  /**
   * Implemented by the concrete binding, which also marks the model dirty and requests a rebind.
   */
  public abstract void setViewModel(@androidx.annotation.Nullable ModerationViewModel viewModel);

  @androidx.annotation.Nullable
  public ModerationViewModel getViewModel() {
    return viewModel;
  }

  @androidx.annotation.NonNull
  public static ActivityPostDeleteBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ActivityPostDeleteBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // The cast holds because inflateInternal builds the binding for forum_activity_post_delete.
    return (ActivityPostDeleteBinding)ViewDataBinding.inflateInternal(inflater, R.layout.forum_activity_post_delete, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  public static ActivityPostDeleteBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ActivityPostDeleteBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller adds the root view itself.
    return (ActivityPostDeleteBinding)ViewDataBinding.inflateInternal(inflater, R.layout.forum_activity_post_delete, null, false, component);
  }

  public static ActivityPostDeleteBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPostDeleteBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The view must be the root inflated from forum_activity_post_delete, since the lookup uses
    // that layout id.
    return (ActivityPostDeleteBinding)bind(component, view, R.layout.forum_activity_post_delete);
  }
}
