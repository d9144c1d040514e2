/*
 * Declares view holders for a layout built from mine_activity_joinvip. The layout has a banner, a
 * no-network view, a button, a status-bar view, a list, a label and an included title bar. It has
 * no view-model variable, so the fields set in the constructor are its whole state. Overloads
 * without a component argument take DataBindingUtil's default component and forward to the
 * deprecated overloads, which pass the layout id to ViewDataBinding and cast the result to this
 * type.
 */
package app.mine.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cc.jallarel.zxwk.cpt.mine.R;
import cc.jallarel.zxwk.cpt.mine.weidget.banner.BannerLayout;

public abstract class MineJoinVipBinding extends ViewDataBinding {

    @NonNull
    public final BannerLayout bannerLayout;

    @NonNull
    public final View noInternet;

    @NonNull
    public final Button openVipBtn;

    @NonNull
    public final View statusBarLayout;

    @NonNull
    public final IncludeLayoutTitleBinding titleLayout;

    @NonNull
    public final RecyclerView vipRlv;

    @NonNull
    public final TextView vipTypeTv;

    /**
     * Parameters come in the order in which the subclass unpacks them from its mapped array.
     */
    protected MineJoinVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 BannerLayout bannerLayout, View noInternet, Button openVipBtn, View statusBarLayout, IncludeLayoutTitleBinding titleLayout, RecyclerView vipRlv, TextView vipTypeTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerLayout = bannerLayout;
        this.noInternet = noInternet;
        this.openVipBtn = openVipBtn;
        this.statusBarLayout = statusBarLayout;
        this.titleLayout = titleLayout;
        // Lets the title include's pending work run as part of this binding's pass. It has to
        // follow the assignment of titleLayout.
        setContainedBinding(this.titleLayout);
        this.vipRlv = vipRlv;
        this.vipTypeTv = vipTypeTv;
    }

    @NonNull
    public static MineJoinVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MineJoinVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (MineJoinVipBinding) ViewDataBinding.inflateInternal(inflater, R.layout.mine_activity_joinvip, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MineJoinVipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MineJoinVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent and false leave the inflated tree detached and without container layout
        // parameters.
        return (MineJoinVipBinding) ViewDataBinding.inflateInternal(inflater, R.layout.mine_activity_joinvip, null, false, bindingComponent);
    }

    public static MineJoinVipBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MineJoinVipBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Returns the binding for a view already inflated from this layout, creating one if the
        // view has none.
        return (MineJoinVipBinding) bind(bindingComponent, view, R.layout.mine_activity_joinvip);
    }
}
