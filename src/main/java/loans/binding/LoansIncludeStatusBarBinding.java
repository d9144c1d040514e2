/*
 * Gives typed access to the status bar include layout. It exposes one inner view as a final field
 * and offers static factories that either inflate that layout or attach to a view tree that is
 * already inflated. The inflate and bind overloads without a component parameter fill in the
 * library's default binding component. They then delegate to the deprecated overloads that take
 * the component as Object, and every path ends in ViewDataBinding with the same fixed layout
 * resource. The concrete subclass in this package supplies the constructor arguments.
 */
package loans.binding;

import com.appbyme.app239109.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class LoansIncludeStatusBarBinding extends ViewDataBinding {
  @NonNull
  public final View rootView;

  protected LoansIncludeStatusBarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View rootView) {
    super(_bindingComponent, _root, _localFieldCount);
    // Written once here and final afterwards, so callers can read it right after inflate or bind
    // without null checks.
    this.rootView = rootView;
  }

  @NonNull
  public static LoansIncludeStatusBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  // Takes the binding component as Object.
  @NonNull
  @Deprecated
  public static LoansIncludeStatusBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LoansIncludeStatusBarBinding>inflateInternal(inflater, com.appbyme.app239109.R.layout.loans_include_layout_status_bar, root, attachToRoot, component);
  }

  @NonNull
  public static LoansIncludeStatusBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  // Takes the binding component as Object.
  @NonNull
  @Deprecated
  public static LoansIncludeStatusBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the tree detached, so the caller must add the
    // root to a container itself.
    return ViewDataBinding.<LoansIncludeStatusBarBinding>inflateInternal(inflater, com.appbyme.app239109.R.layout.loans_include_layout_status_bar, null, false, component);
  }

  public static LoansIncludeStatusBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  // Takes the binding component as Object.
  @Deprecated
  public static LoansIncludeStatusBarBinding bind(@NonNull View view, @Nullable Object component) {
    return (LoansIncludeStatusBarBinding) bind(component, view, com.appbyme.app239109.R.layout.loans_include_layout_status_bar);
  }
}
