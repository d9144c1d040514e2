/*
 * Declares the typed view holder for the forum_activity_commentreply layout. It holds final
 * references to the card, content layout, swipe-refresh layout, content frame, recycler view,
 * footer view and the included title binding, plus a bindable TopicViewModel variable. The static
 * inflateBinding and bindView overloads either inflate that layout or wrap a view already inflated
 * from it, and return the result as this abstract type.
 */
package app.forum.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cc.jallarel.zxwk.cpt.common.weight.BaseSwipeRefreshLayout;
import cc.jallarel.zxwk.cpt.forum.R;
import app.viewmodel3.TopicViewModel;

public abstract class ActivityCommentReplyBinding extends ViewDataBinding {
    @NonNull
    public final CardView cardView;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final BaseSwipeRefreshLayout refreshLayout;
    @NonNull
    public final FrameLayout contentFrame;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final View footerView;
    @NonNull
    public final IncludeLayoutTitleBinding titleInclude;
    @Bindable
    protected TopicViewModel model;

    /**
     * _localFieldCount is the number of observable slots the concrete binding registers; the
     * remaining arguments are views already located in the inflated layout and are stored as they
     * are.
     */
    protected ActivityCommentReplyBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cardView, LinearLayout contentLayout, BaseSwipeRefreshLayout refreshLayout, FrameLayout contentFrame, RecyclerView recyclerView, View footerView, IncludeLayoutTitleBinding titleInclude) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.contentLayout = contentLayout;
        this.refreshLayout = refreshLayout;
        this.contentFrame = contentFrame;
        this.recyclerView = recyclerView;
        this.footerView = footerView;
        this.titleInclude = titleInclude;
        // Makes the included title binding a child of this one, so the title's rebind requests are
        // routed through this binding.
        setContainedBinding(this.titleInclude);
    }

    @Nullable
    public TopicViewModel getModel() {
        return model;
    }

    /**
     * Abstract, so a concrete subclass must implement it; assigning the protected field directly
     * would only store the value and would not schedule a rebind.
     */
    public abstract void setModel(@Nullable TopicViewModel forumDetailViewModel);

    /**
     * Inflates with no parent and DataBindingUtil's default component, so the root view gets no
     * layout parameters from a parent.
     */
    @NonNull
    public static ActivityCommentReplyBinding inflateBinding(@NonNull LayoutInflater inflater) {
        return inflateBinding(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityCommentReplyBinding inflateBinding(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityCommentReplyBinding>inflateInternal(inflater, R.layout.forum_activity_commentreply, null, false, component);
    }

    @NonNull
    public static ActivityCommentReplyBinding inflateBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateBinding(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityCommentReplyBinding inflateBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityCommentReplyBinding>inflateInternal(inflater, R.layout.forum_activity_commentreply, root, attachToRoot, component);
    }

    /**
     * Wraps a view that was already inflated from forum_activity_commentreply instead of inflating
     * a new one.
     */
    public static ActivityCommentReplyBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCommentReplyBinding bindView(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id tells the library which binding class to build for the view, so the view
        // must come from forum_activity_commentreply for the cast to hold.
        return (ActivityCommentReplyBinding) bind(bindingComponent, view, R.layout.forum_activity_commentreply);
    }
}
