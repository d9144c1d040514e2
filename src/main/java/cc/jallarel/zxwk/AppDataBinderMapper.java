/*
 * Creates data-binding objects for eight layouts of the app module and hands the other modules'
 * layouts to their own mappers. getDataBinder turns a layout resource id into a small local
 * constant, checks that the view's tag names that same layout, then builds the matching generated
 * binding class. getLayoutId goes the other way, from tag to resource id, and convertBrIdToString
 * turns binding variable ids into names. The lookup tables, the constants and the tag strings in
 * the switch must all stay in step.
 */
package cc.jallarel.zxwk;

import app.generated.AccountDataBinderMapper;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import app.binding2.GuideActivityBindingImpl;
import app.binding2.Main2ActivityBindingImpl;
import app.binding2.Main3ActivityBindingImpl;
import app.binding2.Main4ActivityBindingImpl;
import app.binding2.MainActivityBindingImpl;
import app.binding2.MainFragmentBindingImpl;
import app.binding2.PrivacyDialogBindingImpl;
import app.binding2.SplashAdBindingImpl;

import cc.jallarel.zxwk.cpt.card.CardDataBinderMapper;
import cc.jallarel.zxwk.cpt.common.CommonDataBinderMapper;
import cc.jallarel.zxwk.cpt.forum.ForumDataBinderMapper;
import cc.jallarel.zxwk.component.homepage.HomepageDataBinderMapper;
import cc.jallarel.zxwk.cpt.loans.LoansDataBinderMapper;
import cc.jallarel.zxwk.cpt.mine.MineDataBinderMapper;
import cc.jallarel.zxwk.cpt.search.SearchDataBinderMapper;
import cc.jallarel.zxwk.cpt.zxing.ZxingDataBinderMapper;

import com.appbyme.app239109.R;

import h5.core.H5DataBinderMapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import binding.message.MessageDataBinderMapper;

public class AppDataBinderMapper extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means the
   * layout is not one of the eight and the checks below rely on that.
   */
  private static final int LAYOUT_GUIDE = 1;

  private static final int LAYOUT_MAIN = 2;

  private static final int LAYOUT_MAIN2 = 3;

  private static final int LAYOUT_MAIN3 = 4;

  private static final int LAYOUT_MAIN4 = 5;

  private static final int LAYOUT_SPLASH = 6;

  private static final int LAYOUT_PRIVACYDIALOG = 7;

  private static final int LAYOUT_FRAGMENTMAIN = 8;

  /**
   * Maps each layout resource id to one of the local constants above; it is filled once, when the
   * class is loaded, and holds eight entries.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_activity_guide, LAYOUT_GUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_activity_main, LAYOUT_MAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_activity_main_2, LAYOUT_MAIN2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_activity_main_3, LAYOUT_MAIN3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_activity_main_4, LAYOUT_MAIN4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_activity_splash, LAYOUT_SPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_dialog_privacyagreement, LAYOUT_PRIVACYDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_fragment_main, LAYOUT_FRAGMENTMAIN);
  }

  /**
   * Returns a binding for one root view, or null when the layout id is not in the lookup table.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.app_activity_main gives 2 (LAYOUT_MAIN), while any unknown layout id
    // gives 0 and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root view has no tag cannot be matched, so this throws instead of
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_GUIDE: {
          // The tag must equal the exact string, including the "_0" suffix; any other tag throws
          // IllegalArgumentException naming the tag it received.
          if("layout/app_activity_guide_0".equals(tag)) {
            return new GuideActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_activity_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_MAIN: {
          if("layout/app_activity_main_0".equals(tag)) {
            return new MainActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_MAIN2: {
          if("layout/app_activity_main_2_0".equals(tag)) {
            return new Main2ActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_activity_main_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_MAIN3: {
          if("layout/app_activity_main_3_0".equals(tag)) {
            return new Main3ActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_activity_main_3 is invalid. Received: " + tag);
        }
        case  LAYOUT_MAIN4: {
          if("layout/app_activity_main_4_0".equals(tag)) {
            return new Main4ActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_activity_main_4 is invalid. Received: " + tag);
        }
        case  LAYOUT_SPLASH: {
          if("layout/app_activity_splash_0".equals(tag)) {
            return new SplashAdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_PRIVACYDIALOG: {
          if("layout/app_dialog_privacyagreement_0".equals(tag)) {
            return new PrivacyDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_dialog_privacyagreement is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAIN: {
          if("layout/app_fragment_main_0".equals(tag)) {
            return new MainFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_fragment_main is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * With several root views, a null or empty array gives null, and a known layout only has the tag
   * of its first view checked; every path still ends by returning null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // Reverse of the table used by getDataBinder, for example "layout/app_activity_main_0" gives
    // R.layout.app_activity_main; the null check keeps a missing tag from being unboxed.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // An id with no entry gives null, since SparseArray.get returns null for a missing key.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Fourteen mappers are added below, which matches the capacity; they cover the library
    // adapters and each feature module.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(14);
    result.add(new AccountDataBinderMapper());
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new CardDataBinderMapper());
    result.add(new CommonDataBinderMapper());
    result.add(new ForumDataBinderMapper());
    result.add(new H5DataBinderMapper());
    result.add(new HomepageDataBinderMapper());
    result.add(new LoansDataBinderMapper());
    result.add(new MessageDataBinderMapper());
    result.add(new MineDataBinderMapper());
    result.add(new app.config.DataBinderMapperImpl());
    result.add(new SearchDataBinderMapper());
    result.add(new app.config2.DataBinderMapperImpl());
    result.add(new ZxingDataBinderMapper());
    return result;
  }

  /**
   * Binding variable ids 0 to 4 mapped to their names; as a nested holder class it is loaded only
   * when convertBrIdToString first uses it.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "viewmodel");
      sKeys.put(2, "viemodel");
      sKeys.put(3, "viewModel");
      sKeys.put(4, "viewmode");
    }
  }

  /**
   * Tag string to layout resource id; the keys must match the tag strings tested in getDataBinder,
   * or getLayoutId will return 0 for those layouts.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      sKeys.put("layout/app_activity_guide_0", R.layout.app_activity_guide);
      sKeys.put("layout/app_activity_main_0", R.layout.app_activity_main);
      sKeys.put("layout/app_activity_main_2_0", R.layout.app_activity_main_2);
      sKeys.put("layout/app_activity_main_3_0", R.layout.app_activity_main_3);
      sKeys.put("layout/app_activity_main_4_0", R.layout.app_activity_main_4);
      sKeys.put("layout/app_activity_splash_0", R.layout.app_activity_splash);
      sKeys.put("layout/app_dialog_privacyagreement_0", R.layout.app_dialog_privacyagreement);
      sKeys.put("layout/app_fragment_main_0", R.layout.app_fragment_main);
    }
  }
}
