/*
 * Typed view holder for the mine_dialog_customservice layout, keeping five final view references
 * set once in the constructor. Every static inflate and bind overload ends in a library call
 * carrying this layout id. The forms without a component argument fill in DataBindingUtil's
 * default component. MineDialogCustomserviceBindingImpl builds it by casting views out of a mapped
 * array in this constructor's parameter order.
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

public abstract class MineDialogCustomserviceBinding extends ViewDataBinding {

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final TextView ensureTv;

  @NonNull
  public final TextView messageTv;

  @NonNull
  public final TextView titleTv;

  /**
   * The subclass passes arguments cast from fixed array slots in exactly this order, so changing
   * the order or types here means changing those casts too.
   */
  protected MineDialogCustomserviceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cancelTv, ImageView closeIv, TextView ensureTv,
      TextView messageTv, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelTv = cancelTv;
    this.closeIv = closeIv;
    this.ensureTv = ensureTv;
    this.messageTv = messageTv;
    this.titleTv = titleTv;
  }

  @NonNull
  public static MineDialogCustomserviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineDialogCustomserviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent decides layout params, and the view is added to it only when attachToRoot is
    // true.
    return (MineDialogCustomserviceBinding)ViewDataBinding.inflateInternal(inflater, cc.jallarel.zxwk.cpt.mine.R.layout.mine_dialog_customservice, root, attachToRoot, component);
  }

  @NonNull
  public static MineDialogCustomserviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineDialogCustomserviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (MineDialogCustomserviceBinding)ViewDataBinding.inflateInternal(inflater, cc.jallarel.zxwk.cpt.mine.R.layout.mine_dialog_customservice, null, false, component);
  }

  public static MineDialogCustomserviceBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineDialogCustomserviceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view instead of inflating one, and casts the result to this
    // abstract type.
    return (MineDialogCustomserviceBinding)bind(component, view, cc.jallarel.zxwk.cpt.mine.R.layout.mine_dialog_customservice);
  }
}
