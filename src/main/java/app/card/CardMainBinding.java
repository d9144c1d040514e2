/*
 * Holds typed references to the views of the card main screen layout: a RecyclerView, a
 * swipe-refresh container and two nested bindings for the status bar and title includes. Callers
 * get an instance either by inflating the layout through the static inflate overloads or by
 * attaching to an existing view with bind. Both routes resolve to a concrete subclass that the
 * data binding library picks from the layout id. The constructor runs once per instance, so the
 * four public fields are fixed for its lifetime.
 */
package app.card;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cc.jallarel.zxwk.cpt.card.R2;
import cc.jallarel.zxwk.cpt.common.weight.BaseSwipeRefreshLayout;

public abstract class CardMainBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView hotCardRv;

  @NonNull
  public final BaseSwipeRefreshLayout refreshLayout;

  @NonNull
  public final StatusBarBinding statusBarLayout;

  @NonNull
  public final TitleBinding titleLayout;

  protected CardMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView hotCardRv, BaseSwipeRefreshLayout refreshLayout, StatusBarBinding statusBarLayout,
      TitleBinding titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hotCardRv = hotCardRv;
    this.refreshLayout = refreshLayout;
    this.statusBarLayout = statusBarLayout;
    // Registers the status bar include as a contained binding, so its rebind requests go through
    // this binding rather than being scheduled on their own. The title include is registered the
    // same way below.
    setContainedBinding(this.statusBarLayout);
    this.titleLayout = titleLayout;
    setContainedBinding(this.titleLayout);
  }

  @NonNull
  public static CardMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the process-wide default component; the overload below does the actual inflation of the
    // card main layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CardMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R2.layout.card_fragment_card_main, root, attachToRoot, component);
  }

  @NonNull
  public static CardMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CardMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the root view is not attached and gets no layout params from a
    // parent.
    return ViewDataBinding.inflateInternal(inflater, R2.layout.card_fragment_card_main, null, false, component);
  }

  public static CardMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (CardMainBinding)bind(component, view, R2.layout.card_fragment_card_main);
  }
}
