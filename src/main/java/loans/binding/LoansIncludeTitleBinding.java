/*
 * Gives typed access to the title bar include layout, exposing an icon, its surrounding frame and
 * two text views as final fields. The static factories either inflate the layout or attach to a
 * view tree that is already inflated. The overloads without a component use the library's default
 * binding component and delegate to the deprecated ones that take it as Object. Those pass the
 * fixed title layout resource to ViewDataBinding.
 */
package loans.binding;

import com.appbyme.app239109.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class LoansIncludeTitleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final FrameLayout backFrame;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView rightText;

  /**
   * The view arguments are positional. Two of them are TextViews, so reordering the parameters
   * here or in the subclass call would compile and swap those fields silently.
   */
  protected LoansIncludeTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIcon, FrameLayout backFrame, TextView titleText, TextView rightText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = backIcon;
    this.backFrame = backFrame;
    this.titleText = titleText;
    this.rightText = rightText;
  }

  @NonNull
  public static LoansIncludeTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  // Takes the binding component as Object.
  @NonNull
  @Deprecated
  public static LoansIncludeTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to the given parent, and the binding
    // still refers to the title layout's own root.
    return ViewDataBinding.<LoansIncludeTitleBinding>inflateInternal(inflater, com.appbyme.app239109.R.layout.loans_include_layout_title, root, attachToRoot, component);
  }

  @NonNull
  public static LoansIncludeTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  // Takes the binding component as Object.
  @NonNull
  @Deprecated
  public static LoansIncludeTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LoansIncludeTitleBinding>inflateInternal(inflater, com.appbyme.app239109.R.layout.loans_include_layout_title, null, false, component);
  }

  public static LoansIncludeTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  // Takes the binding component as Object.
  @Deprecated
  public static LoansIncludeTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from the title layout. The resource id passed
    // here tells the library which binding class to build.
    return (LoansIncludeTitleBinding) bind(component, view, com.appbyme.app239109.R.layout.loans_include_layout_title);
  }
}
