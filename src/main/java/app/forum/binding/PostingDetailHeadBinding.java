/*
 * Abstract binding base for the forum_activity_posting_detail_head_fragment layout: it holds one
 * public final reference per view, assigned once by the constructor, and offers static inflate and
 * bind factories. Each factory without a component argument fetches
 * DataBindingUtil.getDefaultComponent() and forwards to its deprecated overload, which calls
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id and casts the
 * result. Subclasses such as PostDetailFooterBinding supply the views and implement the binding
 * passes.
 */
package app.forum.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import cc.jallarel.zxwk.cpt.forum.R;

/**
 * 话题详情头部简介
 *
 * @see cc.jallarel.zxwk.cpt.forum.R.layout#forum_activity_posting_detail_head_fragment
 *
 */
public abstract class PostingDetailHeadBinding extends ViewDataBinding {
  /**
   * Views are stored by constructor position only, so a field's name need not match the id of the
   * view a subclass passes into that position.
   */
  @androidx.annotation.NonNull
  public final android.widget.TextView tvTitle;

  @androidx.annotation.NonNull
  public final android.widget.TextView tvSubtitle;

  @androidx.annotation.NonNull
  public final android.widget.TextView tvName;

  @androidx.annotation.NonNull
  public final android.widget.ImageView ivAvatar;

  @androidx.annotation.NonNull
  public final android.widget.TextView tvTime;

  @androidx.annotation.NonNull
  public final android.widget.ImageView ivLike;

  @androidx.annotation.NonNull
  public final android.widget.ImageView ivShare;

  @androidx.annotation.NonNull
  public final android.widget.ImageView ivComment;

  @androidx.annotation.NonNull
  public final android.widget.ImageView ivMore;

  @androidx.annotation.NonNull
  public final android.widget.ImageView ivBack;

  @androidx.annotation.NonNull
  public final android.widget.ImageView ivTop;

  @androidx.annotation.NonNull
  public final android.widget.ImageView ivFavorite;

  @androidx.annotation.NonNull
  public final android.widget.LinearLayout llTop;

  @androidx.annotation.NonNull
  public final android.widget.TextView tvCount;

  @androidx.annotation.NonNull
  public final android.widget.LinearLayout llBottom;

  @androidx.annotation.NonNull
  public final android.view.View divider;

  @androidx.annotation.NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * A subclass must pass the views in exactly this parameter order; swapping two arguments of the
   * same type still compiles but leaves fields pointing at the wrong views. _localFieldCount sizes
   * the base's table of observed fields, and PostDetailFooterBinding passes 0.
   */
  protected PostingDetailHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvTitle, android.widget.TextView tvSubtitle,
      android.widget.TextView tvName, android.widget.ImageView ivAvatar,
      android.widget.TextView tvTime, android.widget.ImageView ivLike,
      android.widget.ImageView ivShare, android.widget.ImageView ivComment,
      android.widget.ImageView ivMore, android.widget.ImageView ivBack,
      android.widget.ImageView ivTop, android.widget.ImageView ivFavorite,
      android.widget.LinearLayout llTop, android.widget.TextView tvCount,
      android.widget.LinearLayout llBottom, android.view.View divider,
      androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.tvSubtitle = tvSubtitle;
    this.tvName = tvName;
    this.ivAvatar = ivAvatar;
    this.tvTime = tvTime;
    this.ivLike = ivLike;
    this.ivShare = ivShare;
    this.ivComment = ivComment;
    this.ivMore = ivMore;
    this.ivBack = ivBack;
    this.ivTop = ivTop;
    this.ivFavorite = ivFavorite;
    this.llTop = llTop;
    this.tvCount = tvCount;
    this.llBottom = llBottom;
    this.divider = divider;
    this.recyclerView = recyclerView;
  }

  /**
   * With attachToParent true the inflated root is added to parent; with false, parent only
   * supplies layout parameters.
   */
  @androidx.annotation.NonNull
  public static PostingDetailHeadBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static PostingDetailHeadBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent,
      @androidx.annotation.Nullable Object bindingComponent) {
    // The cast relies on the library mapping this layout id to a subclass of this type.
    return (PostingDetailHeadBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.forum_activity_posting_detail_head_fragment, parent, attachToParent, bindingComponent);
  }

  /**
   * Inflates with no parent and no attachment, so root layout parameters are not resolved against
   * a container.
   */
  @androidx.annotation.NonNull
  public static PostingDetailHeadBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static PostingDetailHeadBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object bindingComponent) {
    return (PostingDetailHeadBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.forum_activity_posting_detail_head_fragment, null, false, bindingComponent);
  }

  /**
   * Builds a binding over a view already inflated from this layout, using the default component.
   */
  public static PostingDetailHeadBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PostingDetailHeadBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object bindingComponent) {
    // Looks up the binding for the given root view and this layout id, then casts it to this type.
    return (PostingDetailHeadBinding)androidx.databinding.ViewDataBinding.bind(bindingComponent, view, R.layout.forum_activity_posting_detail_head_fragment);
  }
}
