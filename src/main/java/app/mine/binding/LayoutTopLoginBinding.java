/*
 * Holds references to every view of the logged-in header layout mine_layout_top_login and provides
 * the inflate and bind factories for it. The layout has three FrameLayouts, five TextViews, two
 * ImageViews and two CircleImageViews. Each factory uses either DataBindingUtil's default
 * component or an explicit one. All of them end in ViewDataBinding.inflateInternal or bind with
 * this layout's id. The class carries no bindable variables, and a concrete subclass supplies the
 * resolved views to the constructor. MineMainBinding holds an instance of it as loginLayoutTop.
 */
package app.mine.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cc.jallarel.zxwk.cpt.mine.R;
import de.hdodenhof.circleimageview.CircleImageView;

public abstract class LayoutTopLoginBinding extends ViewDataBinding {
    


    @androidx.annotation.NonNull
    public final FrameLayout avatarFrame;
    @androidx.annotation.NonNull
    public final TextView loginText;
    @androidx.annotation.NonNull
    public final FrameLayout vipFrame;
    @androidx.annotation.NonNull
    public final FrameLayout levelFrame;
    @androidx.annotation.NonNull
    public final TextView nameText;
    @androidx.annotation.NonNull
    public final TextView subtitleText;
    @androidx.annotation.NonNull
    public final ImageView badgeImage;
    @androidx.annotation.NonNull
    public final CircleImageView avatarImage;
    @androidx.annotation.NonNull
    public final ImageView arrowImage;
    @androidx.annotation.NonNull
    public final TextView countText;
    @androidx.annotation.NonNull
    public final TextView labelText;
    @androidx.annotation.NonNull
    public final CircleImageView secondAvatar;
    /**
     * Parameters map one-to-one, in declaration order, to the public final fields. Several
     * neighbouring parameters share a type, such as the TextViews and the two CircleImageViews.
     * Swapping two of them would still compile but would wire the wrong view to a field.
     */
    protected LayoutTopLoginBinding(Object bindingComponent, View root, int localFieldCount
        , FrameLayout avatarFrame
        , TextView loginText
        , FrameLayout vipFrame
        , FrameLayout levelFrame
        , TextView nameText
        , TextView subtitleText
        , ImageView badgeImage
        , CircleImageView avatarImage
        , ImageView arrowImage
        , TextView countText
        , TextView labelText
        , CircleImageView secondAvatar
        ) {
        // Must run before the field assignments, as Java requires, so the base class is set up
        // with its observed-field table first.
        super(bindingComponent, root, localFieldCount);
        this.avatarFrame = avatarFrame;
        this.loginText = loginText;
        this.vipFrame = vipFrame;
        this.levelFrame = levelFrame;
        this.nameText = nameText;
        this.subtitleText = subtitleText;
        this.badgeImage = badgeImage;
        this.avatarImage = avatarImage;
        this.arrowImage = arrowImage;
        this.countText = countText;
        this.labelText = labelText;
        this.secondAvatar = secondAvatar;
    }








    @androidx.annotation.NonNull
    public static LayoutTopLoginBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component. The cast there
        // returns this abstract type, whatever concrete class backs it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static LayoutTopLoginBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        // Inflates mine_layout_top_login and returns the binding created for its root. When
        // attachToRoot is true, the inflated view is also added to root.
        return (LayoutTopLoginBinding)ViewDataBinding.inflateInternal(inflater, R.layout.mine_layout_top_login, root, attachToRoot, bindingComponent);
    }
    @androidx.annotation.NonNull
    public static LayoutTopLoginBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static LayoutTopLoginBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        // A null parent combined with attachToRoot false yields a detached view that has no parent
        // layout parameters.
        return (LayoutTopLoginBinding)ViewDataBinding.inflateInternal(inflater, R.layout.mine_layout_top_login, null, false, bindingComponent);
    }
    public static LayoutTopLoginBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutTopLoginBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
        // view is expected to be the root of a mine_layout_top_login tree, because the binding is
        // resolved by that layout id.
        return (LayoutTopLoginBinding)bind(bindingComponent, view, R.layout.mine_layout_top_login);
    }
}
