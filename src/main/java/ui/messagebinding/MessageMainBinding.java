/*
 * Abstract base for the main layout's binding. It exposes the included title binding, the refresh
 * layout and the list as public final fields. Its static inflate and bind methods build an
 * instance through the library with the default binding component.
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
 * Base of the binding of layout message_activity_main.
 */
public abstract class MessageMainBinding extends ViewDataBinding {

    @NonNull
    public final MessageTitleBinding titleBar;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView recyclerView;

    protected MessageMainBinding(Object bindingComponent, View root, int localFieldCount, MessageTitleBinding titleBar, SwipeRefreshLayout refreshLayout, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.titleBar = titleBar;
        // Marks the title binding as contained in this one, so the library treats it as a child of
        // this binding and not as a top-level one.
        setContainedBinding(this.titleBar);
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static MessageMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<MessageMainBinding>inflateInternal(inflater, R.layout.message_activity_main, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MessageMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and attachToRoot false, so the caller
        // adds the returned root itself.
        return ViewDataBinding.<MessageMainBinding>inflateInternal(inflater, R.layout.message_activity_main, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static MessageMainBinding bind(@NonNull View view) {
        // Binds a view already inflated from message_activity_main instead of inflating a new one.
        return (MessageMainBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.message_activity_main);
    }
}
