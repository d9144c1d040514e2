/*
 * Binds the sub-activity layout through SubActivityBinding, using the same four-slot map: root,
 * title include, refresh layout and list. A single dirty-flag word, read and written under this
 * binding's lock, records whether work is pending. invalidateAll sets that word and schedules a
 * rebind, and executeBindings clears it before rebinding the included title. The title binding is
 * also kept in step for invalidation, the pending check and the lifecycle owner.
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
import androidx.lifecycle.LifecycleOwner;

/**
 * Binding of layout message_activity_message_sub_activity: caches the views by id and binds the included layouts; the layout binds no variables.
 */
public class MessageSubActivityBindingImpl extends SubActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // The include in root slot 0 gets slot 1; 4 is the total slot count, the same one
        // mapBindings uses below.
        includes = new ViewDataBinding.IncludedLayouts(4);
        includes.setIncludes(0,
            new String[] {"message_include_layout_title"},
            new int[] {1},
            new int[] {R.layout.message_include_layout_title});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.refreshLayout, 2);
        viewsWithIds.put(R.id.recyclerView, 3);
    }

    @NonNull
    private final LinearLayout rootView;

    public MessageSubActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    private MessageSubActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (MessageTitleBinding) bindings[1]
            , (SwipeRefreshLayout) bindings[2]
            , (RecyclerView) bindings[3]
            );
        this.rootView = (LinearLayout) bindings[0];
        // The root's layout tag is cleared, and setRootTag then puts this binding on the root so
        // it can be looked up from the view.
        this.rootView.setTag(null);
        setRootTag(root);
        // The flags initializer has already run after super returned, so this leaves mDirtyFlags
        // at 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Own flags are checked under the lock first, and the title binding is asked only when
            // they are zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only id 0 is in range [0, 1); it sets bit 0 (1L << 0 = 1), and any other id returns
        // false without a change.
        if (localFieldId >= 0 && localFieldId < 1) {
            synchronized (this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    /**
     * Clearing the flags before rebinding the title means a bit set during that rebind survives
     * for the next pass.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBar);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
