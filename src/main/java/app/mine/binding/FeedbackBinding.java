/*
 * Exposes the feedback screen's views and its included title binding as public final fields, and
 * offers static factories that inflate or bind R.layout.mine_activity_feedback. A concrete
 * subclass supplies setViewModel and moves data between the model and the views. Callers get an
 * instance through inflate or bind, then hand it a FeedbackViewModel.
 */
package app.mine.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel5.FeedbackViewModel;

import cc.jallarel.zxwk.cpt.mine.R;

public abstract class FeedbackBinding extends ViewDataBinding {
    @Bindable
    protected FeedbackViewModel viewModel;

    protected FeedbackBinding(Object _bindingComponent, View _root,
                              int _localFieldCount, LinearLayout rootLayout, EditText contentEditText, EditText contactEditText, RecyclerView photoRecyclerView, View statusBarView, Button sureButton, TextView takePhotoText, TextView textNumText, IncludeLayoutTitleBinding includeTitle) {
        // The base constructor takes _localFieldCount to size the observer slots that
        // updateRegistration later fills.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.contentEditText = contentEditText;
        this.contactEditText = contactEditText;
        this.photoRecyclerView = photoRecyclerView;
        this.statusBarView = statusBarView;
        this.sureButton = sureButton;
        this.takePhotoText = takePhotoText;
        this.textNumText = textNumText;
        this.includeTitle = includeTitle;
        // Runs after the field is assigned; it links the title binding to this one so a rebind the
        // title requests is forwarded here.
        setContainedBinding(this.includeTitle);
    }
    @Nullable
    public FeedbackViewModel getViewModel() {
        return viewModel;
    }
@NonNull
public final LinearLayout rootLayout;
@NonNull
public final EditText contentEditText;
@NonNull
public final EditText contactEditText;
@NonNull
public final RecyclerView photoRecyclerView;
@NonNull
public final View statusBarView;
@NonNull
public final Button sureButton;
@NonNull
public final TextView takePhotoText;
@NonNull
public final TextView textNumText;
@NonNull
public final IncludeLayoutTitleBinding includeTitle;

    /**
     * Null is accepted; the shown implementation stores the model, marks it dirty and schedules a
     * rebind.
     */
    public abstract void setViewModel(@Nullable FeedbackViewModel viewModel);

    @NonNull
    public static FeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent; passing a parent with attachToRoot false gives
        // the root correct layout params without adding it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FeedbackBinding)ViewDataBinding.inflateInternal(inflater, R.layout.mine_activity_feedback, root, attachToRoot, component);
    }
    @NonNull
    public static FeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FeedbackBinding)ViewDataBinding.inflateInternal(inflater, R.layout.mine_activity_feedback, null, false, component);
    }
    /**
     * For a view already inflated from mine_activity_feedback, for example through setContentView.
     */
    public static FeedbackBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FeedbackBinding bind(@NonNull View view, @Nullable Object component) {
        return (FeedbackBinding)bind(component, view, R.layout.mine_activity_feedback);
    }
}
