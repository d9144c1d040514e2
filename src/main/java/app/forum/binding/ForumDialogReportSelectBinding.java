/*
 * Holds typed references to the report-reason dialog's views and offers the static ways to get a
 * binding for that layout. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * this layout's id, and the overloads without a component fill in DataBindingUtil's default one.
 * bind does the same for a view tree that is already inflated. A subclass supplies the views
 * through the protected constructor, so both public fields are set once and are final.
 */
package app.forum.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Abstract holder for the forum_dialog_report_select layout (the report reason dialog).
 */
public abstract class ForumDialogReportSelectBinding extends ViewDataBinding {

    /**
     * List of report reasons; the shown subclass fills it from slot 1 of the mapped view array.
     */
    @androidx.annotation.NonNull
    public final RecyclerView recyclerView;

    @androidx.annotation.NonNull
    public final TextView titleTv;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks; the shown subclass
     * passes 0.
     */
    protected ForumDialogReportSelectBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
        , TextView titleTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.titleTv = titleTv;
    }

    @androidx.annotation.NonNull
    public static ForumDialogReportSelectBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload, supplying the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ForumDialogReportSelectBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        // As with LayoutInflater, root with attachToRoot false only supplies layout parameters,
        // and the new view is not added to it.
        return ViewDataBinding.inflateInternal(inflater, cc.jallarel.zxwk.cpt.forum.R2.layout.forum_dialog_report_select, root, attachToRoot, bindingComponent);
    }

    @androidx.annotation.NonNull
    public static ForumDialogReportSelectBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ForumDialogReportSelectBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        // Inflates with no parent and unattached, so the root gets no layout parameters from a
        // container.
        return ViewDataBinding.inflateInternal(inflater, cc.jallarel.zxwk.cpt.forum.R2.layout.forum_dialog_report_select, null, false, bindingComponent);
    }

    public static ForumDialogReportSelectBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ForumDialogReportSelectBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
        // Looks up or creates the binding for a view inflated from this layout. The layout id
        // selects the binding class, which is what the cast to this type relies on.
        return (ForumDialogReportSelectBinding)bind(bindingComponent, view, cc.jallarel.zxwk.cpt.forum.R2.layout.forum_dialog_report_select);
    }
}
