/*
 * Gives typed access to the RecyclerView of forum_layout_mainpost_detail_more_manage, plus static
 * factories that inflate or bind that layout. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to their deprecated counterparts. Those call the
 * ViewDataBinding entry points and cast the result to this type. The protected constructor
 * receives the list view captured by a subclass.
 */
package app.forum.binding;

/**
 * 更多设置，更多管理界面
 */
public abstract class MoreManageBinding extends androidx.databinding.ViewDataBinding {
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView moreRecyclerView;

    protected MoreManageBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView moreRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        // Set once from the view the subclass captured; the field is final, so the reference
        // cannot change after construction.
        this.moreRecyclerView = moreRecyclerView;

    }

    //Static methods for inflating/binding
    @androidx.annotation.NonNull
    public static MoreManageBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());}
    @androidx.annotation.NonNull
    @Deprecated
    public static MoreManageBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        // Inflates under root, attaching when attachToRoot is true. If the binding created for
        // this layout id is of another class, the cast throws ClassCastException.
        return (MoreManageBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, cc.jallarel.zxwk.cpt.forum.R2.layout.forum_layout_mainpost_detail_more_manage, root, attachToRoot, bindingComponent);
    }

    @androidx.annotation.NonNull
    public static MoreManageBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());}
    @androidx.annotation.NonNull
    @Deprecated
    public static MoreManageBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        // No parent is given, so the caller must add getRoot() to its container.
        return (MoreManageBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, cc.jallarel.zxwk.cpt.forum.R2.layout.forum_layout_mainpost_detail_more_manage, null, false, bindingComponent);
    }

    public static MoreManageBinding bind(@androidx.annotation.NonNull android.view.View view) {return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());}
    @Deprecated
    public static MoreManageBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable Object bindingComponent) {
        // Wraps a view already inflated from this layout instead of creating a new one.
        return (MoreManageBinding)androidx.databinding.ViewDataBinding.bind(bindingComponent, view, cc.jallarel.zxwk.cpt.forum.R2.layout.forum_layout_mainpost_detail_more_manage);
    }

}
