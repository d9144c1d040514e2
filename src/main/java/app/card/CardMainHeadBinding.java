/*
 * Holds typed references to the header views of the card main screen: a banner, two RecyclerViews,
 * three TextViews, and an indicator view inside a FrameLayout. It declares no bindable variables
 * and no includes, so it serves only as a view holder. Instances come from the static inflate
 * overloads or from bind on an already inflated header view, each resolving against the card main
 * head layout id.
 */
package app.card;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cc.jallarel.zxwk.cpt.card.R2;

import cn.bingoogolapple.bgabanner.BGABanner;

public abstract class CardMainHeadBinding extends ViewDataBinding {
  @NonNull
  public final BGABanner bgaBanner;

  @NonNull
  public final TextView headNameTv;

  @NonNull
  public final RecyclerView hotBankRv;

  @NonNull
  public final FrameLayout indicatorLayout;

  @NonNull
  public final View indicatorView;

  @NonNull
  public final RecyclerView menuRv;

  @NonNull
  public final TextView moreBankTv;

  @NonNull
  public final TextView moreCardTv;

  /**
   * Stores the views handed over by the subclass. The parameter order here differs from the slot
   * numbers the subclass uses, so any change must keep both lists aligned.
   */
  protected CardMainHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BGABanner bgaBanner, TextView headNameTv, RecyclerView hotBankRv,
      FrameLayout indicatorLayout, View indicatorView, RecyclerView menuRv, TextView moreBankTv,
      TextView moreCardTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgaBanner = bgaBanner;
    this.headNameTv = headNameTv;
    this.hotBankRv = hotBankRv;
    this.indicatorLayout = indicatorLayout;
    this.indicatorView = indicatorView;
    this.menuRv = menuRv;
    this.moreBankTv = moreBankTv;
    this.moreCardTv = moreCardTv;
  }

  @NonNull
  public static CardMainHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component; the deprecated overload below performs the inflation
    // and attaches the result to root when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CardMainHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R2.layout.card_fragment_card_main_head, root, attachToRoot, component);
  }

  @NonNull
  public static CardMainHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CardMainHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same layout, but with no parent and no attachment.
    return ViewDataBinding.inflateInternal(inflater, R2.layout.card_fragment_card_main_head, null, false, component);
  }

  public static CardMainHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardMainHeadBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of the card main head layout; the result is cast to this type.
    return (CardMainHeadBinding)bind(component, view, R2.layout.card_fragment_card_main_head);
  }
}
