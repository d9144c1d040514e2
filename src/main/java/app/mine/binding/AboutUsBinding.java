/*
 * Typed view holder for the mine_activity_aboutus layout. The constructor stores each view it
 * receives and links the included title bar binding. Every static inflate and bind overload ends
 * in a library call carrying that one layout id. Overloads without a component argument fill in
 * DataBindingUtil's default component and forward to the deprecated component variants.
 */
package app.mine.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class AboutUsBinding extends ViewDataBinding {

  @NonNull
  public final ImageView logoIv;

  @NonNull
  public final TextView versionTv;

  @NonNull
  public final TextView copyrightTv;

  @NonNull
  public final View dividerView;

  /**
   * This is the binding of an included layout rather than a plain view, so it keeps its own
   * binding cycle.
   */
  @NonNull
  public final IncludeLayoutTitleBinding toolbar;

  @NonNull
  public final TextView titleTv;

  protected AboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView logoIv, TextView versionTv, TextView copyrightTv, View dividerView,
      IncludeLayoutTitleBinding toolbar, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logoIv = logoIv;
    this.versionTv = versionTv;
    this.copyrightTv = copyrightTv;
    this.dividerView = dividerView;
    this.toolbar = toolbar;
    // Registers the included binding as owned by this one, so its pending bindings run when this
    // binding executes. It must come after the field is assigned, since it reads that field.
    setContainedBinding(this.toolbar);
    this.titleTv = titleTv;
  }

  @NonNull
  public static AboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (AboutUsBinding)ViewDataBinding.inflateInternal(inflater, cc.jallarel.zxwk.cpt.mine.R.layout.mine_activity_aboutus, root, attachToRoot, component);
  }

  @NonNull
  public static AboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the overload below, which passes a null parent and false for attachToRoot. The
    // root therefore comes back detached and without parent layout params.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (AboutUsBinding)ViewDataBinding.inflateInternal(inflater, cc.jallarel.zxwk.cpt.mine.R.layout.mine_activity_aboutus, null, false, component);
  }

  public static AboutUsBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AboutUsBinding bind(@NonNull View view, @Nullable Object component) {
    return (AboutUsBinding)bind(component, view, cc.jallarel.zxwk.cpt.mine.R.layout.mine_activity_aboutus);
  }
}
