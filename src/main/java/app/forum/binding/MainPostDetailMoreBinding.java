/*
 * Declares the view fields of the forum_layout_mainpost_detail_more layout, plus static factories
 * that inflate or bind that layout. Each factory overload without a component argument forwards
 * DataBindingUtil.getDefaultComponent() to its deprecated twin. That twin calls the
 * ViewDataBinding entry point with the layout id and casts the result to this type. Subclasses
 * capture the views and pass them to the protected constructor, which stores them in final fields
 * for callers to read directly.
 */
package app.forum.binding;

public abstract class MainPostDetailMoreBinding extends androidx.databinding.ViewDataBinding {
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout moreActionsLayout;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout moreContainer;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout moreManageLayout;
    @androidx.annotation.NonNull
    public final android.widget.TextView moreTitle;

    protected MainPostDetailMoreBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount, android.widget.LinearLayout moreContainer, android.widget.TextView moreTitle, android.widget.LinearLayout moreActionsLayout, android.widget.LinearLayout moreManageLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        // Arguments arrive as container, title, actions, manage, and subclasses must pass their
        // views in exactly this order for each field to hold the intended widget.
        this.moreContainer = moreContainer;

        this.moreTitle = moreTitle;

        this.moreActionsLayout = moreActionsLayout;

        this.moreManageLayout = moreManageLayout;

    }

    //Static methods for inflating/binding
    @androidx.annotation.NonNull
    public static app.forum.binding.MainPostDetailMoreBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());}
    @androidx.annotation.NonNull
    @Deprecated
    public static app.forum.binding.MainPostDetailMoreBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        // inflateInternal inflates the layout under root, attaching it when attachToRoot is true,
        // and returns the binding created for that layout id. The cast throws ClassCastException
        // if that binding is not a MainPostDetailMoreBinding.
        return (app.forum.binding.MainPostDetailMoreBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, cc.jallarel.zxwk.cpt.forum.R2.layout.forum_layout_mainpost_detail_more, root, attachToRoot, bindingComponent);
    }

    @androidx.annotation.NonNull
    public static app.forum.binding.MainPostDetailMoreBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());}
    @androidx.annotation.NonNull
    @Deprecated
    public static app.forum.binding.MainPostDetailMoreBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        // With a null parent and attachToRoot false, the inflated view comes back unattached, so
        // the caller must add getRoot() to a container itself.
        return (app.forum.binding.MainPostDetailMoreBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, cc.jallarel.zxwk.cpt.forum.R2.layout.forum_layout_mainpost_detail_more, null, false, bindingComponent);
    }

    public static app.forum.binding.MainPostDetailMoreBinding bind(@androidx.annotation.NonNull android.view.View view) {return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());}
    @Deprecated
    public static app.forum.binding.MainPostDetailMoreBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable Object bindingComponent) {
        // Wraps a view already inflated from this layout instead of inflating a new one; the
        // layout id selects the binding class.
        return (app.forum.binding.MainPostDetailMoreBinding)androidx.databinding.ViewDataBinding.bind(bindingComponent, view, cc.jallarel.zxwk.cpt.forum.R2.layout.forum_layout_mainpost_detail_more);
    }

}
