/*
 * Abstract holder for the included title layout: seven final view fields filled once by the
 * protected constructor from a subclass, with no bindable variables. Instances come from the
 * static inflate and bind factories, which all resolve to ViewDataBinding.inflateInternal or bind
 * with this layout's id. ActivityCommentNospeakBinding keeps one of these as its contained title
 * binding.
 */
package app.forum.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class IncludeLayoutTitleBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final ImageView backIv;

    /**
     * A stored FrameLayout field; it is separate from the ViewGroup parameter named root in the
     * static inflate methods below, which is only the parent used during inflation.
     */
    @androidx.annotation.NonNull
    public final FrameLayout root;

    @androidx.annotation.NonNull
    public final TextView titleTv;

    @androidx.annotation.NonNull
    public final ImageView orderIv;

    @androidx.annotation.NonNull
    public final ImageView rightIv;

    @androidx.annotation.NonNull
    public final TextView rightTv;

    /**
     * Typed as a TextView, unlike orderIv and rightIv, which are ImageViews.
     */
    @androidx.annotation.NonNull
    public final TextView floorhostIv;

        /**
         * No variables and no included bindings here, so the constructor only forwards the base
         * arguments and stores the seven views.
         */
        protected IncludeLayoutTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView backIv
        , FrameLayout root
        , TextView titleTv
        , ImageView orderIv
        , ImageView rightIv
        , TextView rightTv
        , TextView floorhostIv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backIv = backIv;
        this.root = root;
        this.titleTv = titleTv;
        this.orderIv = orderIv;
        this.rightIv = rightIv;
        this.rightTv = rightTv;
        this.floorhostIv = floorhostIv;
    }
        @androidx.annotation.NonNull
        public static IncludeLayoutTitleBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
            // Uses the default component from DataBindingUtil, which may be null.
            return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
        }
        @Deprecated
        @androidx.annotation.NonNull
        public static IncludeLayoutTitleBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
            // attachToRoot adds the inflated tree to root; with a null root nothing is attached.
            return ViewDataBinding.inflateInternal(inflater, cc.jallarel.zxwk.cpt.forum.R2.layout.forum_include_layout_title, root, attachToRoot, bindingComponent);
        }
        @androidx.annotation.NonNull
        public static IncludeLayoutTitleBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
            // Inflates detached, through the two-argument overload below.
            return inflate(inflater, DataBindingUtil.getDefaultComponent());
        }
        @Deprecated
        @androidx.annotation.NonNull
        public static IncludeLayoutTitleBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
            // Null parent and false: the tree is returned unattached and its root layout
            // parameters are not resolved.
            return ViewDataBinding.inflateInternal(inflater, cc.jallarel.zxwk.cpt.forum.R2.layout.forum_include_layout_title, null, false, bindingComponent);
        }
        public static IncludeLayoutTitleBinding bind(@androidx.annotation.NonNull View view) {
            return bind(view, DataBindingUtil.getDefaultComponent());
        }
        @Deprecated
        public static IncludeLayoutTitleBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
            // Fetches or creates the binding for an already inflated view of this layout and casts
            // it to this class.
            return (IncludeLayoutTitleBinding)bind(bindingComponent, view, cc.jallarel.zxwk.cpt.forum.R2.layout.forum_include_layout_title);
        }
}
