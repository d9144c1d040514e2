/*
 * Abstract data binding for the forum_activity_post_totop layout. It holds typed references to the
 * location, time and reason rows, the reason EditText, the notice-author image and frame, the
 * status-bar view, the confirm button and the included title binding, plus a bindable
 * ModerationViewModel. ForumActivityPostTotopBindingImpl fills these from its mapped view array
 * and implements setViewModel. It also two-way binds titleText, reasonEdit, timeText and
 * locationText to the model's topPosition, topRemark, topReason and topDuration fields. Static
 * inflate and bind overloads create or attach the binding for this layout, using the default
 * component unless one is given.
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

public abstract class ForumActivityPostTotopBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout locationLayout;

  /**
   * Whatever its name, the Impl binds this view two-way to viewModel.topPosition.
   */
  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView noticeAuthorIv;

  @NonNull
  public final FrameLayout noticeAuthorLayout;

  /**
   * Two-way bound to viewModel.topRemark by the Impl.
   */
  @NonNull
  public final EditText reasonEdit;

  @NonNull
  public final LinearLayout reasonLayout;

  /**
   * Two-way bound to viewModel.topReason by the Impl.
   */
  @NonNull
  public final TextView timeText;

  /**
   * The Impl fills this from the view with id statusBarLayout.
   */
  @NonNull
  public final View statusBarView;

  /**
   * The Impl fills this from the view with id sureBtn.
   */
  @NonNull
  public final Button sureButton;

  @NonNull
  public final LinearLayout timeLayout;

  /**
   * Two-way bound to viewModel.topDuration by the Impl.
   */
  @NonNull
  public final TextView locationText;

  @NonNull
  public final IncludeLayoutTitleBinding includeTitle;

  @Bindable
  protected ModerationViewModel viewModel;

  protected ForumActivityPostTotopBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout locationLayout, TextView titleText, ImageView noticeAuthorIv,
      FrameLayout noticeAuthorLayout, EditText reasonEdit, LinearLayout reasonLayout,
      TextView timeText, View statusBarView, Button sureButton, LinearLayout timeLayout,
      TextView locationText, IncludeLayoutTitleBinding includeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.locationLayout = locationLayout;
    this.titleText = titleText;
    this.noticeAuthorIv = noticeAuthorIv;
    this.noticeAuthorLayout = noticeAuthorLayout;
    this.reasonEdit = reasonEdit;
    this.reasonLayout = reasonLayout;
    this.timeText = timeText;
    this.statusBarView = statusBarView;
    this.sureButton = sureButton;
    this.timeLayout = timeLayout;
    this.locationText = locationText;
    this.includeTitle = includeTitle;
    // Makes this binding the include's container, so the title include rebinds as part of this
    // binding's pass.
    setContainedBinding(this.includeTitle);
  }

  @Nullable
  public ModerationViewModel getViewModel() {
    return viewModel;
  }

  public abstract void setViewModel(@Nullable ModerationViewModel viewModel);

  @NonNull
  public static ForumActivityPostTotopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ForumActivityPostTotopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false only supplies layout parameters to the inflated
    // root.
    return (ForumActivityPostTotopBinding)ViewDataBinding.inflateInternal(inflater, cc.jallarel.zxwk.cpt.forum.R2.layout.forum_activity_post_totop, root, attachToRoot, component);
  }

  @NonNull
  public static ForumActivityPostTotopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ForumActivityPostTotopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ForumActivityPostTotopBinding)ViewDataBinding.inflateInternal(inflater, cc.jallarel.zxwk.cpt.forum.R2.layout.forum_activity_post_totop, null, false, component);
  }

  public static ForumActivityPostTotopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ForumActivityPostTotopBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be this layout's root; the layout id selects the matching binding class.
    return (ForumActivityPostTotopBinding)bind(component, view, cc.jallarel.zxwk.cpt.forum.R2.layout.forum_activity_post_totop);
  }
}
