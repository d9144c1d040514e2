/*
 * Declares the binding for the search result fragment: a ViewPager for result pages and a
 * RadioGroup with three RadioButtons, exposed as final fields. The static inflate and bind
 * overloads all target search_fragment_search_result and differ in parent, attachment and binding
 * component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

public abstract class FragmentSearchResultBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager resultPager;

  @NonNull
  public final RadioButton radioFirst;

  @NonNull
  public final RadioButton radioSecond;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton radioThird;

  /**
   * Assigns the views supplied by a subclass. The order of the parameters, not their order in the
   * layout, decides which view lands in which field.
   */
  protected FragmentSearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        ViewPager resultPager, RadioButton radioFirst, RadioButton radioSecond, RadioGroup radioGroup,
                                        RadioButton radioThird) {
    super(_bindingComponent, _root, _localFieldCount);
    this.resultPager = resultPager;
    this.radioFirst = radioFirst;
    this.radioSecond = radioSecond;
    this.radioGroup = radioGroup;
    this.radioThird = radioThird;
  }

  @NonNull
  public static FragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, then the four-argument inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The generic return of inflateInternal is inferred as FragmentSearchResultBinding, so no cast
    // appears here.
    return ViewDataBinding.inflateInternal(inflater, cc.jallarel.zxwk.cpt.search.R.layout.search_fragment_search_result, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the caller adds the root view where needed.
    return ViewDataBinding.inflateInternal(inflater, cc.jallarel.zxwk.cpt.search.R.layout.search_fragment_search_result, null, false, component);
  }

  public static FragmentSearchResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchResultBinding bind(@NonNull View view, @Nullable Object component) {
    // Needs an explicit cast because the protected bind returns a plain ViewDataBinding.
    return (FragmentSearchResultBinding)bind(component, view, cc.jallarel.zxwk.cpt.search.R.layout.search_fragment_search_result);
  }
}
