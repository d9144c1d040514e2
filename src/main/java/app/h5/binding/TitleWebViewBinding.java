/*
 * Gives typed access to a title bar layout: a RelativeLayout container holding back, close and
 * right ImageViews and a title TextView. Static inflate overloads create the layout and bind
 * overloads wrap an existing view. Each ends in ViewDataBinding.inflateInternal or bind with the
 * fixed layout id, and the overloads without a component argument supply DataBindingUtil's default
 * component. WechatPayWebViewBinding also holds an instance of this type as its included title
 * binding.
 */
package app.h5.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cc.jallarel.zxwk.component.h5.weight.R;

public abstract class TitleWebViewBinding extends ViewDataBinding {

    @NonNull
    public final ImageView backIv;
    @NonNull
    public final ImageView closeIv;
    @NonNull
    public final RelativeLayout titleBar;
    @NonNull
    public final ImageView rightIv;
    @NonNull
    public final TextView titleTv;

    /**
     * All five views arrive already found and cast by the subclass; the fields are final, so one
     * binding always refers to the views of one inflation.
     */
    protected TitleWebViewBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView backIv, ImageView closeIv, RelativeLayout titleBar, ImageView rightIv
        , TextView titleTv) {
        super(bindingComponent, root, localFieldCount);
        this.backIv = backIv;
        this.closeIv = closeIv;
        this.titleBar = titleBar;
        this.rightIv = rightIv;
        this.titleTv = titleTv;
    }

    @NonNull
    public static TitleWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TitleWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<TitleWebViewBinding>inflateInternal(inflater, R.layout.h5_include_layout_title_webview, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static TitleWebViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TitleWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<TitleWebViewBinding>inflateInternal(inflater, R.layout.h5_include_layout_title_webview, null, false, bindingComponent);
    }

    /**
     * For a view inflated elsewhere: no new views are created, only this binding over them.
     */
    public static TitleWebViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TitleWebViewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (TitleWebViewBinding)bind(bindingComponent, view, R.layout.h5_include_layout_title_webview);
    }
}
