/*
 * Binding for the message_include_layout_title layout. It exposes the back image, root frame,
 * title text and right-hand text views as final fields. Its static inflate methods create an
 * instance by inflating that layout, and bind attaches to a view that already exists. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent() to their
 * component-taking counterparts. Both routes end in ViewDataBinding.inflateInternal or bind with
 * the same layout id.
 */
package ui.messagebinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import binding.message.R;

public abstract class MessageTitleBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView rightText;


    /**
     * Stores the views that the subclass resolves from the layout. _localFieldCount is passed
     * straight to ViewDataBinding.
     */
    protected MessageTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  ImageView backImage, FrameLayout container, TextView titleText, TextView rightText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backImage = backImage;
        this.container = container;
        this.titleText = titleText;
        this.rightText = rightText;
    }

    @NonNull
    public static MessageTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot follows LayoutInflater rules: true adds the inflated view to root, while
        // false uses root only for layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MessageTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.message_include_layout_title, root, attachToRoot, component);
    }

    @NonNull
    public static MessageTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MessageTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.message_include_layout_title, null, false, component);
    }

    public static MessageTitleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MessageTitleBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast works only when view is the root of a message_include_layout_title layout.
        return (MessageTitleBinding) bind(component, view, R.layout.message_include_layout_title);
    }
}
