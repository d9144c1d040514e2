/*
 * Holds typed references to the thirteen identified views of the version update dialog layout,
 * including a DonutProgress ring for download progress and a separate Wi-Fi confirmation area with
 * its own cancel and confirm texts. Static inflate and bind factories create it through the data
 * binding runtime, and the overloads without a component pass DataBindingUtil's default component
 * to the deprecated ones that accept one. The concrete subclass maps each view from the inflated
 * tree and passes them all to the protected constructor, after which the fields never change.
 * Callers read these fields to fill in text, handle clicks and update progress.
 */
package app.databinding.layout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cc.jallarel.zxwk.cpt.common.weight.circleprogress.DonutProgress;

public abstract class VersionUpdateDialogBinding extends ViewDataBinding {
    @NonNull
    public final ImageView deleteImage;

    @NonNull
    public final TextView description;

    @NonNull
    public final LinearLayout downloadLayout;

    /**
     * Custom circular progress widget, set up from the view whose id is progressTv despite the
     * text-like name.
     */
    @NonNull
    public final DonutProgress progressView;

    @NonNull
    public final Button sureButton;

    @NonNull
    public final RelativeLayout tipsLayout;

    @NonNull
    public final TextView title;

    @NonNull
    public final ImageView topImage;

    @NonNull
    public final TextView version;

    /**
     * Declared as a plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final View verticalLine;

    @NonNull
    public final TextView wifiCancel;

    @NonNull
    public final TextView wifiEnsure;

    @NonNull
    public final LinearLayout wifiTipsLayout;

    /**
     * Thirteen views arrive positionally after the runtime arguments; the subclass relies on this
     * order, so adding or reordering a parameter must be mirrored there.
     */
    protected VersionUpdateDialogBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView deleteImage, TextView description, LinearLayout downloadLayout,
        DonutProgress progressView, Button sureButton, RelativeLayout tipsLayout,
        TextView title, ImageView topImage, TextView version, View verticalLine,
        TextView wifiCancel, TextView wifiEnsure, LinearLayout wifiTipsLayout) {
      // The base constructor receives the component, the root and the count of observed fields
      // before any view is stored.
      super(_bindingComponent, _root, _localFieldCount);
      this.deleteImage = deleteImage;
      this.description = description;
      this.downloadLayout = downloadLayout;
      this.progressView = progressView;
      this.sureButton = sureButton;
      this.tipsLayout = tipsLayout;
      this.title = title;
      this.topImage = topImage;
      this.version = version;
      this.verticalLine = verticalLine;
      this.wifiCancel = wifiCancel;
      this.wifiEnsure = wifiEnsure;
      this.wifiTipsLayout = wifiTipsLayout;
    }

    @NonNull
    public static VersionUpdateDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
      // attachToRoot false lets root supply layout params without adding the dialog view to it.
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static VersionUpdateDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      // Uses the version update dialog layout id, so any other layout passed here would not map to
      // these fields.
      return ViewDataBinding.inflateInternal(inflater, cc.jallarel.zxwk.cpt.common.R.layout.common_version_update_dialog, root, attachToRoot, component);
    }

    @NonNull
    public static VersionUpdateDialogBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static VersionUpdateDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
      // Inflates with no parent and no attachment, which suits a dialog fragment whose window
      // provides the container.
      return ViewDataBinding.inflateInternal(inflater, cc.jallarel.zxwk.cpt.common.R.layout.common_version_update_dialog, null, false, component);
    }

    public static VersionUpdateDialogBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VersionUpdateDialogBinding bind(@NonNull View view, @Nullable Object component) {
      // The runtime picks the binding class from the layout id, so the view must be the root of
      // that dialog layout.
      return (VersionUpdateDialogBinding)bind(component, view, cc.jallarel.zxwk.cpt.common.R.layout.common_version_update_dialog);
    }
}
