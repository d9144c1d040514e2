/*
 * Abstract view binding for the forum_activity_posting_detail layout. It holds typed references to
 * the layout's images and their frame containers, its title, name, reply-count, empty, loading and
 * floating texts, two plain views, a card, header and bottom-bar layouts, a reply RecyclerView and
 * a BaseSwipeRefreshLayout. It declares no bindable variable and registers no included binding, so
 * a subclass only has to map views. Static inflate overloads build the views from the layout
 * resource, and bind overloads wrap an already inflated root. The short forms hand
 * DataBindingUtil's default component to the longer ones.
 */
package app.forum.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cc.jallarel.zxwk.cpt.common.weight.BaseSwipeRefreshLayout;

/**
 * Databinding class of R2.layout.forum_activity_posting_detail
 */
public abstract class ForumActivityPostingDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImage;

  @NonNull
  public final FrameLayout backContainer;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView shareImage;

  @NonNull
  public final FrameLayout shareContainer;

  @NonNull
  public final CardView contentCard;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final FrameLayout avatarContainer;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final ImageView moreImage;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final TextView replyCountText;

  @NonNull
  public final View separator;

  /**
   * Only the view reference is held; this binding sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView replyList;

  /**
   * Typed as BaseSwipeRefreshLayout, so the layout's view must be that class for the subclass's
   * mapping cast to succeed.
   */
  @NonNull
  public final BaseSwipeRefreshLayout refreshLayout;

  @NonNull
  public final FrameLayout emptyContainer;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final FrameLayout loadingContainer;

  @NonNull
  public final TextView loadingText;

  @NonNull
  public final View loadingView;

  @NonNull
  public final TextView floatingText;

  @NonNull
  public final FrameLayout floatingContainer;

  protected ForumActivityPostingDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backImage, FrameLayout backContainer, TextView titleText,
      ImageView shareImage, FrameLayout shareContainer, CardView contentCard, ImageView avatarImage,
      FrameLayout avatarContainer, TextView nameText, RelativeLayout headerLayout,
      ImageView moreImage, View divider, LinearLayout bottomBar, TextView replyCountText,
      View separator, RecyclerView replyList, BaseSwipeRefreshLayout refreshLayout,
      FrameLayout emptyContainer, TextView emptyText, ImageView emptyImage,
      FrameLayout loadingContainer, TextView loadingText, View loadingView, TextView floatingText,
      FrameLayout floatingContainer) {
    // Each reference is stored exactly as the subclass's view mapping passes it. Unlike the other
    // bindings here, no contained binding is registered.
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = backImage;
    this.backContainer = backContainer;
    this.titleText = titleText;
    this.shareImage = shareImage;
    this.shareContainer = shareContainer;
    this.contentCard = contentCard;
    this.avatarImage = avatarImage;
    this.avatarContainer = avatarContainer;
    this.nameText = nameText;
    this.headerLayout = headerLayout;
    this.moreImage = moreImage;
    this.divider = divider;
    this.bottomBar = bottomBar;
    this.replyCountText = replyCountText;
    this.separator = separator;
    this.replyList = replyList;
    this.refreshLayout = refreshLayout;
    this.emptyContainer = emptyContainer;
    this.emptyText = emptyText;
    this.emptyImage = emptyImage;
    this.loadingContainer = loadingContainer;
    this.loadingText = loadingText;
    this.loadingView = loadingView;
    this.floatingText = floatingText;
    this.floatingContainer = floatingContainer;
  }

  @NonNull
  public static ForumActivityPostingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which the four-argument overload hands to
    // inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ForumActivityPostingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only supplies layout parameters to the inflated
    // root.
    return (ForumActivityPostingDetailBinding)ViewDataBinding.inflateInternal(inflater, cc.jallarel.zxwk.cpt.forum.R2.layout.forum_activity_posting_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ForumActivityPostingDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation, also using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ForumActivityPostingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the returned root is detached and has no container layout
    // parameters.
    return (ForumActivityPostingDetailBinding)ViewDataBinding.inflateInternal(inflater, cc.jallarel.zxwk.cpt.forum.R2.layout.forum_activity_posting_detail, null, false, component);
  }

  public static ForumActivityPostingDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ForumActivityPostingDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an existing view, which must be the root of this same layout.
    return (ForumActivityPostingDetailBinding)bind(component, view, cc.jallarel.zxwk.cpt.forum.R2.layout.forum_activity_posting_detail);
  }
}
