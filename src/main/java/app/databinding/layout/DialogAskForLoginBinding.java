/*
 * Exposes messageTv, cancelTv and ensureTv as final fields, set once by the protected constructor
 * from views a subclass has found; no inflate or bind method is declared here.
 */
package app.databinding.layout;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the text views of common_dialog_ask_for_login.
 */
public abstract class DialogAskForLoginBinding extends ViewDataBinding {
  @NonNull
  public final TextView messageTv;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final TextView ensureTv;

  protected DialogAskForLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView messageTv, TextView cancelTv, TextView ensureTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageTv = messageTv;
    this.cancelTv = cancelTv;
    this.ensureTv = ensureTv;
  }
}
