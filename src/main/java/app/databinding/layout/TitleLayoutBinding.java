/*
 * Holds typed references to the four views of the shared title bar layout and provides static
 * factories that either inflate that layout or bind an already inflated view through the data
 * binding runtime. The overloads without a component pass DataBindingUtil's default component to
 * the deprecated overloads that take one. The concrete subclass supplies the four views through
 * the protected constructor, so the fields are set once and never change.
 */
package app.databinding.layout;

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

public abstract class TitleLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backImage;

    @NonNull
    public final FrameLayout rootLayout;

    @NonNull
    public final TextView rightText;

    @NonNull
    public final TextView titleText;

    /**
     * Parameter order is positional, and the subclass passes its mapped views in this exact order,
     * so reordering here without changing it would put views into the wrong fields.
     */
    protected TitleLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView backImage, FrameLayout rootLayout, TextView rightText, TextView titleText) {
      super(_bindingComponent, _root, _localFieldCount);
      this.backImage = backImage;
      this.rootLayout = rootLayout;
      this.rightText = rightText;
      this.titleText = titleText;
    }

    @NonNull
    public static TitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
      // With attachToRoot false the layout is only measured against root and is not added to it;
      // the caller adds binding.getRoot() itself.
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      // inflateInternal is generic, so the result is returned as a TitleLayoutBinding without an
      // explicit cast.
      return ViewDataBinding.inflateInternal(inflater, cc.jallarel.zxwk.cpt.common.R.layout.common_include_layout_title, root, attachToRoot, component);
    }

    @NonNull
    public static TitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
      // Inflates with no parent, so root layout params from the XML are not applied until the view
      // is added somewhere.
      return ViewDataBinding.inflateInternal(inflater, cc.jallarel.zxwk.cpt.common.R.layout.common_include_layout_title, null, false, component);
    }

    public static TitleLayoutBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TitleLayoutBinding bind(@NonNull View view, @Nullable Object component) {
      // The layout id tells the runtime which binding class to create for the view, so the view
      // should be the root of that same title layout.
      return (TitleLayoutBinding)bind(component, view, cc.jallarel.zxwk.cpt.common.R.layout.common_include_layout_title);
    }
}
