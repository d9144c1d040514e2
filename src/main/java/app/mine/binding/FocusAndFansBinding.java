/*
 * Declares the focus-and-fans screen binding: a SlidingTabLayout, a ViewPager, a status bar view
 * and the included title binding as public final fields, plus the ListCountViewModel variable.
 * Static factories inflate or bind R.layout.mine_activity_foucsandfans, and a concrete subclass
 * implements setViewModel.
 */
package app.mine.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;

import app.viewmodel5.ListCountViewModel;

import cc.jallarel.zxwk.cpt.mine.R;

public abstract class FocusAndFansBinding extends ViewDataBinding {
    @Bindable
    protected ListCountViewModel viewModel;

    protected FocusAndFansBinding(Object _bindingComponent, View _root,
                                  int _localFieldCount, SlidingTabLayout tabLayout, ViewPager viewPager, View statusBarView, IncludeLayoutTitleBinding includeTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.statusBarView = statusBarView;
        this.includeTitle = includeTitle;
        // Called after includeTitle is assigned, so setContainedBinding gets the included binding rather than null.
        setContainedBinding(this.includeTitle);
    }
    @Nullable
    public ListCountViewModel getViewModel() {
        return viewModel;
    }
@NonNull
public final SlidingTabLayout tabLayout;
@NonNull
public final ViewPager viewPager;
@NonNull
public final View statusBarView;
@NonNull
public final IncludeLayoutTitleBinding includeTitle;

    /**
     * Accepts null; the concrete binding decides how the model reaches the views.
     */
    public abstract void setViewModel(@Nullable ListCountViewModel viewModel);

    @NonNull
    public static FocusAndFansBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument overload with the default DataBindingComponent; with
        // attachToRoot true the inflated root is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FocusAndFansBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FocusAndFansBinding)ViewDataBinding.inflateInternal(inflater, R.layout.mine_activity_foucsandfans, root, attachToRoot, component);
    }
    @NonNull
    public static FocusAndFansBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, leaving the root unattached for the caller to place.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FocusAndFansBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FocusAndFansBinding)ViewDataBinding.inflateInternal(inflater, R.layout.mine_activity_foucsandfans, null, false, component);
    }
    /**
     * Binds a view already inflated from mine_activity_foucsandfans, using the default component.
     */
    public static FocusAndFansBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FocusAndFansBinding bind(@NonNull View view, @Nullable Object component) {
        return (FocusAndFansBinding)bind(component, view, R.layout.mine_activity_foucsandfans);
    }
}
