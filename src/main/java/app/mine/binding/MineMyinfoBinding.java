/*
 * Exposes typed view fields for the mine_activity_myinfo profile screen: portrait, username,
 * gender, birthday and real-name rows with their arrows, a status bar view and an included title
 * bar. It also holds a bindable UserInfoViewModel. Subclasses must implement setViewModel, while
 * getViewModel only returns the stored field. The short inflate and bind forms pass
 * DataBindingUtil's default component to the deprecated long forms, which inflate or bind with the
 * mine_activity_myinfo layout id.
 */
package app.mine.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.viewmodel5.UserInfoViewModel;
import cc.jallarel.zxwk.cpt.mine.R;
import de.hdodenhof.circleimageview.CircleImageView;

public abstract class MineMyinfoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout birthdayLayout;

  @NonNull
  public final TextView birthdayTv;

  @NonNull
  public final View birthdayArrow;

  @NonNull
  public final RelativeLayout fullNameLayout;

  @NonNull
  public final View fullNameArrow;

  @NonNull
  public final TextView genderTv;

  @NonNull
  public final View headArrow;

  @NonNull
  public final LinearLayout usernameLayout;

  @NonNull
  public final RelativeLayout headLayout;

  @NonNull
  public final View nameArrow;

  @NonNull
  public final CircleImageView portraitIv;

  @NonNull
  public final TextView realnameTv;

  @NonNull
  public final LinearLayout sexLayout;

  @NonNull
  public final View sexArrow;

  @NonNull
  public final View statusBarLayout;

  @NonNull
  public final IncludeLayoutTitleBinding titleInclude;

  @NonNull
  public final TextView usernameTv;

  @Bindable
  protected UserInfoViewModel viewModel;

  protected MineMyinfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, LinearLayout birthdayLayout, TextView birthdayTv, View birthdayArrow,
      RelativeLayout fullNameLayout, View fullNameArrow, TextView genderTv, View headArrow,
      LinearLayout usernameLayout, RelativeLayout headLayout, View nameArrow,
      CircleImageView portraitIv, TextView realnameTv, LinearLayout sexLayout,
      View sexArrow, View statusBarLayout, IncludeLayoutTitleBinding titleInclude,
      TextView usernameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.birthdayLayout = birthdayLayout;
    this.birthdayTv = birthdayTv;
    this.birthdayArrow = birthdayArrow;
    this.fullNameLayout = fullNameLayout;
    this.fullNameArrow = fullNameArrow;
    this.genderTv = genderTv;
    this.headArrow = headArrow;
    this.usernameLayout = usernameLayout;
    this.headLayout = headLayout;
    this.nameArrow = nameArrow;
    this.portraitIv = portraitIv;
    this.realnameTv = realnameTv;
    this.sexLayout = sexLayout;
    this.sexArrow = sexArrow;
    this.statusBarLayout = statusBarLayout;
    this.titleInclude = titleInclude;
    // Marking the title binding as contained routes its rebind requests through this binding.
    setContainedBinding(this.titleInclude);
    this.usernameTv = usernameTv;
  }

  /**
   * MineMyinfoBindingImpl's version stores the model, sets its dirty bit, notifies BR.viewModel
   * and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable UserInfoViewModel viewModel);

  @Nullable
  public UserInfoViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static MineMyinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineMyinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters for the inflated view.
    return ViewDataBinding.<MineMyinfoBinding>inflateInternal(inflater, R.layout.mine_activity_myinfo, root, attachToRoot, component);
  }

  @NonNull
  public static MineMyinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineMyinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is inflated detached and gets no parent layout parameters.
    return ViewDataBinding.<MineMyinfoBinding>inflateInternal(inflater, R.layout.mine_activity_myinfo, null, false, component);
  }

  public static MineMyinfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineMyinfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The library picks the binding for the view from the layout id, and the cast relies on that
    // view coming from mine_activity_myinfo.
    return (MineMyinfoBinding)bind(component, view, R.layout.mine_activity_myinfo);
  }
}
