/*
 * Declares the binding for the account title-bar layout. It holds the back image, the title and
 * right-hand text views, and the root frame container. Its static factories either inflate that
 * layout or wrap a view that is already inflated. The non-deprecated factories pass
 * DataBindingUtil's default component to their deprecated counterparts, which call into
 * ViewDataBinding with the fixed layout resource.
 */
package account.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.appbyme.app239109.R;

public abstract class TitleLayoutBinding extends ViewDataBinding {

  /**
   * 返回按钮
   */
  @NonNull public final ImageView backImage;

  /**
   * Root view of the inflated layout, which the generated implementation takes from binding slot
   * 0.
   */
  @NonNull public final FrameLayout container;

  /**
   * 标题栏右侧按钮
   */
  @NonNull public final TextView rightText;

  /**
   * 页面标题
   */
  @NonNull public final TextView titleText;

  /**
   * Only stores the four views; the subclass supplies them already cast from the mapped binding
   * array.
   */
  protected TitleLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backImage, FrameLayout container, TextView rightText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = backImage;
    this.container = container;
    this.rightText = rightText;
    this.titleText = titleText;
  }

  @NonNull
  public static TitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are handed through unchanged, so the usual LayoutInflater rules for
    // attaching to a parent apply.
    return ViewDataBinding.<TitleLayoutBinding>inflateInternal(inflater, R.layout.account_include_layout_title, root, attachToRoot, component);
  }

  @NonNull
  public static TitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<TitleLayoutBinding>inflateInternal(inflater, R.layout.account_include_layout_title, null, false, component);
  }

  public static TitleLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TitleLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from the title layout; the layout id is passed so the binding
    // can be matched to it.
    return (TitleLayoutBinding)bind(component, view, R.layout.account_include_layout_title);
  }
}
