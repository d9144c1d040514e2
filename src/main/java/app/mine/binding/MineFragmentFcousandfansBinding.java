/*
 * Typed view holder for the mine_fragment_fcousandfans layout, with a BaseSwipeRefreshLayout and a
 * RecyclerView. Both are set once in the constructor and exposed as final fields, and there are no
 * bindable variables. Each static inflate and bind overload ends in a library call carrying this
 * layout id. The forms without a component argument supply DataBindingUtil's default component.
 */
package app.mine.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cc.jallarel.zxwk.cpt.common.weight.BaseSwipeRefreshLayout;

public abstract class MineFragmentFcousandfansBinding extends ViewDataBinding {

  @NonNull
  public final BaseSwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Unlike the collection binding, refreshLayout comes first here, so a concrete subclass must
   * pass its views in this order.
   */
  protected MineFragmentFcousandfansBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BaseSwipeRefreshLayout refreshLayout, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static MineFragmentFcousandfansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. root supplies layout params, and the view is added to
    // it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineFragmentFcousandfansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (MineFragmentFcousandfansBinding)ViewDataBinding.inflateInternal(inflater, cc.jallarel.zxwk.cpt.mine.R.layout.mine_fragment_fcousandfans, root, attachToRoot, component);
  }

  @NonNull
  public static MineFragmentFcousandfansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineFragmentFcousandfansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached root for the caller to place.
    return (MineFragmentFcousandfansBinding)ViewDataBinding.inflateInternal(inflater, cc.jallarel.zxwk.cpt.mine.R.layout.mine_fragment_fcousandfans, null, false, component);
  }

  public static MineFragmentFcousandfansBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineFragmentFcousandfansBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout and casts the result to this type.
    return (MineFragmentFcousandfansBinding)bind(component, view, cc.jallarel.zxwk.cpt.mine.R.layout.mine_fragment_fcousandfans);
  }
}
