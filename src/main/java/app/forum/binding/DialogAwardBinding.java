/*
 * Declares the typed view references for the award dialog layout and the static factories that
 * produce them. Each inflate and bind overload ends in a ViewDataBinding call that returns a
 * binding of this type. The concrete subclass passes the mapped views up through the protected
 * constructor, which stores them in final fields. The overloads without a component delegate to
 * the component-taking ones, using the default component from DataBindingUtil.
 */
package app.forum.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Abstract holder for the forum_dialog_award layout (the award dialog).
 */
public abstract class DialogAwardBinding extends ViewDataBinding {

    /**
     * The eight view fields are set once, by the constructor, and each is typed to match the cast
     * the subclass applies to its mapped slot.
     */
    @androidx.annotation.NonNull
    public final CircleImageView authorCIv;

    @androidx.annotation.NonNull
    public final TextView authorNameTv;

    @androidx.annotation.NonNull
    public final TextView awardTv;

    @androidx.annotation.NonNull
    public final ImageView closeIv;

    @androidx.annotation.NonNull
    public final EditText goldNumEdt;

    @androidx.annotation.NonNull
    public final TextView lastGoldTv;

    @androidx.annotation.NonNull
    public final TextView minusTv;

    @androidx.annotation.NonNull
    public final TextView plusTv;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks, and
     * DialogAwardBindingImpl passes 0 because it observes none.
     */
    protected DialogAwardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CircleImageView authorCIv
        , TextView authorNameTv
        , TextView awardTv
        , ImageView closeIv
        , EditText goldNumEdt
        , TextView lastGoldTv
        , TextView minusTv
        , TextView plusTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.authorCIv = authorCIv;
        this.authorNameTv = authorNameTv;
        this.awardTv = awardTv;
        this.closeIv = closeIv;
        this.goldNumEdt = goldNumEdt;
        this.lastGoldTv = lastGoldTv;
        this.minusTv = minusTv;
        this.plusTv = plusTv;
    }

    /**
     * With a non-null root and attachToRoot false, root only supplies layout params to the new
     * view.
     */
    @androidx.annotation.NonNull
    public static DialogAwardBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static DialogAwardBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, cc.jallarel.zxwk.cpt.forum.R2.layout.forum_dialog_award, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates without a parent, so the root view has no layout params until it is added to one.
     */
    @androidx.annotation.NonNull
    public static DialogAwardBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static DialogAwardBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, cc.jallarel.zxwk.cpt.forum.R2.layout.forum_dialog_award, null, false, bindingComponent);
    }

    /**
     * The view should be the root of the award dialog layout, and the returned binding is cast to
     * this type.
     */
    public static DialogAwardBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogAwardBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
        return (DialogAwardBinding)bind(bindingComponent, view, cc.jallarel.zxwk.cpt.forum.R2.layout.forum_dialog_award);
    }
}
