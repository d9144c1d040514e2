/*
 * Exposes the views of the mine_activity_myinfo_usernameedit layout: a username EditText inside
 * its own layout, a confirm button, a status bar view and an included title bar. It declares no
 * bindable variable, so the binding itself neither fills nor reads the EditText. The short inflate
 * and bind forms pass DataBindingUtil's default component to the deprecated long forms, which use
 * this layout's id.
 */
package app.mine.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cc.jallarel.zxwk.cpt.mine.R;

public abstract class MineMyinfoUsernameeditBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final EditText usernameEt;

  @NonNull
  public final RelativeLayout newUsernameLayout;

  @NonNull
  public final View statusBarLayout;

  @NonNull
  public final Button sureBtn;

  @NonNull
  public final IncludeLayoutTitleBinding titleInclude;

  protected MineMyinfoUsernameeditBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout rootLayout, EditText usernameEt,
      RelativeLayout newUsernameLayout, View statusBarLayout, Button sureBtn,
      IncludeLayoutTitleBinding titleInclude) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.usernameEt = usernameEt;
    this.newUsernameLayout = newUsernameLayout;
    this.statusBarLayout = statusBarLayout;
    this.sureBtn = sureBtn;
    this.titleInclude = titleInclude;
    // Marking the title binding as contained routes its rebind requests through this binding.
    setContainedBinding(this.titleInclude);
  }

  @NonNull
  public static MineMyinfoUsernameeditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineMyinfoUsernameeditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters for the inflated view.
    return ViewDataBinding.<MineMyinfoUsernameeditBinding>inflateInternal(inflater, R.layout.mine_activity_myinfo_usernameedit, root, attachToRoot, component);
  }

  @NonNull
  public static MineMyinfoUsernameeditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineMyinfoUsernameeditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout is inflated detached and gets no parent layout parameters.
    return ViewDataBinding.<MineMyinfoUsernameeditBinding>inflateInternal(inflater, R.layout.mine_activity_myinfo_usernameedit, null, false, component);
  }

  public static MineMyinfoUsernameeditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineMyinfoUsernameeditBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from mine_activity_myinfo_usernameedit, the layout id the
    // library uses to choose the binding.
    return (MineMyinfoUsernameeditBinding)bind(component, view, R.layout.mine_activity_myinfo_usernameedit);
  }
}
