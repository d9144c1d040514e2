/*
 * Exposes the views of the forum main layout: four RadioButtons, a RadioGroup, a search ImageView,
 * a FrameLayout, a ViewPager and a FloatMovingView. Instances come from the inflate overloads or
 * from bind. Each route ends in ViewDataBinding, which returns a concrete subclass whose
 * constructor sets all nine final fields once. The default-component overloads are the ones to
 * call, and each of them forwards to a deprecated form that takes a component.
 */
package app.forum.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import cc.jallarel.zxwk.cpt.common.weight.FloatMovingView;
import cc.jallarel.zxwk.cpt.forum.R2;

public abstract class ForumMainFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton allRb;

  @NonNull
  public final RadioButton blockRb;

  @NonNull
  public final RadioButton communicateRb;

  @NonNull
  public final RadioButton followRb;

  @NonNull
  public final FloatMovingView postButton;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final ImageView searchIv;

  @NonNull
  public final FrameLayout topTabView;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The subclass supplies each argument from its bindings array after casting it to the declared
   * type. The fields are never reassigned after this.
   */
  protected ForumMainFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton allRb, RadioButton blockRb, RadioButton communicateRb, RadioButton followRb,
      FloatMovingView postButton, RadioGroup radioGroup, ImageView searchIv,
      FrameLayout topTabView, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allRb = allRb;
    this.blockRb = blockRb;
    this.communicateRb = communicateRb;
    this.followRb = followRb;
    this.postButton = postButton;
    this.radioGroup = radioGroup;
    this.searchIv = searchIv;
    this.topTabView = topTabView;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ForumMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, then inflates the same layout through the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ForumMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated tree is also added to root. If it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<ForumMainFragmentBinding>inflateInternal(inflater, R2.layout.forum_fragment_forum_main2, root, attachToRoot, component);
  }

  @NonNull
  public static ForumMainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Use this when no parent exists yet. The root layout parameters from XML then stay unresolved
    // until the view is added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ForumMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave attaching the returned root to the caller.
    return ViewDataBinding.<ForumMainFragmentBinding>inflateInternal(inflater, R2.layout.forum_fragment_forum_main2, null, false, component);
  }

  public static ForumMainFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ForumMainFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // view is expected to be the root of the same layout that inflate uses, because the base
    // result is cast to this type.
    return (ForumMainFragmentBinding)bind(component, view, R2.layout.forum_fragment_forum_main2);
  }
}
