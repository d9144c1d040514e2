/*
 * Holds the two views of the post-and-reply list layout mine_fragment_post_and_reply, a
 * BaseSwipeRefreshLayout and a RecyclerView. It also holds one bindable variable of type
 * LoanListViewModel. The subclass implements the setter, which stores into the protected field
 * that the getter reads back. The variable can also be set through setVariable by its BR id. The
 * inflate and bind overloads resolve to ViewDataBinding.inflateInternal or bind with this layout's
 * id, using DataBindingUtil's default component when none is given.
 */
package app.mine.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cc.jallarel.zxwk.cpt.common.weight.BaseSwipeRefreshLayout;
import cc.jallarel.zxwk.cpt.mine.R;
import app.loan.LoanListViewModel;

public abstract class PostAndReplyBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final RecyclerView recyclerView;
    @androidx.annotation.NonNull
    public final BaseSwipeRefreshLayout refreshLayout;

    protected PostAndReplyBinding(Object bindingComponent, View root, int localFieldCount
        , RecyclerView recyclerView
        , BaseSwipeRefreshLayout refreshLayout
        ) {
        // The subclass resolves both views from its mapped bindings array and passes 0 as
        // localFieldCount, since this layout observes no fields.
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    /**
     * Abstract so that the concrete binding decides what assigning the model does. The
     * implementation shown only stores it.
     */
    public abstract void setPostReplyViewModel(@androidx.annotation.Nullable LoanListViewModel postReplyViewModel);
    @androidx.annotation.Nullable
    public LoanListViewModel getPostReplyViewModel() {
        // Returns whatever the setter last stored. This is null until a model is set.
        return postReplyViewModel;
    }

    @androidx.databinding.Bindable
    protected LoanListViewModel postReplyViewModel;







    @androidx.annotation.NonNull
    public static PostAndReplyBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static PostAndReplyBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        // Inflates mine_fragment_post_and_reply. The model stays null until it is set on the
        // returned binding.
        return (PostAndReplyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.mine_fragment_post_and_reply, root, attachToRoot, bindingComponent);
    }
    @androidx.annotation.NonNull
    public static PostAndReplyBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static PostAndReplyBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        // No parent and no attachment, so the root keeps no container layout parameters.
        return (PostAndReplyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.mine_fragment_post_and_reply, null, false, bindingComponent);
    }
    public static PostAndReplyBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PostAndReplyBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
        // view must be the root of a mine_fragment_post_and_reply tree for the lookup by layout id
        // to match.
        return (PostAndReplyBinding)bind(bindingComponent, view, R.layout.mine_fragment_post_and_reply);
    }
}
