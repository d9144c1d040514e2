package account.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

/**
 * 图片验证码弹窗
 */
public abstract class DialogPictureCodeBinding extends androidx.databinding.ViewDataBinding {



    // variables
    @androidx.databinding.Bindable
    protected account.PictureCodeViewModel viewModel;


    /**
     * The argument order must match the subclass's casts. This layout has no include, so no child
     * binding is registered.
     */
    protected DialogPictureCodeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText pictureCodeEditText
        , android.widget.ImageView pictureCodeImage
        , android.widget.TextView tipText
        , android.widget.TextView sureText
) {

        super(_bindingComponent, _root, _localFieldCount);
        this.pictureCodeEditText = pictureCodeEditText;
        this.pictureCodeImage = pictureCodeImage;
        this.tipText = tipText;
        this.sureText = sureText;
    }
    // views
    @NonNull
    public final android.widget.EditText pictureCodeEditText;
    @NonNull
    public final android.widget.ImageView pictureCodeImage;
    @NonNull
    public final android.widget.TextView tipText;
    @NonNull
    public final android.widget.TextView sureText;

    /**
     * Returns null until a view model is set.
     */
    @Nullable
    public account.PictureCodeViewModel getViewModel() {
    return viewModel;
}
    /**
     * Sets the variable viewModel.
     *
     * @param viewModel The variable value to set.
     * @see DialogPictureCodeBinding#getViewModel()
     */
    public abstract void setViewModel(@Nullable account.PictureCodeViewModel viewModel);

    /** Inflates the layout with the default binding component. */
    @NonNull
    public static DialogPictureCodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default binding component. When attachToRoot is false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the layout with the given binding component.
     *
     * @param inflater The LayoutInflater used to inflate the layout.
     * @param root The view group that will be the parent of the newly created view. Can be
     * null.
     * @param attachToRoot Whether the inflated view is attached to the root.
     * @param component The binding component for the inflated layout.
     */
    @NonNull
    @Deprecated
    public static DialogPictureCodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id must be the picture-code dialog layout, or the cast fails.
        return (DialogPictureCodeBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.appbyme.app239109.R.layout.account_dialog_picture_code, root, attachToRoot, component);
    }
    /** Inflates the layout without a parent, with the default binding component. */
    @NonNull
    public static DialogPictureCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the layout without a parent, with the given binding component.
     *
     * @param inflater The LayoutInflater used to inflate the layout.
     * @param component The binding component for the inflated layout.
     */
    @NonNull
    @Deprecated
    public static DialogPictureCodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent, so the XML root's layout parameters are not applied.
        return (DialogPictureCodeBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.appbyme.app239109.R.layout.account_dialog_picture_code, null, false, component);
    }
    /** Binds an already inflated view with the default binding component. */
    public static DialogPictureCodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds an already inflated view with the given binding component.
     */
    @Deprecated
    public static DialogPictureCodeBinding bind(@NonNull View view, @Nullable Object Component) {
        // The view must be the root of the picture-code dialog layout. Component may be null.
        return (DialogPictureCodeBinding)bind(Component, view, com.appbyme.app239109.R.layout.account_dialog_picture_code);
    }

}
