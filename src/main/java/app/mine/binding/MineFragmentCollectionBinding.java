/*
 * Typed view holder for the mine_fragment_collection layout, holding a RecyclerView, a
 * BaseSwipeRefreshLayout and one bindable variable of type LoanViewModel. The variable is read
 * through getViewModel and written only through the abstract setViewModel.
 * MineFragmentCollectionBindingImpl implements setViewModel and also reaches it through
 * setVariable. The static inflate and bind overloads all end in a library call carrying this
 * layout id.
 */
package app.mine.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cc.jallarel.zxwk.cpt.common.weight.BaseSwipeRefreshLayout;

import app.loan.LoanViewModel;

public abstract class MineFragmentCollectionBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final BaseSwipeRefreshLayout refreshLayout;

  @Bindable
  protected LoanViewModel viewModel;

  /**
   * recyclerView comes before refreshLayout here, and the subclass's casts must keep that order.
   */
  protected MineFragmentCollectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, BaseSwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Nullable
  public LoanViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Abstract, so the concrete binding decides how a new value is stored and whether it triggers
   * rebinding.
   */
  public abstract void setViewModel(@Nullable LoanViewModel viewModel);

  @NonNull
  public static MineFragmentCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineFragmentCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (MineFragmentCollectionBinding)ViewDataBinding.inflateInternal(inflater, cc.jallarel.zxwk.cpt.mine.R.layout.mine_fragment_collection, root, attachToRoot, component);
  }

  @NonNull
  public static MineFragmentCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineFragmentCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the root detached.
    return (MineFragmentCollectionBinding)ViewDataBinding.inflateInternal(inflater, cc.jallarel.zxwk.cpt.mine.R.layout.mine_fragment_collection, null, false, component);
  }

  public static MineFragmentCollectionBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineFragmentCollectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the library's binding for this layout id; it is used on a view already inflated from
    // that layout.
    return (MineFragmentCollectionBinding)bind(component, view, cc.jallarel.zxwk.cpt.mine.R.layout.mine_fragment_collection);
  }
}
