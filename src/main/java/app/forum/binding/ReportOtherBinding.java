/*
 * Abstract binding base for the forum_activity_reportother layout, a form with a content EditText,
 * a TextView, a Button, a divider, a wrapper LinearLayout and an included title bar binding. It
 * also carries a bindable PostDetailViewModel whose setter ReportOtherBindingImpl implements, and
 * static inflate and bind factories that resolve the default component and route to the library
 * with this layout id.
 */
package app.forum.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import app.viewmodel3.PostDetailViewModel;
import cc.jallarel.zxwk.cpt.forum.R;

public abstract class ReportOtherBinding extends ViewDataBinding {
  /**
   * Written by the subclass setter and read both when text is pushed into the EditText and when
   * the EditText reports edits; null until a view model is set.
   */
  @androidx.databinding.Bindable
  protected PostDetailViewModel viewModel;

  @androidx.annotation.NonNull
  public final android.widget.LinearLayout llRoot;

  @androidx.annotation.NonNull
  public final android.widget.EditText etContent;

  @androidx.annotation.NonNull
  public final android.view.View divider;

  @androidx.annotation.NonNull
  public final android.widget.Button btnSure;

  @androidx.annotation.NonNull
  public final android.widget.TextView tvTextNum;

  @androidx.annotation.NonNull
  public final IncludeLayoutTitleBinding titleBar;

  protected ReportOtherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout llRoot, android.widget.EditText etContent,
      android.view.View divider, android.widget.Button btnSure, android.widget.TextView tvTextNum,
      IncludeLayoutTitleBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llRoot = llRoot;
    this.etContent = etContent;
    this.divider = divider;
    this.btnSure = btnSure;
    this.tvTextNum = tvTextNum;
    this.titleBar = titleBar;
    // Registers the title bar as a contained binding so it is linked to this one as its parent.
    setContainedBinding(this.titleBar);
  }

  /**
   * ReportOtherBindingImpl stores the value, sets a dirty bit and schedules a rebind.
   */
  public abstract void setViewModel(@androidx.annotation.Nullable PostDetailViewModel viewModel);

  @androidx.annotation.Nullable
  public PostDetailViewModel getViewModel() {
    // Returns the last value set, or null before any setter call.
    return viewModel;
  }

  @androidx.annotation.NonNull
  public static ReportOtherBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Defaults the component and forwards to the deprecated overload below.
    return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ReportOtherBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent,
      @androidx.annotation.Nullable Object bindingComponent) {
    return (ReportOtherBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.forum_activity_reportother, parent, attachToParent, bindingComponent);
  }

  @androidx.annotation.NonNull
  public static ReportOtherBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ReportOtherBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object bindingComponent) {
    // Inflates with no parent, so the caller must attach the returned root.
    return (ReportOtherBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.forum_activity_reportother, null, false, bindingComponent);
  }

  public static ReportOtherBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReportOtherBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object bindingComponent) {
    return (ReportOtherBinding)androidx.databinding.ViewDataBinding.bind(bindingComponent, view, R.layout.forum_activity_reportother);
  }
}
