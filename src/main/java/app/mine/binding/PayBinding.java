/*
 * Connects a payment screen's layout to code through Android data binding. The constructors map
 * the inflated view tree into fixed slots, hand those slots to the superclass fields, and schedule
 * a first rebind. A dirty-flag long, guarded by synchronized(this), records pending work. The
 * included title binding is invalidated, given the lifecycle owner and executed alongside this
 * one, and its title changes mark this binding dirty.
 */
package app.mine.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import cc.jallarel.zxwk.cpt.mine.BR;
import cc.jallarel.zxwk.cpt.mine.R;
import app.viewmodel5.PairViewModel;

public class PayBinding extends MinePayvipBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // Nine slots, 0 to 8: slot 0 is the root, and its include of the title layout fills slot 2
        // with that layout's own binding.
        includes = new ViewDataBinding.IncludedLayouts(9);
        includes.setIncludes(0,
                new String[] { "mine_include_layout_title" },
                new int[] { 2 },
                new int[] { R.layout.mine_include_layout_title });
        // Maps view ids to the slots the private constructor reads; for example, payBtn lands in
        // slot 8 and is cast to Button there.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.statusBarLayout, 1);
        viewsWithIds.put(R.id.priceTv, 3);
        viewsWithIds.put(R.id.alipayLayout, 4);
        viewsWithIds.put(R.id.alipayIv, 5);
        viewsWithIds.put(R.id.wxpayLayout, 6);
        viewsWithIds.put(R.id.wxpayIv, 7);
        viewsWithIds.put(R.id.payBtn, 8);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout3;

    public PayBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the filled nine-element array, so the slot
        // numbers used here must match those in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
    }
    private PayBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; local field 0 is the title include, which
        // onFieldChange dispatches on.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.Button) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[1]
            , (IncludeLayoutTitleBinding) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            );
        this.rootLayout3 = (android.widget.LinearLayout) bindings[0];
        // Clears the root layout's tag, then stores this binding on root, so a later lookup from
        // the view returns this binding.
        this.rootLayout3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        titleInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted and returns true; any other id returns false, and a value
        // of another type fails the cast with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((PairViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PairViewModel ViewModel) {
        // Stores the reference only; this method sets no dirty bit and requests no rebind.
        this.viewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTitleLayoutChanged((IncludeLayoutTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onTitleLayoutChanged(IncludeLayoutTitleBinding TitleLayout, int fieldId) {
        switch (fieldId) {
            // A change to the include's title property sets bit 0x1, and returning true tells the
            // caller the change was recorded; other properties return false.
            case BR.title: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and zeroed under the lock, so a bit set after this snapshot stays set
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleInclude);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
