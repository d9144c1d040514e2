/*
 * Declares the typed view holder for the forum_activity_mainpost layout. Its public final fields
 * give direct access to the layout's views, including the nested title layout's binding, and are
 * filled once by the protected constructor, which a concrete subclass calls with the views it has
 * located. The static inflate overloads inflate the layout through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap an already inflated view. The forms
 * without a component argument supply DataBindingUtil's default component, and every factory casts
 * the library's result to this type.
 */
package app.forum.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cc.jallarel.zxwk.cpt.common.weight.BaseSwipeRefreshLayout;
import cc.jallarel.zxwk.cpt.common.weight.FloatMovingView;
import cc.jallarel.zxwk.cpt.forum.R;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ForumMainPostBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final ImageView arrowIv;
    @NonNull
    public final TextView blockNameTv;
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbarLayout;
    @NonNull
    public final LinearLayout statusBarLayout;
    @NonNull
    public final TextView followBtn;
    @NonNull
    public final TextView followerAndPostTv;
    @NonNull
    public final LinearLayout headLayout;
    /**
     * Raw view held in the include slot, kept separate from includeBinding, which wraps the
     * included title layout's own views.
     */
    @NonNull
    public final View includeView;
    @NonNull
    public final RoundedImageView logoIv;
    @NonNull
    public final TextView mainPostLoanBtn;
    @NonNull
    public final FrameLayout mainPostLayout;
    @NonNull
    public final FloatMovingView postBtn;
    @NonNull
    public final BaseSwipeRefreshLayout refreshLayout;
    @NonNull
    public final ImageView sortIv;
    @NonNull
    public final View statusBarView;
    @NonNull
    public final RecyclerView stickTopRv;
    @NonNull
    public final SlidingTabLayout tabLayout;
    @NonNull
    public final LinearLayout tabOutLayout;
    @NonNull
    public final IncludeLayoutTitleBinding includeBinding;
    @NonNull
    public final ViewPager viewPager;

    /**
     * Views are stored positionally, so a subclass must pass them in exactly this order. Three
     * parameter names differ from their fields: headerLayout goes to headLayout, include to
     * includeView and statusBar to statusBarView. localFieldCount sizes the table of observed
     * objects kept by ViewDataBinding.
     */
    protected ForumMainPostBinding(Object bindingComponent, View root, int localFieldCount
            , AppBarLayout appBarLayout
            , ImageView arrowIv
            , TextView blockNameTv
            , CollapsingToolbarLayout collapsingToolbarLayout
            , LinearLayout statusBarLayout
            , TextView followBtn
            , TextView followerAndPostTv
            , LinearLayout headerLayout
            , View include
            , RoundedImageView logoIv
            , TextView mainPostLoanBtn
            , FrameLayout mainPostLayout
            , FloatMovingView postBtn
            , BaseSwipeRefreshLayout refreshLayout
            , ImageView sortIv
            , View statusBar
            , RecyclerView stickTopRv
            , SlidingTabLayout tabLayout
            , LinearLayout tabOutLayout
            , IncludeLayoutTitleBinding includeBinding
            , ViewPager viewPager

    ) {
        super(bindingComponent, root, localFieldCount);
        this.appBarLayout = appBarLayout;
        this.arrowIv = arrowIv;
        this.blockNameTv = blockNameTv;
        this.collapsingToolbarLayout = collapsingToolbarLayout;
        this.statusBarLayout = statusBarLayout;
        this.followBtn = followBtn;
        this.followerAndPostTv = followerAndPostTv;
        this.headLayout = headerLayout;
        this.includeView = include;
        this.logoIv = logoIv;
        this.mainPostLoanBtn = mainPostLoanBtn;
        this.mainPostLayout = mainPostLayout;
        this.postBtn = postBtn;
        this.refreshLayout = refreshLayout;
        this.sortIv = sortIv;
        this.statusBarView = statusBar;
        this.stickTopRv = stickTopRv;
        this.tabLayout = tabLayout;
        this.tabOutLayout = tabOutLayout;
        this.includeBinding = includeBinding;
        // Links the nested title binding to this one, so its rebind requests are routed through
        // this parent. It must run after the field is assigned, because it reads that field.
        setContainedBinding(this.includeBinding);
        this.viewPager = viewPager;

    }

    @NonNull
    public static ForumMainPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the app-wide default DataBindingComponent. root and attachToRoot behave
        // as in LayoutInflater.inflate: true adds the inflated tree to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ForumMainPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates forum_activity_mainpost and returns the binding the library
        // created for that layout, which is then cast to this abstract type.
        return (ForumMainPostBinding) ViewDataBinding.inflateInternal(inflater, R.layout.forum_activity_mainpost, root, attachToRoot, component);
    }

    @NonNull
    public static ForumMainPostBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the caller must add getRoot() to a
        // container or set it as content.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ForumMainPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ForumMainPostBinding) ViewDataBinding.inflateInternal(inflater, R.layout.forum_activity_mainpost
                , null, false, component);
    }

    public static ForumMainPostBinding bind(@NonNull View view) {
        // Wraps an already inflated view. The view is expected to be the root of
        // forum_activity_mainpost, since that layout id is passed to the library lookup and the
        // result is cast to this type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ForumMainPostBinding bind(@NonNull View view, @Nullable Object component) {
        return (ForumMainPostBinding) bind(component, view, R.layout.forum_activity_mainpost);
    }
}
