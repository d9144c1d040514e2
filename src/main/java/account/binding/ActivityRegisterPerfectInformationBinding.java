package account.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

/**
 * 完善注册页面
 */
public abstract class ActivityRegisterPerfectInformationBinding extends androidx.databinding.ViewDataBinding {



    // variables
    @androidx.databinding.Bindable
    protected account.RegisterViewModel viewModel;


    /**
     * The argument order must match the subclass's casts from the binding array. _localFieldCount
     * is the number of observed fields the subclass tracks.
     */
    protected ActivityRegisterPerfectInformationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button doCompleteButton
        , android.widget.RelativeLayout mainLayout
        , android.widget.EditText nickNameEditText
        , android.view.View nickNameLine
        , android.widget.RadioButton protocolRadio
        , android.widget.TextView protocolText
        , android.widget.EditText pwdEditText
        , android.view.View pwdLine
        , android.widget.CheckBox pwdVisibilityCheck
        , android.widget.ScrollView scrollView
        , android.view.View statusBarLayout
        , account.binding.TitleLayoutBinding titleLayout
) {

        super(_bindingComponent, _root, _localFieldCount);
        this.doCompleteButton = doCompleteButton;
        this.mainLayout = mainLayout;
        this.nickNameEditText = nickNameEditText;
        this.nickNameLine = nickNameLine;
        this.protocolRadio = protocolRadio;
        this.protocolText = protocolText;
        this.pwdEditText = pwdEditText;
        this.pwdLine = pwdLine;
        this.pwdVisibilityCheck = pwdVisibilityCheck;
        this.scrollView = scrollView;
        this.statusBarLayout = statusBarLayout;
        this.titleLayout = titleLayout;
        // Registers the included title as a child binding, so its lifecycle and pending state
        // follow this binding.
        setContainedBinding(this.titleLayout);
    }
    // views
    @NonNull
    public final android.widget.Button doCompleteButton;
    @NonNull
    public final android.widget.RelativeLayout mainLayout;
    @NonNull
    public final android.widget.EditText nickNameEditText;
    @NonNull
    public final android.view.View nickNameLine;
    @NonNull
    public final android.widget.RadioButton protocolRadio;
    @NonNull
    public final android.widget.TextView protocolText;
    @NonNull
    public final android.widget.EditText pwdEditText;
    @NonNull
    public final android.view.View pwdLine;
    @NonNull
    public final android.widget.CheckBox pwdVisibilityCheck;
    @NonNull
    public final android.widget.ScrollView scrollView;
    @NonNull
    public final android.view.View statusBarLayout;
    @NonNull
    public final account.binding.TitleLayoutBinding titleLayout;

    /**
     * Returns null until setViewModel is called, and again after it is set to null.
     */
    @Nullable
    public account.RegisterViewModel getViewModel() {
    return viewModel;
}
    /**
     * Sets the variable viewModel.
     *
     * @param viewModel The variable value to set.
     * @see ActivityRegisterPerfectInformationBinding#getViewModel()
     */
    public abstract void setViewModel(@Nullable account.RegisterViewModel viewModel);

    /** Inflates the layout with the default binding component. */
    @NonNull
    public static ActivityRegisterPerfectInformationBinding inflate(@NonNull LayoutInflater inflater,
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
    public static ActivityRegisterPerfectInformationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id here must be the one this binding class was built for, or the cast fails.
        return (ActivityRegisterPerfectInformationBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.appbyme.app239109.R.layout.account_activity_register_perfect_information, root, attachToRoot, component);
    }
    /** Inflates the layout without a parent, with the default binding component. */
    @NonNull
    public static ActivityRegisterPerfectInformationBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the XML root's layout parameters are not applied.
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
    public static ActivityRegisterPerfectInformationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (ActivityRegisterPerfectInformationBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.appbyme.app239109.R.layout.account_activity_register_perfect_information, null, false, component);
    }
    /** Binds an already inflated view with the default binding component. */
    public static ActivityRegisterPerfectInformationBinding bind(@NonNull View view) {
        // The view must be the root of the perfect-information layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds an already inflated view with the given binding component.
     */
    @Deprecated
    public static ActivityRegisterPerfectInformationBinding bind(@NonNull View view, @Nullable Object Component) {
        // Component is passed on unchanged and may be null.
        return (ActivityRegisterPerfectInformationBinding)bind(Component, view, com.appbyme.app239109.R.layout.account_activity_register_perfect_information);
    }

}
