/*
 * Declares the push-settings screen binding: public final references to the root layout, the push
 * list, the status bar view and the included title binding. It also holds a bindable view-model
 * slot that a subclass fills through setViewModel. Static inflate and bind overloads create or
 * attach a binding for the mine_activity_pushsetting layout, and the short forms pass the default
 * binding component to the longer ones.
 */
package app.mine.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import cc.jallarel.zxwk.cpt.mine.R;
import app.viewmodel5.ItemViewModel;

public abstract class PushSettingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RecyclerView pushRecyclerView;

  @NonNull
  public final View statusBar;

  @NonNull
  public final IncludeLayoutTitleBinding titleLayout;

  @Bindable
  protected ItemViewModel viewModel;

  protected PushSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, RecyclerView pushRecyclerView, View statusBar,
      IncludeLayoutTitleBinding titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.pushRecyclerView = pushRecyclerView;
    this.statusBar = statusBar;
    this.titleLayout = titleLayout;
    // Registers the include as a child binding, so rebind requests from it go through this
    // binding.
    setContainedBinding(this.titleLayout);
  }

  public abstract void setViewModel(@Nullable ItemViewModel viewModel);

  @Nullable
  public ItemViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static PushSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PushSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout, attaching it to root when attachToRoot is true,
    // and returns the binding created for it.
    return ViewDataBinding.<PushSettingBinding>inflateInternal(inflater, R.layout.mine_activity_pushsetting, root, attachToRoot, component);
  }

  @NonNull
  public static PushSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PushSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<PushSettingBinding>inflateInternal(inflater, R.layout.mine_activity_pushsetting, null, false, component);
  }

  public static PushSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PushSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view; the cast assumes that view was inflated from
    // mine_activity_pushsetting.
    return (PushSettingBinding)bind(component, view, R.layout.mine_activity_pushsetting);
  }
}
