/*
 * Declares the typed view holder for the forum_activity_post layout, with one final field per view
 * or included layout and a bindable PublishViewModel slot that subclasses fill through
 * setViewModel. The static inflate overloads all end in ViewDataBinding.inflateInternal with the
 * forum_activity_post resource, and the bind overloads all end in bind with that resource.
 * Overloads that take no component pass DataBindingUtil.getDefaultComponent(). Callers reach views
 * through these fields, and the two included bindings are registered as contained children of this
 * one.
 */
package app.forum.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.viewmodel2.PublishViewModel;
import cc.jallarel.zxwk.cpt.forum.R;

public abstract class ActivityPostBinding extends ViewDataBinding {

  @androidx.annotation.NonNull
  public final TextView addressTv;

  @androidx.annotation.NonNull
  public final LinearLayout bottomLayout;

  @androidx.annotation.NonNull
  public final ImageView closedkeyboardIv;

  /**
   * Binding of the included title layout; the constructor registers it with setContainedBinding so
   * it is attached to this binding as a child.
   */
  @androidx.annotation.NonNull
  public final IncludeLayoutTitleBinding titleLayout;

  @androidx.annotation.NonNull
  public final ThreadTypeBinding threadTypeLayout;

  @androidx.annotation.NonNull
  public final ImageView deleteIv;

  @androidx.annotation.NonNull
  public final ImageView emojiIv;

  @androidx.annotation.NonNull
  public final LinearLayout emojiLayout;

  @androidx.annotation.NonNull
  public final ViewPager emojiVp;

  @androidx.annotation.NonNull
  public final LinearLayout emojidotLayout;

  @androidx.annotation.NonNull
  public final EditText titleEt;

  @androidx.annotation.NonNull
  public final ImageView locationIv;

  @androidx.annotation.NonNull
  public final FrameLayout pickTypeLayout;

  @androidx.annotation.NonNull
  public final ImageView pickpostIv;

  @androidx.annotation.NonNull
  public final EditText postcontentEt;

  @androidx.annotation.NonNull
  public final TextView posttypeTv;

  @androidx.annotation.NonNull
  public final RecyclerView postpicRlv;

  @androidx.annotation.NonNull
  public final View statusBarLayout;

  @androidx.databinding.Bindable
  protected PublishViewModel viewModel;

  /**
   * The parameter order differs from the field declaration order, so a caller must pass views in
   * exactly this positional order; each field is assigned once and never reassigned.
   */
  protected ActivityPostBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView addressTv, LinearLayout bottomLayout, ImageView closedkeyboardIv,
        ImageView deleteIv, ImageView emojiIv, LinearLayout emojiLayout, ViewPager emojiVp,
        LinearLayout emojidotLayout, ImageView locationIv, FrameLayout pickTypeLayout,
        ImageView pickpostIv, EditText postcontentEt, RecyclerView postpicRlv, EditText titleEt,
        TextView posttypeTv, View statusBarLayout, ThreadTypeBinding threadTypeLayout,
        IncludeLayoutTitleBinding titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressTv = addressTv;
    this.bottomLayout = bottomLayout;
    this.closedkeyboardIv = closedkeyboardIv;
    this.deleteIv = deleteIv;
    this.emojiIv = emojiIv;
    this.emojiLayout = emojiLayout;
    this.emojiVp = emojiVp;
    this.emojidotLayout = emojidotLayout;
    this.locationIv = locationIv;
    this.pickTypeLayout = pickTypeLayout;
    this.pickpostIv = pickpostIv;
    this.postcontentEt = postcontentEt;
    this.postpicRlv = postpicRlv;
    this.titleEt = titleEt;
    this.posttypeTv = posttypeTv;
    this.statusBarLayout = statusBarLayout;
    this.threadTypeLayout = threadTypeLayout;
    // Registering the included binding as contained ties it to this binding; it has to follow the
    // field assignment because it receives the field's value.
    setContainedBinding(this.threadTypeLayout);
    this.titleLayout = titleLayout;
    setContainedBinding(this.titleLayout);
  }

  /**
   * Abstract so the concrete binding can mark the model dirty and schedule a rebind when it
   * changes.
   */
  public abstract void setViewModel(@androidx.annotation.Nullable PublishViewModel viewModel);

  @androidx.annotation.Nullable
  public PublishViewModel getViewModel() {
    return viewModel;
  }

  @androidx.annotation.NonNull
  public static ActivityPostBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default binding component, so both paths
    // produce the same binding type.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ActivityPostBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    return (ActivityPostBinding)ViewDataBinding.inflateInternal(inflater, R.layout.forum_activity_post, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  public static ActivityPostBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ActivityPostBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root view is not added to any
    // container, and the caller must attach it.
    return (ActivityPostBinding)ViewDataBinding.inflateInternal(inflater, R.layout.forum_activity_post, null, false, component);
  }

  public static ActivityPostBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPostBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The view must come from the forum_activity_post layout, since the lookup is keyed on that
    // layout id and the result is cast to this type.
    return (ActivityPostBinding)bind(component, view, R.layout.forum_activity_post);
  }
}
