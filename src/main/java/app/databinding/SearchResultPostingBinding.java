/*
 * Gives typed handles to the list and pull-to-refresh container of the
 * search_fragment_search_result_posting layout. It also offers static factories that inflate that
 * layout or wrap a view already inflated from it. All factories pass that layout id to
 * ViewDataBinding or DataBindingUtil, which create the concrete subclass. That subclass fills both
 * final fields once through the protected constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cc.jallarel.zxwk.cpt.common.weight.BaseSwipeRefreshLayout;

public abstract class SearchResultPostingBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final BaseSwipeRefreshLayout refreshLayout;

    /**
     * localFieldCount is handed to the superclass, which sizes its observable-field slots from it.
     * The two views are stored as given.
     */
    protected SearchResultPostingBinding(Object bindingComponent, View root,
                                         int localFieldCount,
                                         RecyclerView recyclerView,
                                         BaseSwipeRefreshLayout refreshLayout) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @NonNull
    public static SearchResultPostingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in DataBindingUtil's default component in place of an explicit one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SearchResultPostingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the view is added to root; a non-null root with false only
        // supplies layout parameters. A binding of another type for this layout id makes the cast
        // throw ClassCastException.
        return (SearchResultPostingBinding) ViewDataBinding.inflateInternal(inflater, cc.jallarel.zxwk.cpt.search.R.layout.search_fragment_search_result_posting, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static SearchResultPostingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SearchResultPostingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent and false mean no parent layout parameters apply and the view is returned
        // unattached.
        return (SearchResultPostingBinding) ViewDataBinding.inflateInternal(inflater, cc.jallarel.zxwk.cpt.search.R.layout.search_fragment_search_result_posting, null, false, bindingComponent);
    }

    public static SearchResultPostingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SearchResultPostingBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Looks up or creates the binding for a view already inflated from this layout through
        // DataBindingUtil, under the same layout id.
        return (SearchResultPostingBinding) bind(bindingComponent, view, cc.jallarel.zxwk.cpt.search.R.layout.search_fragment_search_result_posting);
    }
}
