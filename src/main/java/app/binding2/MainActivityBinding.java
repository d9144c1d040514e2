/*
 * Wraps the main layout in a typed binding that exposes a RadioGroup of five RadioButtons, a
 * dividing view and a NoScrollViewPager as final fields. The concrete subclass locates these views
 * and hands them to the constructor once. The static inflate overloads inflate the layout through
 * the data binding runtime. The bind overloads wrap a view already inflated from it. Each overload
 * without a component supplies the default component and forwards to the overload that takes one.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cc.jallarel.zxwk.cpt.common.weight.NoScrollViewPager;

import com.appbyme.app239109.R;

/**
 * The view references are final and set only in the constructor, so they stay fixed for the
 * binding's lifetime.
 */
public abstract class MainActivityBinding extends ViewDataBinding {
    @NonNull
    public final View partingLineView;
    @NonNull
    public final RadioButton rbCard;
    @NonNull
    public final RadioButton rbForum;
    @NonNull
    public final RadioButton rbHomepage;
    @NonNull
    public final RadioButton rbLoans;
    @NonNull
    public final RadioButton rbMine;
    @NonNull
    public final RadioGroup rgTab;
    @NonNull
    public final NoScrollViewPager viewPager;

    /**
     * Parameters follow field-name order, which differs from the slot order of mapBindings, so
     * each subclass must cast the right slot into each position.
     */
    protected MainActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  View partingLineView, RadioButton rbCard, RadioButton rbForum, RadioButton rbHomepage,
                                  RadioButton rbLoans, RadioButton rbMine, RadioGroup rgTab, NoScrollViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.partingLineView = partingLineView;
        this.rbCard = rbCard;
        this.rbForum = rbForum;
        this.rbHomepage = rbHomepage;
        this.rbLoans = rbLoans;
        this.rbMine = rbMine;
        this.rgTab = rgTab;
        this.viewPager = viewPager;
    }

    /**
     * Uses root for layout parameters, and adds the tree to root only when attachToRoot is true.
     */
    @NonNull
    public static MainActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MainActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.app_activity_main, root, attachToRoot, component);
    }

    @NonNull
    public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with a null parent and does not attach the result.
     */
    @Deprecated
    @NonNull
    public static MainActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.app_activity_main, null, false, component);
    }

    /**
     * The view must come from the main layout, since that resource is passed with it and the
     * result is cast to this type.
     */
    public static MainActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MainActivityBinding bind(@NonNull View view, @Nullable Object component) {
        return (MainActivityBinding) bind(component, view, R.layout.app_activity_main);
    }
}
