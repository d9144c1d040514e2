/*
 * Exposes titleTv, cameraTv, albumTv and cancelTv as final fields, set once by the protected
 * constructor from views a subclass has already found; no inflate or bind method is declared here.
 */
package app.databinding.layout;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the text views of common_dialog_ablum_select.
 */
public abstract class DialogAlbumSelectBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView cameraTv;

  @NonNull
  public final TextView albumTv;

  @NonNull
  public final TextView cancelTv;

  /**
   * The four views arrive in the order their fields are declared.
   */
  protected DialogAlbumSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleTv, TextView cameraTv, TextView albumTv, TextView cancelTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleTv = titleTv;
    this.cameraTv = cameraTv;
    this.albumTv = albumTv;
    this.cancelTv = cancelTv;
  }
}
