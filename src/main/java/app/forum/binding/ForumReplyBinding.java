/*
 * Concrete binding extending ActivityCommentReplyBinding. mapBindings fills a seven-slot array
 * from the ids and the single include listed in the static tables, and the private constructor
 * hands those slots to the parent in its parameter order. It accepts one layout variable, the
 * TopicViewModel under BR.model. Dirty bits are kept under synchronized(this), and invalidation,
 * pending checks, the lifecycle owner and the bind pass are forwarded to the nested titleInclude
 * binding.
 */
package app.forum.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel3.TopicViewModel;
import cc.jallarel.zxwk.cpt.common.weight.BaseSwipeRefreshLayout;
import cc.jallarel.zxwk.cpt.forum.BR;
import cc.jallarel.zxwk.cpt.forum.R;

public class ForumReplyBinding extends ActivityCommentReplyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;


    private long mDirtyFlags = -1L;

    static {
        // The root in slot 0 contains one include of forum_include_layout_title, whose binding is
        // placed in slot 2 and cast to IncludeLayoutTitleBinding below.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"forum_include_layout_title"}, new int[]{2}, new int[]{R.layout.forum_include_layout_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.statusBarLayout, 1);
        sViewsWithIds.put(R.id.refreshLayout, 3);
        sViewsWithIds.put(R.id.replyRlv, 4);
        sViewsWithIds.put(R.id.bottomlayout, 5);
        sViewsWithIds.put(R.id.replyLayout, 6);
    }


    public ForumReplyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ForumReplyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0 for the nested title binding, which
        // onFieldChange matches.
        super(bindingComponent, root, 1
                , (CardView) bindings[5]
                , (LinearLayout) bindings[0]
                , (BaseSwipeRefreshLayout) bindings[3]
                , (FrameLayout) bindings[6]
                , (RecyclerView) bindings[4]
                , (View) bindings[1]
                , (IncludeLayoutTitleBinding) bindings[2]
        );

        this.contentLayout.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 (value 4) marks a full rebind. Bit 0 (value 1) is set by onChangeViewModel
            // when the title binding reports BR._all.
            this.mDirtyFlags = 4L;
        }
        this.titleInclude.invalidateAll();
        requestRebind();

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleInclude.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.model is accepted. For any other id, nothing is stored and false is returned.
        if (BR.model == variableId) {
            setModel((TopicViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable TopicViewModel Model) {
        // Stores the model in the inherited field only; no dirty bit is set here.
        this.model = Model;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((IncludeLayoutTitleBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(IncludeLayoutTitleBinding TitleInclude, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared under the lock, so later changes mark a new pass. The pass
        // then runs only the title binding's pending bindings.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleInclude);
    }

}
