/*
 * Gives typed handles to the list, pull-to-refresh container and count label of the
 * search_fragment_search_result_user layout. It also offers static factories that inflate that
 * layout or wrap a view already inflated from it. Each factory hands the same layout id to
 * ViewDataBinding or DataBindingUtil, which build the concrete subclass. That subclass sets the
 * three final fields once through the protected constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cc.jallarel.zxwk.cpt.common.weight.BaseSwipeRefreshLayout;

public abstract class SearchResultUserBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final BaseSwipeRefreshLayout refreshLayout;
    @NonNull
    public final TextView userCountTv;

    /**
     * Views arrive in the order list, refresh layout, label, which is not the slot order a
     * subclass finds them in. localFieldCount passes straight to the superclass.
     */
    protected SearchResultUserBinding(Object bindingComponent, View root, int localFieldCount
            , androidx.recyclerview.widget.RecyclerView recyclerView
            , BaseSwipeRefreshLayout refreshLayout
            , android.widget.TextView userCountTv) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.userCountTv = userCountTv;
    }

    @NonNull
    public static SearchResultUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SearchResultUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot true adds the view to root, while a non-null root with false only supplies
        // layout parameters. A different binding type for this layout id makes the cast throw
        // ClassCastException.
        return (SearchResultUserBinding) ViewDataBinding.inflateInternal(inflater, cc.jallarel.zxwk.cpt.search.R.layout.search_fragment_search_result_user, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static SearchResultUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SearchResultUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and leaves the view unattached, so no parent layout parameters
        // apply.
        return (SearchResultUserBinding) ViewDataBinding.inflateInternal(inflater, cc.jallarel.zxwk.cpt.search.R.layout.search_fragment_search_result_user, null, false, bindingComponent);
    }

    public static SearchResultUserBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SearchResultUserBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Returns the binding for a view already inflated from this layout, found or created
        // through DataBindingUtil under the same layout id.
        return (SearchResultUserBinding) bind(bindingComponent, view, cc.jallarel.zxwk.cpt.search.R.layout.search_fragment_search_result_user);
    }
}
