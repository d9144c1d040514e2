/*
 * Gives typed access to the two RecyclerViews and the cancel text view of the common_dialog_share2
 * layout. The inflate overloads create the view tree with its binding, while the bind overloads
 * attach a binding to a tree that already exists. Each overload without a component argument
 * forwards with DataBindingUtil's default component, and only the component-taking overloads pass
 * the layout id to ViewDataBinding. A subclass assigns the three fields once through the protected
 * constructor.
 */
package app.databinding.layout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cc.jallarel.zxwk.cpt.common.R2;

public abstract class Share2DialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final RecyclerView share2Rlv;

  @NonNull
  public final RecyclerView shareRlv;

  /**
   * The arguments follow the field-name order cancelTv, share2Rlv, shareRlv. The two RecyclerViews
   * share a type, so a swapped argument would still compile.
   */
  protected Share2DialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelTv, RecyclerView share2Rlv, RecyclerView shareRlv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelTv = cancelTv;
    this.share2Rlv = share2Rlv;
    this.shareRlv = shareRlv;
  }

  @NonNull
  public static Share2DialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Share2DialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new tree is added to root; when it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R2.layout.common_dialog_share2, root, attachToRoot, component);
  }

  @NonNull
  public static Share2DialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Share2DialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the tree is returned detached.
    return ViewDataBinding.inflateInternal(inflater, R2.layout.common_dialog_share2, null, false, component);
  }

  public static Share2DialogBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Share2DialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id and casts it to Share2DialogBinding.
    return (Share2DialogBinding)bind(component, view, cc.jallarel.zxwk.cpt.common.R2.layout.common_dialog_share2);
  }
}
