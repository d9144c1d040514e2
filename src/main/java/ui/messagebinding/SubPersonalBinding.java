/*
 * Gives typed access to the views of the personal-message sub layout: a title bar that is itself a
 * binding, a swipe-to-refresh container and a list. The two inflate methods build a new view tree
 * from the layout resource with the default binding component. The bind method wraps a view
 * already inflated from that layout. All three hand off to ViewDataBinding's helpers, which
 * construct the concrete binding that fills these fields.
 */
package ui.messagebinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import binding.message.R;

/**
 * Base of the binding of layout message_activity_message_sub_personal.
 */
public abstract class SubPersonalBinding extends ViewDataBinding {

    @NonNull
    public final MessageTitleBinding titleBar;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView recyclerView;

    protected SubPersonalBinding(Object bindingComponent, View root, int localFieldCount, MessageTitleBinding titleBar, SwipeRefreshLayout refreshLayout, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.titleBar = titleBar;
        // Links the title bar's own binding to this one, so its rebinding is driven through this
        // binding rather than on its own.
        setContainedBinding(this.titleBar);
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static SubPersonalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated tree is added to root; with false, root only
        // supplies layout parameters and the caller adds the view.
        return ViewDataBinding.<SubPersonalBinding>inflateInternal(inflater, R.layout.message_activity_message_sub_personal, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SubPersonalBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attaching, so the caller must
        // place the returned root view itself.
        return ViewDataBinding.<SubPersonalBinding>inflateInternal(inflater, R.layout.message_activity_message_sub_personal, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static SubPersonalBinding bind(@NonNull View view) {
        // The view should be the root of this layout; the layout id tells the default component
        // which binding class to build, and the cast assumes it is this one.
        return (SubPersonalBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.message_activity_message_sub_personal);
    }
}
