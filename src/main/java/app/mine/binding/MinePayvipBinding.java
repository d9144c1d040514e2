/*
 * Exposes the views of the mine_activity_payvip layout: back and VIP icons, the VIP row, the pay
 * text, a divider, a save button and an included title bar. It also holds a bindable
 * PairViewModel. Subclasses must implement setViewModel, while getViewModel only returns the
 * stored field. The short inflate and bind forms pass DataBindingUtil's default component to the
 * deprecated long forms, which inflate or bind with the mine_activity_payvip layout id.
 */
package app.mine.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.viewmodel5.PairViewModel;
import cc.jallarel.zxwk.cpt.mine.R;

public abstract class MinePayvipBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIv;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final Button saveBtn;

  @NonNull
  public final TextView payTv;

  @NonNull
  public final View divider;

  @NonNull
  public final IncludeLayoutTitleBinding titleInclude;

  @NonNull
  public final ImageView vipIv;

  @NonNull
  public final LinearLayout vipLayout;

  @Bindable
  protected PairViewModel viewModel;

  protected MinePayvipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIv, LinearLayout rootLayout, Button saveBtn, TextView payTv, View divider,
      IncludeLayoutTitleBinding titleInclude, ImageView vipIv, LinearLayout vipLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.rootLayout = rootLayout;
    this.saveBtn = saveBtn;
    this.payTv = payTv;
    this.divider = divider;
    this.titleInclude = titleInclude;
    // Marking the title binding as contained routes its rebind requests through this binding.
    setContainedBinding(this.titleInclude);
    this.vipIv = vipIv;
    this.vipLayout = vipLayout;
  }

  public abstract void setViewModel(@Nullable PairViewModel viewModel);

  @Nullable
  public PairViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static MinePayvipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MinePayvipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters for the inflated view.
    return ViewDataBinding.<MinePayvipBinding>inflateInternal(inflater, R.layout.mine_activity_payvip, root, attachToRoot, component);
  }

  @NonNull
  public static MinePayvipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MinePayvipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is inflated detached and gets no parent layout parameters.
    return ViewDataBinding.<MinePayvipBinding>inflateInternal(inflater, R.layout.mine_activity_payvip, null, false, component);
  }

  public static MinePayvipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MinePayvipBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from mine_activity_payvip, whose layout id the library
    // uses to choose the binding.
    return (MinePayvipBinding)bind(component, view, R.layout.mine_activity_payvip);
  }
}
