/*
 * Concrete binding for the settings layout. The constructor maps a fifteen-slot view array into
 * the superclass fields, clears the root tag and schedules a first rebind. No variable is held.
 * The dirty-flag long, guarded by synchronized(this), only tracks invalidation and title changes
 * of the included title binding. That include is also invalidated, given the lifecycle owner and
 * executed from this binding.
 */
package app.mine.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import cc.jallarel.zxwk.cpt.mine.BR;
import cc.jallarel.zxwk.cpt.mine.R;

public class SettingBindingImpl extends SettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // Slot 0 is the root layout and slot 2 the title include; the other thirteen slots come
        // from viewsWithIds.
        includes = new ViewDataBinding.IncludedLayouts(15);
        includes.setIncludes(0,
                new String[] { "mine_include_layout_title" },
                new int[] { 2 },
                new int[] { R.layout.mine_include_layout_title });
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.statusBarLayout, 1);
        viewsWithIds.put(R.id.aboutusLayout, 3);
        viewsWithIds.put(R.id.aboutusarrow, 4);
        viewsWithIds.put(R.id.pushswitchLayout, 5);
        viewsWithIds.put(R.id.pushswitcharrow, 6);
        viewsWithIds.put(R.id.editpasswordLayout, 7);
        viewsWithIds.put(R.id.editpasswordarrow, 8);
        viewsWithIds.put(R.id.disclaimerLayout, 9);
        viewsWithIds.put(R.id.disclaimerarrow, 10);
        // The clear-cache row spans slots 11 to 13: the layout, its TextView and its arrow, passed
        // on as clearCacheLayout, clearCacheText and clearCacheArrow.
        viewsWithIds.put(R.id.clearcachedLayout, 11);
        viewsWithIds.put(R.id.clearcachedTv, 12);
        viewsWithIds.put(R.id.clearcachearrow, 13);
        viewsWithIds.put(R.id.logoutBtn, 14);
    }

    public SettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, includes, viewsWithIds));
    }
    private SettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not slot order: slot 3 comes first
        // for aboutusLayout, and slot 0 comes third for rootLayout.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[3]
            , (android.view.View) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (android.view.View) bindings[13]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.view.View) bindings[10]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.view.View) bindings[8]
            , (android.widget.Button) bindings[14]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[1]
            , (IncludeLayoutTitleBinding) bindings[2]
            );
        // Clearing the tag and calling setRootTag let a later lookup on root return this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A nonzero value, so the first pass and hasPendingBindings see work; the include
                // is invalidated with it.
                mDirtyFlags = 0x2L;
        }
        titleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and stores nothing; the abstract class declares no bindable
        // field to receive a value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0, the title include, is observed.
                return onTitleLayoutChanged((IncludeLayoutTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onTitleLayoutChanged(IncludeLayoutTitleBinding TitleLayout, int fieldId) {
        switch (fieldId) {
            // A title change sets bit 0x1 and returns true; other properties return false and
            // leave the flags unchanged.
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
        // Snapshots and clears under the lock onTitleLayoutChanged uses, so a change arriving
        // after this point sets a bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The only binding work done is running the include's pending bindings.
        executeBindingsOn(titleLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
