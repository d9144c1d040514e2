/*
 * Declares the settings screen binding: fifteen views of the mine_activity_setting layout, exposed
 * as public final fields. Among them are row layouts with their arrow views, a cache text, a
 * logout button, the status bar view and the included title binding. It declares no bindable
 * variable. The static inflate and bind overloads only create or attach a binding, and the short
 * forms supply the default binding component.
 */
package app.mine.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cc.jallarel.zxwk.cpt.mine.R;

public abstract class SettingBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout aboutusLayout;

  @NonNull
  public final View aboutusArrow;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final View clearCacheArrow;

  @NonNull
  public final RelativeLayout clearCacheLayout;

  @NonNull
  public final TextView clearCacheText;

  @NonNull
  public final RelativeLayout disclaimerLayout;

  @NonNull
  public final View disclaimerArrow;

  @NonNull
  public final RelativeLayout editPasswordLayout;

  @NonNull
  public final View editPasswordArrow;

  @NonNull
  public final Button logoutButton;

  @NonNull
  public final RelativeLayout pushSwitchLayout;

  @NonNull
  public final View pushSwitchArrow;

  @NonNull
  public final View statusBarLayout;

  @NonNull
  public final IncludeLayoutTitleBinding titleLayout;

  /**
   * Fields are assigned positionally, so a subclass must pass each view in exactly this parameter
   * order; the order differs from slot order.
   */
  protected SettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout aboutusLayout, View aboutusArrow, LinearLayout rootLayout,
      View clearCacheArrow, RelativeLayout clearCacheLayout, TextView clearCacheText,
      RelativeLayout disclaimerLayout, View disclaimerArrow, RelativeLayout editPasswordLayout,
      View editPasswordArrow, Button logoutButton, RelativeLayout pushSwitchLayout,
      View pushSwitchArrow, View statusBarLayout, IncludeLayoutTitleBinding titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutusLayout = aboutusLayout;
    this.aboutusArrow = aboutusArrow;
    this.rootLayout = rootLayout;
    this.clearCacheArrow = clearCacheArrow;
    this.clearCacheLayout = clearCacheLayout;
    this.clearCacheText = clearCacheText;
    this.disclaimerLayout = disclaimerLayout;
    this.disclaimerArrow = disclaimerArrow;
    this.editPasswordLayout = editPasswordLayout;
    this.editPasswordArrow = editPasswordArrow;
    this.logoutButton = logoutButton;
    this.pushSwitchLayout = pushSwitchLayout;
    this.pushSwitchArrow = pushSwitchArrow;
    this.statusBarLayout = statusBarLayout;
    this.titleLayout = titleLayout;
    // Makes the include a child of this binding, so rebind requests from it are routed here.
    setContainedBinding(this.titleLayout);
  }

  @NonNull
  public static SettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component; root and attachToRoot behave as in LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SettingBinding>inflateInternal(inflater, R.layout.mine_activity_setting, root, attachToRoot, component);
  }

  @NonNull
  public static SettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller attaches the returned root view itself.
    return ViewDataBinding.<SettingBinding>inflateInternal(inflater, R.layout.mine_activity_setting, null, false, component);
  }

  public static SettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from mine_activity_setting.
    return (SettingBinding)bind(component, view, R.layout.mine_activity_setting);
  }
}
