/*
 * Wraps the guide screen layout in a typed binding that exposes its button, indicator frame,
 * indicator view and pager as final fields. Callers get an instance either by inflating the layout
 * through a static inflate overload or by wrapping an already inflated view with bind. Each short
 * overload fills in the default binding component and forwards to the longer one. The longer one
 * hands the layout resource and component to the data binding runtime, which builds the concrete
 * subclass.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.appbyme.app239109.R;

public abstract class GuideActivityBinding extends ViewDataBinding {
    @NonNull
    public final Button experienceBtn;
    @NonNull
    public final FrameLayout indicatorFl;
    @NonNull
    public final View indicatorView;
    @NonNull
    public final ViewPager viewPager;

    /**
     * Stores the views the concrete subclass has already located by id; the local field count goes
     * straight to the runtime.
     */
    protected GuideActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   Button experienceBtn, FrameLayout indicatorFl, View indicatorView, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.experienceBtn = experienceBtn;
        this.indicatorFl = indicatorFl;
        this.indicatorView = indicatorView;
        this.viewPager = viewPager;
    }

    /**
     * Uses root for layout parameters and, when attachToRoot is true, also adds the inflated tree
     * to root.
     */
    @NonNull
    public static GuideActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Calls the runtime with the guide layout resource and returns its result as this type.
     */
    @Deprecated
    @NonNull
    public static GuideActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.app_activity_guide, root, attachToRoot, component);
    }

    @NonNull
    public static GuideActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and no attaching, so the returned root has no parent layout
     * parameters.
     */
    @Deprecated
    @NonNull
    public static GuideActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.app_activity_guide, null, false, component);
    }

    /**
     * The view must come from the guide layout, because that layout resource is passed along with
     * it and the result is cast to this type.
     */
    public static GuideActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GuideActivityBinding bind(@NonNull View view, @Nullable Object component) {
        return (GuideActivityBinding) bind(component, view, R.layout.app_activity_guide);
    }
}
