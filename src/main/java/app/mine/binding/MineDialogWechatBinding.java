/*
 * Typed view holder for the mine_dialog_wechat layout with three final views: closeIv, copyTv and
 * erweimaIv. Each static inflate and bind overload ends in a library call carrying this layout id.
 * The forms without a component argument fill in DataBindingUtil's default component.
 * MineDialogWechatBindingImpl supplies the three views from its mapped array.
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

public abstract class MineDialogWechatBinding extends ViewDataBinding {

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final TextView copyTv;

  @NonNull
  public final ImageView erweimaIv;

  /**
   * Two parameters are ImageView, so swapping closeIv and erweimaIv in the subclass's casts would
   * still compile.
   */
  protected MineDialogWechatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeIv, TextView copyTv, ImageView erweimaIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIv = closeIv;
    this.copyTv = copyTv;
    this.erweimaIv = erweimaIv;
  }

  @NonNull
  public static MineDialogWechatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineDialogWechatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (MineDialogWechatBinding)ViewDataBinding.inflateInternal(inflater, cc.jallarel.zxwk.cpt.mine.R.layout.mine_dialog_wechat, root, attachToRoot, component);
  }

  @NonNull
  public static MineDialogWechatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineDialogWechatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root, leaving the attaching to the
    // caller.
    return (MineDialogWechatBinding)ViewDataBinding.inflateInternal(inflater, cc.jallarel.zxwk.cpt.mine.R.layout.mine_dialog_wechat, null, false, component);
  }

  public static MineDialogWechatBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineDialogWechatBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the library's result for this layout id to this abstract type.
    return (MineDialogWechatBinding)bind(component, view, cc.jallarel.zxwk.cpt.mine.R.layout.mine_dialog_wechat);
  }
}
