/*
 * Concrete binding for the forum_activity_mainpost layout. A static id table and an include table
 * tell mapBindings how to fill a 22-slot array from the inflated tree. The private constructor
 * casts those slots into the parent's view fields, clears binding tags and schedules a first pass.
 * A long of dirty bits, guarded by synchronized(this), records pending work. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and the bind pass all forward to the nested title binding,
 * which is also the single observed object.
 */
package app.forum.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cc.jallarel.zxwk.cpt.common.weight.BaseSwipeRefreshLayout;
import cc.jallarel.zxwk.cpt.common.weight.FloatMovingView;
import cc.jallarel.zxwk.cpt.forum.BR;
import cc.jallarel.zxwk.cpt.forum.R;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.makeramen.roundedimageview.RoundedImageView;

public class ForumMainPostTabBinding extends ForumMainPostBinding {
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    
    
    /**
     * Bit set of pending work. -1 marks everything dirty until the constructor's invalidateAll
     * replaces it with bit 1 (value 2). Bit 0 (value 1) records a change reported by the nested
     * title binding.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final LinearLayout mboundView0;
    
    
    static {
        // The view in slot 0 holds one include of forum_include_layout_title, and the binding
        // created for it is placed in slot 4, which the constructor casts to
        // IncludeLayoutTitleBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(0
                , new String[]{"forum_include_layout_title"}
                , new int[]{4}
                , new int[]{R.layout.forum_include_layout_title});
        // Maps view ids to indexes of the 22-slot array. Slots 0 and 1 have no entry here, so
        // mapBindings finds those views through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.statusBarLayout, 2);
        sViewsWithIds.put(R.id.include, 3);
        sViewsWithIds.put(R.id.refreshLayout, 5);
        sViewsWithIds.put(R.id.app_bar_layout, 6);
        sViewsWithIds.put(R.id.collapsing_toolbar_layout, 7);
        sViewsWithIds.put(R.id.headlayout, 8);
        sViewsWithIds.put(R.id.mianpostLayout, 9);
        sViewsWithIds.put(R.id.logoIv, 10);
        sViewsWithIds.put(R.id.blockNameTv, 11);
        sViewsWithIds.put(R.id.followerAndpostTv, 12);
        sViewsWithIds.put(R.id.mainpostloanBtn, 13);
        sViewsWithIds.put(R.id.followBtn, 14);
        sViewsWithIds.put(R.id.stickTopRv, 15);
        sViewsWithIds.put(R.id.arrowIv, 16);
        sViewsWithIds.put(R.id.tabOutLayout, 17);
        sViewsWithIds.put(R.id.tabLayout, 18);
        sViewsWithIds.put(R.id.sortIv, 19);
        sViewsWithIds.put(R.id.view_pager, 20);
        sViewsWithIds.put(R.id.postBtn, 21);
    }
    
    public ForumMainPostTabBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ForumMainPostTabBinding(DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        // Passing 1 as the local field count reserves observer slot 0, which onFieldChange treats
        // as the nested title binding.
        super(bindingComponent, root, 1
                , (AppBarLayout) bindings[6]
                , (ImageView) bindings[16]
                , (TextView) bindings[11]
                , (CollapsingToolbarLayout) bindings[7]
                , (LinearLayout) bindings[1]
                , (TextView) bindings[14]
                , (TextView) bindings[12]
                , (LinearLayout) bindings[8]
                , (View) bindings[3]
                , (RoundedImageView) bindings[10]
                , (TextView) bindings[13]
                , (FrameLayout) bindings[9]
                , (FloatMovingView) bindings[21]
                , (BaseSwipeRefreshLayout) bindings[5]
                , (ImageView) bindings[19]
                , (View) bindings[2]
                , (RecyclerView) bindings[15]
                , (SlidingTabLayout) bindings[18]
                , (LinearLayout) bindings[17]
                , (IncludeLayoutTitleBinding) bindings[4]
                , (ViewPager) bindings[20]
                );
        // Clears the tags that mapBindings used to find the tag-located views in slots 1 and 0.
        this.statusBarLayout.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view, so later lookups from that view return this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2L;
        }
        // The nested binding is marked dirty too, so the executeBindingsOn call in the next pass
        // refreshes its views as well.
        includeBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested title binding also counts as pending for this binding.
        if (includeBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {

        return true;
    }


    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Observer slot 0 holds the nested title binding. A BR._all notification sets bit
                // 0 and returns true, which makes the library schedule a rebind; any other field
                // id is ignored.
                return onChangeViewModel((IncludeLayoutTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(IncludeLayoutTitleBinding iInclude, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under the same lock the setters use. A change that arrives
        // during binding therefore sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // No views of this layout are set here; the pass only runs the nested title binding's
        // pending bindings.
        executeBindingsOn(includeBinding);
    }

}
