/*
 * Wraps the fourth main layout in a typed binding that exposes a fragment container frame, a
 * dividing view, and a RadioGroup holding five RadioButtons. The concrete subclass resolves the
 * views and stores them once in these final fields. The static inflate overloads inflate the
 * layout through the data binding runtime. The bind overloads wrap a view already inflated from
 * the same layout. Every overload without a component argument supplies the default component and
 * forwards.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.appbyme.app239109.R;

/**
 * All view fields are final and assigned once in the constructor; none is replaced afterwards.
 */
public abstract class Main4ActivityBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout fragmentContainer;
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

    /**
     * Parameters are in field-name order, not the slot order used by mapBindings, so subclasses
     * must map each slot to its parameter position themselves.
     */
    protected Main4ActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   FrameLayout fragmentContainer, View partingLineView, RadioButton rbCard,
                                   RadioButton rbForum, RadioButton rbHomepage, RadioButton rbLoans,
                                   RadioButton rbMine, RadioGroup rgTab) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentContainer = fragmentContainer;
        this.partingLineView = partingLineView;
        this.rbCard = rbCard;
        this.rbForum = rbForum;
        this.rbHomepage = rbHomepage;
        this.rbLoans = rbLoans;
        this.rbMine = rbMine;
        this.rgTab = rgTab;
    }

    /**
     * Uses root for layout parameters and adds the tree to root only when attachToRoot is true.
     */
    @NonNull
    public static Main4ActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static Main4ActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.app_activity_main_4, root, attachToRoot, component);
    }

    @NonNull
    public static Main4ActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes a null parent and false for attaching, so the tree is returned detached.
     */
    @Deprecated
    @NonNull
    public static Main4ActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.app_activity_main_4, null, false, component);
    }

    /**
     * The view must have come from the fourth main layout, because that resource goes with it and
     * the result is cast to this type.
     */
    public static Main4ActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static Main4ActivityBinding bind(@NonNull View view, @Nullable Object component) {
        return (Main4ActivityBinding) bind(component, view, R.layout.app_activity_main_4);
    }
}
