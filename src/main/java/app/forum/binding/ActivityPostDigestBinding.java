/*
 * Declares the typed view holder for the forum_activity_post_digest layout: eight final view
 * fields and the included title binding, plus a bindable ModerationViewModel that a subclass sets
 * through the abstract setViewModel. The inflate overloads lead to ViewDataBinding.inflateInternal
 * and the bind overloads to bind, each with the forum_activity_post_digest resource. The overloads
 * without a component supply DataBindingUtil.getDefaultComponent(), and the constructor assigns
 * every field once and registers the title binding as contained.
 */
package app.forum.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.viewmodel2.ModerationViewModel;
import cc.jallarel.zxwk.cpt.forum.R;

public abstract class ActivityPostDigestBinding extends ViewDataBinding {

  @androidx.annotation.NonNull
  public final LinearLayout digestLayout;

  @androidx.annotation.NonNull
  public final LinearLayout authorLayout;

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
  public final TextView digestTv;

  /**
   * Binding of the included title layout, attached as a child by the constructor.
   */
  @androidx.annotation.NonNull
  public final IncludeLayoutTitleBinding titleLayoutBinding;

  @androidx.databinding.Bindable
  protected ModerationViewModel viewModel;

  /**
   * The parameters come in a fixed positional order that differs from the field declarations;
   * here, for example, contentFrame precedes buttonLayout.
   */
  protected ActivityPostDigestBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout digestLayout, LinearLayout authorLayout, ImageView closeIv,
        FrameLayout contentFrame, LinearLayout buttonLayout, View statusBarLayout, Button sureBtn,
        TextView digestTv, IncludeLayoutTitleBinding titleLayoutBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.digestLayout = digestLayout;
    this.authorLayout = authorLayout;
    this.closeIv = closeIv;
    this.contentFrame = contentFrame;
    this.buttonLayout = buttonLayout;
    this.statusBarLayout = statusBarLayout;
    this.sureBtn = sureBtn;
    this.digestTv = digestTv;
    this.titleLayoutBinding = titleLayoutBinding;
    // Registers the title binding as contained, after its field is set.
    setContainedBinding(this.titleLayoutBinding);
  }

  /**
   * Abstract, so the concrete binding decides how the model is stored and rebound.
   */
  public abstract void setViewModel(@androidx.annotation.Nullable ModerationViewModel viewModel);

  @androidx.annotation.Nullable
  public ModerationViewModel getViewModel() {
    return viewModel;
  }

  @androidx.annotation.NonNull
  public static ActivityPostDigestBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Gives the same result as the four-argument overload called with the default component.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ActivityPostDigestBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // The cast relies on inflateInternal building the binding that belongs to
    // forum_activity_post_digest.
    return (ActivityPostDigestBinding)ViewDataBinding.inflateInternal(inflater, R.layout.forum_activity_post_digest, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  public static ActivityPostDigestBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ActivityPostDigestBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // No parent and no attach, so the caller must place the returned root view.
    return (ActivityPostDigestBinding)ViewDataBinding.inflateInternal(inflater, R.layout.forum_activity_post_digest, null, false, component);
  }

  public static ActivityPostDigestBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPostDigestBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The view must be a root inflated from forum_activity_post_digest, because the lookup is
    // keyed on that layout id.
    return (ActivityPostDigestBinding)bind(component, view, R.layout.forum_activity_post_digest);
  }
}
