/*
 * Typed view holder for the mine_dialog_sex_select layout, with five final text views set once in
 * the constructor and no bindable variables. The static inflate and bind overloads all end in a
 * library call carrying this layout id, with the shorter forms supplying DataBindingUtil's default
 * component. MineDialogSexSelectBindingImpl fills the constructor from its mapped view array.
 */
package app.mine.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class MineDialogSexSelectBinding extends ViewDataBinding {

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final TextView femaleTv;

  @NonNull
  public final TextView maleTv;

  @NonNull
  public final TextView secrectTv;

  @NonNull
  public final TextView titleTv;

  /**
   * All five parameters are TextView, so a reordering in the subclass's casts would still compile
   * and hand the wrong views to these fields.
   */
  protected MineDialogSexSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelTv, TextView femaleTv, TextView maleTv, TextView secrectTv, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelTv = cancelTv;
    this.femaleTv = femaleTv;
    this.maleTv = maleTv;
    this.secrectTv = secrectTv;
    this.titleTv = titleTv;
  }

  @NonNull
  public static MineDialogSexSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; when attachToRoot is true the inflated layout is added
    // to root.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineDialogSexSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (MineDialogSexSelectBinding)ViewDataBinding.inflateInternal(inflater, cc.jallarel.zxwk.cpt.mine.R.layout.mine_dialog_sex_select, root, attachToRoot, component);
  }

  @NonNull
  public static MineDialogSexSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineDialogSexSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (MineDialogSexSelectBinding)ViewDataBinding.inflateInternal(inflater, cc.jallarel.zxwk.cpt.mine.R.layout.mine_dialog_sex_select, null, false, component);
  }

  public static MineDialogSexSelectBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineDialogSexSelectBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Works on a view already inflated from this layout instead of creating one.
    return (MineDialogSexSelectBinding)bind(component, view, cc.jallarel.zxwk.cpt.mine.R.layout.mine_dialog_sex_select);
  }
}
