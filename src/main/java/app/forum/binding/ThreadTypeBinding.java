/*
 * Exposes the two RecyclerViews of forum_layout_threadtype as final fields, plus static factories
 * that inflate or bind that layout. Overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and delegate to deprecated variants, which call the
 * ViewDataBinding helpers and cast the result. The protected constructor lets a subclass hand over
 * the views it captured.
 */
package app.forum.binding;

public abstract class ThreadTypeBinding extends androidx.databinding.ViewDataBinding {
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView threadRecyclerView;
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView threadTypeRecyclerView;

    protected ThreadTypeBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView threadRecyclerView, androidx.recyclerview.widget.RecyclerView threadTypeRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        // Parameters are stored as given, so subclasses must pass threadRecyclerView first and
        // threadTypeRecyclerView second.
        this.threadRecyclerView = threadRecyclerView;

        this.threadTypeRecyclerView = threadTypeRecyclerView;

    }

    //Static methods for inflating/binding
    @androidx.annotation.NonNull
    public static ThreadTypeBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());}
    @androidx.annotation.NonNull
    @Deprecated
    public static ThreadTypeBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        // Inflates into root, attaching when attachToRoot is true, and casts the binding created
        // for this layout id. If that binding has another type, the cast throws
        // ClassCastException.
        return (ThreadTypeBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, cc.jallarel.zxwk.cpt.forum.R2.layout.forum_layout_threadtype, root, attachToRoot, bindingComponent);
    }

    @androidx.annotation.NonNull
    public static ThreadTypeBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());}
    @androidx.annotation.NonNull
    @Deprecated
    public static ThreadTypeBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        // No parent is given and nothing is attached, so the caller places getRoot() into a
        // container.
        return (ThreadTypeBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, cc.jallarel.zxwk.cpt.forum.R2.layout.forum_layout_threadtype, null, false, bindingComponent);
    }

    public static ThreadTypeBinding bind(@androidx.annotation.NonNull android.view.View view) {return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());}
    @Deprecated
    public static ThreadTypeBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable Object bindingComponent) {
        // Binds an already inflated view of this layout without inflating it again.
        return (ThreadTypeBinding)androidx.databinding.ViewDataBinding.bind(bindingComponent, view, cc.jallarel.zxwk.cpt.forum.R2.layout.forum_layout_threadtype);
    }

}
