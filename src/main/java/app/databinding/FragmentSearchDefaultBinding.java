/*
 * Declares the binding for the default search fragment: a header container, a hot search list, a
 * search history block with its empty text and divider, and the swipe refresh layout. It declares
 * no bindable variables, so the binding only exposes these views. The static inflate overloads
 * target search_fragment_search_default and differ in parent, attachment and component, while bind
 * attaches to a view already inflated from that layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cc.jallarel.zxwk.cpt.common.weight.BaseSwipeRefreshLayout;

public abstract class FragmentSearchDefaultBinding extends ViewDataBinding {
  @NonNull
  public final TextView emptyHistoryTv;

  @NonNull
  public final LinearLayout headViewLl;

  @NonNull
  public final RecyclerView hotSearchRv;

  /**
   * Typed as the project's BaseSwipeRefreshLayout, so the layout must declare that class for the
   * subclass's cast to succeed.
   */
  @NonNull
  public final BaseSwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final View searchHistoryLine;

  @NonNull
  public final RelativeLayout searchHistoryRl;

  @NonNull
  public final RecyclerView searchHistoryRv;

  /**
   * Stores the views given by the subclass and passes _localFieldCount up unchanged.
   */
  protected FragmentSearchDefaultBinding(Object _bindingComponent, View _root,
                                         int _localFieldCount, TextView emptyHistoryTv, LinearLayout headViewLl, RecyclerView hotSearchRv,
                                         BaseSwipeRefreshLayout swipeRefreshLayout, View searchHistoryLine, RelativeLayout searchHistoryRl,
                                         RecyclerView searchHistoryRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyHistoryTv = emptyHistoryTv;
    this.headViewLl = headViewLl;
    this.hotSearchRv = hotSearchRv;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.searchHistoryLine = searchHistoryLine;
    this.searchHistoryRl = searchHistoryRl;
    this.searchHistoryRv = searchHistoryRv;
  }

  @NonNull
  public static FragmentSearchDefaultBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component, which calls inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSearchDefaultBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, cc.jallarel.zxwk.cpt.search.R.layout.search_fragment_search_default, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout params are not resolved against any
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSearchDefaultBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable Object component) {
    // Inflates the same layout with a null parent and attachToRoot set to false.
    return ViewDataBinding.inflateInternal(inflater, cc.jallarel.zxwk.cpt.search.R.layout.search_fragment_search_default, null, false, component);
  }

  public static FragmentSearchDefaultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchDefaultBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from search_fragment_search_default.
    return (FragmentSearchDefaultBinding)bind(component, view, cc.jallarel.zxwk.cpt.search.R.layout.search_fragment_search_default);
  }
}
