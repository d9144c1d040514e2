/*
 * Declares the binding for the search activity layout: a frame container for fragments, an
 * included title binding, one more view, and a bindable SearchViewModel. The static inflate and
 * bind overloads all resolve to the same layout and differ only in parent, attachment and binding
 * component. ActivitySearchMainBindingImpl supplies the concrete behaviour.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import search.viewmodel.SearchViewModel;

public abstract class ActivitySearchMainBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setViewModel and read back by getViewModel.
   */
  @Bindable
  protected SearchViewModel mViewModel;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final SearchTitleBinding searchTitleLayout;

  /**
   * Set from the constructor argument. ActivitySearchMainBindingImpl passes the view with id
   * commonStatusBarLayout here, not the layout root.
   */
  @NonNull
  public final View root;

  protected ActivitySearchMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      View root, FrameLayout fragmentContainer, SearchTitleBinding searchTitleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.fragmentContainer = fragmentContainer;
    this.searchTitleLayout = searchTitleLayout;
    // Registers the included title binding as contained in this one. It runs after the field is
    // assigned, so it is never passed an unset field.
    setContainedBinding(this.searchTitleLayout);
  }

  public abstract void setViewModel(@Nullable SearchViewModel viewModel);

  @Nullable
  public SearchViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySearchMainBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil; the four-argument form does the actual
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySearchMainBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, cc.jallarel.zxwk.cpt.search.R.layout.search_activity_search_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySearchMainBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, cc.jallarel.zxwk.cpt.search.R.layout.search_activity_search_main, null, false, component);
  }

  public static ActivitySearchMainBinding bind(@NonNull View view) {
    // Binds an already inflated view of search_activity_search_main using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySearchMainBinding)bind(component, view, cc.jallarel.zxwk.cpt.search.R.layout.search_activity_search_main);
  }
}
