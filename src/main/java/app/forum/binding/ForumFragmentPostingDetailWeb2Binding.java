/*
 * Abstract binding for the forum_fragment_posting_detail_web2 layout, exposing its progressBar and
 * webView as final fields. The static inflate and bind factories all pass this layout's resource
 * id to ViewDataBinding.inflateInternal or bind, which create the concrete binding for the tree.
 * The overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package app.forum.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.webkit.WebView;
import android.widget.ProgressBar;

/**
 * Abstract holder for the forum_fragment_posting_detail_web2 layout (the thread page).
 */
public abstract class ForumFragmentPostingDetailWeb2Binding extends ViewDataBinding {

    /**
     * Assigned only in the constructor, from the view the concrete binding mapped.
     */
    @androidx.annotation.NonNull
    public final ProgressBar progressBar;

    @androidx.annotation.NonNull
    public final WebView webView;

    /**
     * _localFieldCount is the number of observed fields the subclass tracks. The two views come
     * from the subclass's mapped array.
     */
    protected ForumFragmentPostingDetailWeb2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , ProgressBar progressBar
        , WebView webView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.webView = webView;
    }

    @androidx.annotation.NonNull
    public static ForumFragmentPostingDetailWeb2Binding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ForumFragmentPostingDetailWeb2Binding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, cc.jallarel.zxwk.cpt.forum.R2.layout.forum_fragment_posting_detail_web2, root, attachToRoot, bindingComponent);
    }

    @androidx.annotation.NonNull
    public static ForumFragmentPostingDetailWeb2Binding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ForumFragmentPostingDetailWeb2Binding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        // Inflates with no parent and unattached, so the root gets no container layout params
        // until the caller adds it somewhere.
        return ViewDataBinding.inflateInternal(inflater, cc.jallarel.zxwk.cpt.forum.R2.layout.forum_fragment_posting_detail_web2, null, false, bindingComponent);
    }

    /**
     * Wraps a view already inflated from this layout. The cast below throws ClassCastException if
     * the view's binding is of another type.
     */
    public static ForumFragmentPostingDetailWeb2Binding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ForumFragmentPostingDetailWeb2Binding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
        return (ForumFragmentPostingDetailWeb2Binding)bind(bindingComponent, view, cc.jallarel.zxwk.cpt.forum.R2.layout.forum_fragment_posting_detail_web2);
    }
}
