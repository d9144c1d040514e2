/*
 * Abstract holder for the comment-reply layout. The protected constructor stores ten views from a
 * subclass in final fields, and the bindable reply field carries a PublishViewModel. Callers get
 * an instance from the static inflate or bind factories. Every factory ends in
 * ViewDataBinding.inflateInternal or bind with this layout's id. Afterwards a caller attaches the
 * model through the abstract setReply.
 */
package app.forum.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.viewmodel3.PublishViewModel;

public abstract class LayoutCommentReplyBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final ImageView leftIcon;

    @androidx.annotation.NonNull
    public final ImageView rightIcon;

    @androidx.annotation.NonNull
    public final LinearLayout topLayout;

    @androidx.annotation.NonNull
    public final ViewPager viewPager;

    @androidx.annotation.NonNull
    public final LinearLayout bottomLayout;

    @androidx.annotation.NonNull
    public final View divider;

    @androidx.annotation.NonNull
    public final ImageView emojiIcon;

    @androidx.annotation.NonNull
    public final EditText contentEdit;

    @androidx.annotation.NonNull
    public final RecyclerView recyclerView;

    @androidx.annotation.NonNull
    public final Button sendButton;

    /**
     * Null until assigned; protected, so it can be written only from a subclass or from within
     * this package.
     */
    @Bindable
    protected PublishViewModel reply;

        /**
         * Views are stored in parameter order; there is no included binding, so unlike the comment
         * layout no setContainedBinding call is needed.
         */
        protected LayoutCommentReplyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView leftIcon
        , ImageView rightIcon
        , LinearLayout topLayout
        , ViewPager viewPager
        , LinearLayout bottomLayout
        , View divider
        , ImageView emojiIcon
        , EditText contentEdit
        , RecyclerView recyclerView
        , Button sendButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.topLayout = topLayout;
        this.viewPager = viewPager;
        this.bottomLayout = bottomLayout;
        this.divider = divider;
        this.emojiIcon = emojiIcon;
        this.contentEdit = contentEdit;
        this.recyclerView = recyclerView;
        this.sendButton = sendButton;
    }
        /**
         * Accepts null; how the model reaches reply and what gets rebound is left to the concrete
         * subclass.
         */
        public abstract void setReply(@androidx.annotation.Nullable PublishViewModel reply);

    @androidx.annotation.Nullable
    public PublishViewModel getReply() {
        // Returns whatever is currently stored, null before any model is set.
        return reply;
    }


        @androidx.annotation.NonNull
        public static LayoutCommentReplyBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
            // Delegates with DataBindingUtil's default component, null unless one is registered.
            return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
        }
        @Deprecated
        @androidx.annotation.NonNull
        public static LayoutCommentReplyBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
            // Inflates this layout under root, attaching only when attachToRoot is true, and
            // returns it typed as this class.
            return ViewDataBinding.inflateInternal(inflater, cc.jallarel.zxwk.cpt.forum.R2.layout.forum_layout_commentreply, root, attachToRoot, bindingComponent);
        }
        @androidx.annotation.NonNull
        public static LayoutCommentReplyBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
            // Detached inflation through the two-argument overload below.
            return inflate(inflater, DataBindingUtil.getDefaultComponent());
        }
        @Deprecated
        @androidx.annotation.NonNull
        public static LayoutCommentReplyBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
            // A null parent with false leaves the tree unattached and its root layout parameters
            // unresolved.
            return ViewDataBinding.inflateInternal(inflater, cc.jallarel.zxwk.cpt.forum.R2.layout.forum_layout_commentreply, null, false, bindingComponent);
        }
        public static LayoutCommentReplyBinding bind(@androidx.annotation.NonNull View view) {
            // For a view already inflated from this layout, with the default component.
            return bind(view, DataBindingUtil.getDefaultComponent());
        }
        @Deprecated
        public static LayoutCommentReplyBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
            // Looks up or creates the binding for the given view using this layout's id and casts
            // the result to this class.
            return (LayoutCommentReplyBinding)bind(bindingComponent, view, cc.jallarel.zxwk.cpt.forum.R2.layout.forum_layout_commentreply);
        }
}
