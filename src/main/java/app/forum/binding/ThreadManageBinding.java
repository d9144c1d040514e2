/*
 * Abstract binding base for the forum_activity_threadmanage layout, exposing a divider view, a
 * RecyclerView and an included title bar binding, plus a bindable WebViewModel that a subclass
 * stores through setViewModel. Static inflate and bind factories fill in
 * DataBindingUtil.getDefaultComponent() when none is given, hand this layout id to ViewDataBinding
 * and cast the result to this type.
 */
package app.forum.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import app.viewmodel3.WebViewModel;
import cc.jallarel.zxwk.cpt.forum.R;

public abstract class ThreadManageBinding extends ViewDataBinding {
  /**
   * Protected so the implementing subclass can assign it in setViewModel; null until then.
   */
  @androidx.databinding.Bindable
  protected WebViewModel viewModel;

  @androidx.annotation.NonNull
  public final android.view.View divider;

  @androidx.annotation.NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @androidx.annotation.NonNull
  public final IncludeLayoutTitleBinding titleBar;

  protected ThreadManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View divider, androidx.recyclerview.widget.RecyclerView recyclerView,
      IncludeLayoutTitleBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
    // Links the title bar binding to this one as its containing binding.
    setContainedBinding(this.titleBar);
  }

  /**
   * Left to the subclass, which also decides how the value reaches the views.
   */
  public abstract void setViewModel(@androidx.annotation.Nullable WebViewModel viewModel);

  @androidx.annotation.Nullable
  public WebViewModel getViewModel() {
    // Returns the last model set, or null if none was.
    return viewModel;
  }

  @androidx.annotation.NonNull
  public static ThreadManageBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ThreadManageBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent,
      @androidx.annotation.Nullable Object bindingComponent) {
    // Inflates into parent and attaches the root only when attachToParent is true.
    return (ThreadManageBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.forum_activity_threadmanage, parent, attachToParent, bindingComponent);
  }

  @androidx.annotation.NonNull
  public static ThreadManageBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ThreadManageBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object bindingComponent) {
    // No parent: the caller attaches the returned root.
    return (ThreadManageBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.forum_activity_threadmanage, null, false, bindingComponent);
  }

  public static ThreadManageBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ThreadManageBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object bindingComponent) {
    // Expects view to be the root of an already inflated forum_activity_threadmanage layout.
    return (ThreadManageBinding)androidx.databinding.ViewDataBinding.bind(bindingComponent, view, R.layout.forum_activity_threadmanage);
  }
}
