/*
 * Gives typed handles to the count label, list and pull-to-refresh container of the
 * search_fragment_search_result_loans layout. It also offers static factories that either inflate
 * that layout or wrap a view already inflated from it. Every factory ends in a ViewDataBinding or
 * DataBindingUtil call with that one layout id, and the concrete subclass created there fills the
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

public abstract class SearchResultLoansBinding extends ViewDataBinding {
    @NonNull
    public final TextView loansNumTv;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final BaseSwipeRefreshLayout refreshLayout;

    /**
     * The last parameter, homeRefreshLayout, is stored in the refreshLayout field. localFieldCount
     * goes to the superclass unchanged, which sizes its observable-field slots from it.
     */
    protected SearchResultLoansBinding(Object bindingComponent, View root, int localFieldCount
            , android.widget.TextView loansNumTv
            , androidx.recyclerview.widget.RecyclerView recyclerView
            , BaseSwipeRefreshLayout homeRefreshLayout) {
        super(bindingComponent, root, localFieldCount);
        this.loansNumTv = loansNumTv;
        this.recyclerView = recyclerView;
        this.refreshLayout = homeRefreshLayout;
    }

    @NonNull
    public static SearchResultLoansBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component, so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SearchResultLoansBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the new view is added to root; a non-null root with false only
        // lends layout parameters. If this layout id resolves to another binding type, the cast
        // throws ClassCastException.
        return (SearchResultLoansBinding) ViewDataBinding.inflateInternal(inflater, cc.jallarel.zxwk.cpt.search.R.layout.search_fragment_search_result_loans, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static SearchResultLoansBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SearchResultLoansBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and false, so no parent layout parameters are applied and the view
        // comes back unattached.
        return (SearchResultLoansBinding) ViewDataBinding.inflateInternal(inflater, cc.jallarel.zxwk.cpt.search.R.layout.search_fragment_search_result_loans, null, false, bindingComponent);
    }

    public static SearchResultLoansBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SearchResultLoansBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Finds or creates the binding for a view already inflated from this layout through
        // DataBindingUtil, keyed by the same layout id that inflate uses.
        return (SearchResultLoansBinding) bind(bindingComponent, view, cc.jallarel.zxwk.cpt.search.R.layout.search_fragment_search_result_loans);
    }
}
