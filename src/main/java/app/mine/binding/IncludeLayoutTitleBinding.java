/*
 * Declares the view handles of the title bar layout mine_include_layout_title, together with the
 * static entry points that produce a binding for it. The views are a back image, the title text, a
 * right-side text and image, and the enclosing FrameLayout. The inflate overloads without a
 * component pass DataBindingUtil's default component to their deprecated counterparts, which hand
 * the layout id to ViewDataBinding.inflateInternal. bind does the same for a view that is already
 * inflated. Each result is cast to this abstract type.
 */
package app.mine.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cc.jallarel.zxwk.cpt.mine.R;

public abstract class IncludeLayoutTitleBinding extends ViewDataBinding {
    


    @androidx.annotation.NonNull
    public final ImageView backImage;
    @androidx.annotation.NonNull
    public final FrameLayout titleBarFrame;
    @androidx.annotation.NonNull
    public final ImageView rightImageView;
    @androidx.annotation.NonNull
    public final TextView rightText;
    @androidx.annotation.NonNull
    public final TextView titleText;
    /**
     * The subclass resolves these views out of its mapped bindings array before calling this
     * constructor. localFieldCount sizes the base class's table of observed fields, and the
     * implementation shown passes 0.
     */
    protected IncludeLayoutTitleBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView backImage
        , FrameLayout titleBarFrame
        , ImageView rightImageView
        , TextView rightText
        , TextView titleText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.backImage = backImage;
        this.titleBarFrame = titleBarFrame;
        this.rightImageView = rightImageView;
        this.rightText = rightText;
        this.titleText = titleText;
    }








    @androidx.annotation.NonNull
    public static IncludeLayoutTitleBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static IncludeLayoutTitleBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        // When attachToRoot is false, root only supplies layout parameters and the inflated view
        // stays detached.
        return (IncludeLayoutTitleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.mine_include_layout_title, root, attachToRoot, bindingComponent);
    }
    @androidx.annotation.NonNull
    public static IncludeLayoutTitleBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static IncludeLayoutTitleBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        // Passing a null parent means the inflated root receives no layout parameters from a
        // container.
        return (IncludeLayoutTitleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.mine_include_layout_title, null, false, bindingComponent);
    }
    public static IncludeLayoutTitleBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static IncludeLayoutTitleBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
        // Expects view to be the root of a mine_include_layout_title tree, because the binding is
        // looked up by that layout id.
        return (IncludeLayoutTitleBinding)bind(bindingComponent, view, R.layout.mine_include_layout_title);
    }
}
