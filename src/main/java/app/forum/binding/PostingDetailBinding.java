/*
 * Abstract holder for the layout named forum_fragment_posting_detail_web. It keeps two views, a
 * LinearLayout and a ProgressBar, in final fields set once by the protected constructor, and it
 * declares no bindable variables. The static factories inflate or bind that layout through
 * ViewDataBinding and return the result typed as this class.
 */
package app.forum.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class PostingDetailBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final LinearLayout linearLayout;

    @androidx.annotation.NonNull
    public final ProgressBar progressBar;

        /**
         * Forwards the base arguments and stores both views; there are no variables or included
         * layouts to register.
         */
        protected PostingDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout linearLayout
        , ProgressBar progressBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.linearLayout = linearLayout;
        this.progressBar = progressBar;
    }
        @androidx.annotation.NonNull
        public static PostingDetailBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
            // Uses DataBindingUtil's default component, which may be null.
            return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
        }
        @Deprecated
        @androidx.annotation.NonNull
        public static PostingDetailBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
            // Inflates the layout under root, adding it only when attachToRoot is true.
            return ViewDataBinding.inflateInternal(inflater, cc.jallarel.zxwk.cpt.forum.R2.layout.forum_fragment_posting_detail_web, root, attachToRoot, bindingComponent);
        }
        @androidx.annotation.NonNull
        public static PostingDetailBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
            // Detached inflation through the two-argument overload below.
            return inflate(inflater, DataBindingUtil.getDefaultComponent());
        }
        @Deprecated
        @androidx.annotation.NonNull
        public static PostingDetailBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
            // Null parent and false: the tree comes back unattached and the root layout parameters
            // are not resolved.
            return ViewDataBinding.inflateInternal(inflater, cc.jallarel.zxwk.cpt.forum.R2.layout.forum_fragment_posting_detail_web, null, false, bindingComponent);
        }
        public static PostingDetailBinding bind(@androidx.annotation.NonNull View view) {
            // For a view already inflated from this layout, using the default component.
            return bind(view, DataBindingUtil.getDefaultComponent());
        }
        @Deprecated
        public static PostingDetailBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
            // Fetches or creates the binding for the view with this layout's id and casts it to
            // this class.
            return (PostingDetailBinding)bind(bindingComponent, view, cc.jallarel.zxwk.cpt.forum.R2.layout.forum_fragment_posting_detail_web);
        }
}
