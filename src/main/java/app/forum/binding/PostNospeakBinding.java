/*
 * Holds typed references to the views of the forum_activity_post_nospeak layout and to the binding
 * of its included title bar, plus the ModerationViewModel they display. Instances come from the
 * static inflate or bind methods. setViewModel is abstract here; a subclass such as
 * PostNospeakBindingImpl implements it, copying model fields into the text views and listening for
 * edits.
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

import app.viewmodel2.ModerationViewModel;
import cc.jallarel.zxwk.cpt.forum.R2;

public abstract class PostNospeakBinding extends ViewDataBinding {
  @NonNull
  public final EditText reasonEdit;

  @NonNull
  public final LinearLayout reasonLayout;

  @NonNull
  public final TextView typeText;

  @NonNull
  public final LinearLayout typeLayout;

  @NonNull
  public final TextView noticeAuthorText;

  @NonNull
  public final ImageView noticeAuthorImage;

  @NonNull
  public final FrameLayout noticeAuthorLayout;

  @NonNull
  public final View statusBarLayout;

  @NonNull
  public final Button sureButton;

  /**
   * Null until setViewModel runs; getViewModel returns it unchanged.
   */
  @Bindable
  protected ModerationViewModel viewModel;

  @NonNull
  public final IncludeLayoutTitleBinding includedTitle;

  /**
   * Receives views the subclass has already found and cast; _localFieldCount is the number of
   * observable slots the base class tracks.
   */
  protected PostNospeakBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText reasonEdit, LinearLayout reasonLayout, TextView typeText, LinearLayout typeLayout,
      TextView noticeAuthorText, ImageView noticeAuthorImage, FrameLayout noticeAuthorLayout,
      View statusBarLayout, Button sureButton, IncludeLayoutTitleBinding includedTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reasonEdit = reasonEdit;
    this.reasonLayout = reasonLayout;
    this.typeText = typeText;
    this.typeLayout = typeLayout;
    this.noticeAuthorText = noticeAuthorText;
    this.noticeAuthorImage = noticeAuthorImage;
    this.noticeAuthorLayout = noticeAuthorLayout;
    this.statusBarLayout = statusBarLayout;
    this.sureButton = sureButton;
    this.includedTitle = includedTitle;
    // Links the included title binding to this one as a nested binding.
    setContainedBinding(this.includedTitle);
  }

  public abstract void setViewModel(@Nullable ModerationViewModel viewModel);

  @Nullable
  public ModerationViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static PostNospeakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PostNospeakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout id and casts the result; with attachToRoot false, root only lends layout
    // parameters.
    return (PostNospeakBinding)ViewDataBinding.inflateInternal(inflater, R2.layout.forum_activity_post_nospeak, root, attachToRoot, component);
  }

  @NonNull
  public static PostNospeakBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PostNospeakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the inflated view is not attached to anything.
    return (PostNospeakBinding)ViewDataBinding.inflateInternal(inflater, R2.layout.forum_activity_post_nospeak, null, false, component);
  }

  public static PostNospeakBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PostNospeakBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses the given view rather than inflating a new one.
    return (PostNospeakBinding)bind(component, view, R2.layout.forum_activity_post_nospeak);
  }
}
