/*
 * Gives typed handles to the back and delete icons, the search action label and the text field of
 * the search_include_layout_search_title layout. It also offers static factories that inflate that
 * layout or wrap a view already inflated from it. Every factory sends the same layout id to
 * ViewDataBinding or DataBindingUtil, which create the concrete subclass. That subclass sets the
 * four final fields once through the protected constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class SearchTitleBinding extends ViewDataBinding {

    @NonNull
    public final ImageView backIv;
    @NonNull
    public final ImageView deleteIv;
    @NonNull
    public final TextView doSearchTv;
    @NonNull
    public final EditText searchEv;

    /**
     * Views arrive in the order back icon, delete icon, action label, text field, which differs
     * from the slot order a subclass finds them in. localFieldCount passes to the superclass.
     */
    protected SearchTitleBinding(Object bindingComponent, View root
            , int localFieldCount
            , android.widget.ImageView backIv
            , android.widget.ImageView deleteIv
            , android.widget.TextView doSearchTv
            , android.widget.EditText searchEv) {
        super(bindingComponent, root, localFieldCount);
        this.backIv = backIv;
        this.deleteIv = deleteIv;
        this.doSearchTv = doSearchTv;
        this.searchEv = searchEv;
    }

    @NonNull
    public static SearchTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component for callers that have none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SearchTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot true adds the view to root; with false, a non-null root only provides
        // layout parameters. A different binding type for this layout id makes the cast throw
        // ClassCastException.
        return (SearchTitleBinding) ViewDataBinding.inflateInternal(inflater, cc.jallarel.zxwk.cpt.search.R.layout.search_include_layout_search_title, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static SearchTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SearchTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent and not attached, so no parent layout parameters are applied.
        return (SearchTitleBinding) ViewDataBinding.inflateInternal(inflater, cc.jallarel.zxwk.cpt.search.R.layout.search_include_layout_search_title, null, false, bindingComponent);
    }

    public static SearchTitleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SearchTitleBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Finds or creates the binding for a view already inflated from this layout through
        // DataBindingUtil, under the same layout id.
        return (SearchTitleBinding) bind(bindingComponent, view, cc.jallarel.zxwk.cpt.search.R.layout.search_include_layout_search_title);
    }
}
