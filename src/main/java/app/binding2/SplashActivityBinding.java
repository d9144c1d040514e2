/*
 * Wraps the splash layout in a typed binding that exposes two images, a countdown text view and a
 * square root layout, plus one bindable handler variable. The view fields are filled once by the
 * concrete subclass through the constructor. The handler starts unset and is changed only through
 * the abstract setHandler, which the subclass provides. The static inflate overloads inflate the
 * layout via the data binding runtime, and bind wraps a view already inflated from it, with the
 * default component used when none is given.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cc.jallarel.zxwk.cpt.common.weight.SquareLinearLayout;

import com.appbyme.app239109.R;

import viewmodel.SplashHandler;

public abstract class SplashActivityBinding extends ViewDataBinding {
    @NonNull
    public final ImageView adImage;
    @NonNull
    public final TextView countdownText;
    @NonNull
    public final ImageView logoImage;
    @NonNull
    public final SquareLinearLayout splashRoot;

    /**
     * Bindable variable for the layout; it stays null until setHandler is called.
     */
    @Bindable
    protected SplashHandler handler;

    /**
     * Stores only the views; the handler is not set here and starts as null.
     */
    protected SplashActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    ImageView adImage, TextView countdownText, ImageView logoImage, SquareLinearLayout splashRoot) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adImage = adImage;
        this.countdownText = countdownText;
        this.logoImage = logoImage;
        this.splashRoot = splashRoot;
    }

    /**
     * Returns whatever was last set, or null if setHandler has not run yet.
     */
    @Nullable
    public SplashHandler getHandler() {
        return handler;
    }

    /**
     * Left to the concrete subclass, which decides how a new handler is stored and applied to the
     * views.
     */
    public abstract void setHandler(@Nullable SplashHandler handler);

    /**
     * Uses root for layout parameters and attaches the tree to root only when attachToRoot is
     * true.
     */
    @NonNull
    public static SplashActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SplashActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.app_activity_splash, root, attachToRoot, component);
    }

    @NonNull
    public static SplashActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with a null parent and no attaching.
     */
    @Deprecated
    @NonNull
    public static SplashActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.app_activity_splash, null, false, component);
    }

    /**
     * The view must come from the splash layout, because that resource is sent along with it and
     * the result is cast to this type.
     */
    public static SplashActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SplashActivityBinding bind(@NonNull View view, @Nullable Object component) {
        return (SplashActivityBinding) bind(component, view, R.layout.app_activity_splash);
    }
}
