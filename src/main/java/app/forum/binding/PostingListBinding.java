/*
 * Abstract holder for the posting-list layout, with two FrameLayouts and a RecyclerView. The
 * protected constructor sets each of the three once as final fields. There are no bindable
 * variables. The static inflate and bind factories all end in ViewDataBinding.inflateInternal or
 * bind with this layout's id and return the result typed as this class.
 */
package app.forum.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class PostingListBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final FrameLayout frameLayout;

    @androidx.annotation.NonNull
    public final RecyclerView recyclerView;

    @androidx.annotation.NonNull
    public final FrameLayout loadLayout;

        /**
         * Stores the three views in parameter order; there is no variable or included binding to
         * set up.
         */
        protected PostingListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout frameLayout
        , RecyclerView recyclerView
        , FrameLayout loadLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
        this.recyclerView = recyclerView;
        this.loadLayout = loadLayout;
    }
        @androidx.annotation.NonNull
        public static PostingListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
            // Delegates with DataBindingUtil's default component, null unless registered.
            return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
        }
        @Deprecated
        @androidx.annotation.NonNull
        public static PostingListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
            // Inflates the list layout under root, attaching only if attachToRoot is true.
            return ViewDataBinding.inflateInternal(inflater, cc.jallarel.zxwk.cpt.forum.R2.layout.forum_fragment_posting_list, root, attachToRoot, bindingComponent);
        }
        @androidx.annotation.NonNull
        public static PostingListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
            // Detached inflation through the two-argument overload below.
            return inflate(inflater, DataBindingUtil.getDefaultComponent());
        }
        @Deprecated
        @androidx.annotation.NonNull
        public static PostingListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
            // Null parent and false return the tree unattached with its root layout parameters
            // unresolved.
            return ViewDataBinding.inflateInternal(inflater, cc.jallarel.zxwk.cpt.forum.R2.layout.forum_fragment_posting_list, null, false, bindingComponent);
        }
        public static PostingListBinding bind(@androidx.annotation.NonNull View view) {
            // For a view already inflated from this layout, with the default component.
            return bind(view, DataBindingUtil.getDefaultComponent());
        }
        @Deprecated
        public static PostingListBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
            // Looks up or creates the binding for the view with this layout's id and casts it to
            // this class.
            return (PostingListBinding)bind(bindingComponent, view, cc.jallarel.zxwk.cpt.forum.R2.layout.forum_fragment_posting_list);
        }
}
