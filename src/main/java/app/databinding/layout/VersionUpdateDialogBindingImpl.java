/*
 * Concrete binding for the version update dialog: mapBindings walks the inflated tree once and
 * places each identified view in a slot of a fourteen-entry array, and the private constructor
 * casts those slots into the base class fields. The root FrameLayout stays in a private field
 * instead of a public one. A single dirty flag tracks pending work, but the layout binds no
 * expressions, so executeBindings only resets it. The constructor tags the root and calls
 * invalidateAll so the runtime schedules one initial pass.
 */
package app.databinding.layout;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class VersionUpdateDialogBindingImpl extends VersionUpdateDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(cc.jallarel.zxwk.cpt.common.R.id.tipsLl, 1);
        sViewsWithIds.put(cc.jallarel.zxwk.cpt.common.R.id.topIv, 2);
        sViewsWithIds.put(cc.jallarel.zxwk.cpt.common.R.id.desTv, 3);
        sViewsWithIds.put(cc.jallarel.zxwk.cpt.common.R.id.sureBtn, 4);
        sViewsWithIds.put(cc.jallarel.zxwk.cpt.common.R.id.titleTv, 5);
        sViewsWithIds.put(cc.jallarel.zxwk.cpt.common.R.id.versionTv, 6);
        sViewsWithIds.put(cc.jallarel.zxwk.cpt.common.R.id.verticalLine, 7);
        sViewsWithIds.put(cc.jallarel.zxwk.cpt.common.R.id.deleteIv, 8);
        sViewsWithIds.put(cc.jallarel.zxwk.cpt.common.R.id.downLoadLayout, 9);
        sViewsWithIds.put(cc.jallarel.zxwk.cpt.common.R.id.progressTv, 10);
        sViewsWithIds.put(cc.jallarel.zxwk.cpt.common.R.id.wifiTipsLayout, 11);
        sViewsWithIds.put(cc.jallarel.zxwk.cpt.common.R.id.wifiCancelTv, 12);
        sViewsWithIds.put(cc.jallarel.zxwk.cpt.common.R.id.wifiEnsureTv, 13);
    }

    /**
     * The root container, kept here because the base class exposes no field for it.
     */
    @NonNull
    private final FrameLayout mboundView0;
    /**
     * Non-zero means a rebind is pending; invalidateAll sets it to 1 and executeBindings resets it
     * to 0.
     */
    private long mDirtyFlags = -1L;
    public VersionUpdateDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots hold the root plus the thirteen mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private VersionUpdateDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to its declared type, for example slot 1 to RelativeLayout for
        // tipsLayout and slot 10 to DonutProgress for progressView; a type mismatch in the layout
        // throws ClassCastException during construction.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (cc.jallarel.zxwk.cpt.common.weight.circleprogress.DonutProgress) bindings[10]
            , (android.widget.Button) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[11]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag used to recognise the inflated layout before setRootTag links this
        // binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first, empty, binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards the flag against writes from other threads while the UI thread executes
        // bindings.
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction or invalidateAll until executeBindings has run.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags atomically; there are no expressions to evaluate afterwards.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports any variable id as accepted without storing it.
        boolean variableSet = true;
        return variableSet;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no change ever triggers a rebind.
        return false;
    }
}
