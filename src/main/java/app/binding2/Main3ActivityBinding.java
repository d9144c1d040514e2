/*
 * Wraps the third main layout in a typed binding that exposes its tab bar pieces: a RadioGroup of
 * five RadioButtons, a dividing view, a RelativeLayout and a NoScrollViewPager. The concrete
 * subclass fills these final fields once at construction. Callers get an instance through the
 * static inflate overloads, which inflate the layout via the data binding runtime, or through bind
 * on a view already inflated from it. Each overload without a component supplies the default one
 * and forwards to the overload that takes one.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cc.jallarel.zxwk.cpt.common.weight.NoScrollViewPager;

import com.appbyme.app239109.R;

/**
 * Every view field is final and set once in the constructor, so the references stay fixed for the
 * life of the binding.
 */
public abstract class Main3ActivityBinding extends ViewDataBinding {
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
    public final RelativeLayout startRl;
    @NonNull
    public final NoScrollViewPager viewPager;

    /**
     * Parameters come in field-name order rather than slot order, so a subclass must pass each
     * view in this exact position wherever mapBindings put it.
     */
    protected Main3ActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   View partingLineView, RadioButton rbCard, RadioButton rbForum, RadioButton rbHomepage,
                                   RadioButton rbLoans, RadioButton rbMine, RadioGroup rgTab, RelativeLayout startRl,
                                   NoScrollViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.partingLineView = partingLineView;
        this.rbCard = rbCard;
        this.rbForum = rbForum;
        this.rbHomepage = rbHomepage;
        this.rbLoans = rbLoans;
        this.rbMine = rbMine;
        this.rgTab = rgTab;
        this.startRl = startRl;
        this.viewPager = viewPager;
    }

    /**
     * Uses root only for layout parameters unless attachToRoot is true, in which case the tree is
     * also added to root.
     */
    @NonNull
    public static Main3ActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static Main3ActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.app_activity_main_3, root, attachToRoot, component);
    }

    @NonNull
    public static Main3ActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with a null parent and no attaching.
     */
    @Deprecated
    @NonNull
    public static Main3ActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.app_activity_main_3, null, false, component);
    }

    /**
     * The view must come from the third main layout, since that resource is passed along and the
     * result is cast to this type.
     */
    public static Main3ActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static Main3ActivityBinding bind(@NonNull View view, @Nullable Object component) {
        return (Main3ActivityBinding) bind(component, view, R.layout.app_activity_main_3);
    }
}
