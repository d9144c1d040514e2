/*
 * Builds the card module's data bindings. A layout resource id is first mapped to a small local
 * number, and the view's tag is checked against the tag that layout expects before its generated
 * binding is built. getLayoutId maps such a tag back to its resource id, and convertBrIdToString
 * maps a variable id to its name. Adding a layout means adding it to INTERNAL_LAYOUT_ID_LOOKUP,
 * the switch and InnerLayoutIdLookup together. Layouts outside these four give null or 0.
 */
package cc.jallarel.zxwk.cpt.card;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.card.CardMainBindingImpl;
import app.card.CardMainHeadBindingImpl;
import app.card.StatusBarBindingImpl;
import app.card.TitleBindingImpl;

import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;
import cc.jallarel.zxwk.cpt.common.CommonDataBinderMapper;
import h5.core.H5DataBinderMapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the card module's layout resource ids to their generated binding classes. Layouts this
 * module does not own get null here, and collectDependencies supplies the mappers for other
 * modules.
 */
public class CardDataBinderMapper extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 marks a
   * layout this module does not own.
   */
  private static final int LAYOUT_CARDFRAGMENTCARDMAIN = 1;

  private static final int LAYOUT_CARDFRAGMENTCARDMAINHEAD = 2;

  private static final int LAYOUT_CARDINCLUDELAYOUTSTATUSBAR = 3;

  private static final int LAYOUT_CARDINCLUDELAYOUTTITLE = 4;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_fragment_card_main, LAYOUT_CARDFRAGMENTCARDMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_fragment_card_main_head, LAYOUT_CARDFRAGMENTCARDMAINHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_include_layout_status_bar, LAYOUT_CARDINCLUDELAYOUTSTATUSBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_include_layout_title, LAYOUT_CARDINCLUDELAYOUTTITLE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.card_fragment_card_main gives 1, while a layout id from another module
    // gives 0 and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A view of a known layout with no tag cannot be matched, so this throws rather than
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_CARDFRAGMENTCARDMAIN: {
          // The tag must name this same layout with the suffix _0. A tag for any other layout
          // throws instead of building the wrong binding class.
          if ("layout/card_fragment_card_main_0".equals(tag)) {
            return new CardMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_fragment_card_main is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDFRAGMENTCARDMAINHEAD: {
          if ("layout/card_fragment_card_main_head_0".equals(tag)) {
            return new CardMainHeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_fragment_card_main_head is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDINCLUDELAYOUTSTATUSBAR: {
          if ("layout/card_include_layout_status_bar_0".equals(tag)) {
            return new StatusBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_include_layout_status_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDINCLUDELAYOUTTITLE: {
          if ("layout/card_include_layout_title_0".equals(tag)) {
            return new TitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_include_layout_title is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns before the lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout only the first view's tag is checked here, and the method returns null
    // either way.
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
    // A null tag and an unlisted tag both give 0. For example,
    // "layout/card_include_layout_title_0" gives R.layout.card_include_layout_title.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is listed, giving "_all". SparseArray.get returns null for any other id.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new DataBinderMapperImpl());
    result.add(new CommonDataBinderMapper());
    result.add(new H5DataBinderMapper());
    return result;
  }

  /**
   * As a nested holder, this table is built on the first call to convertBrIdToString, not when the
   * mapper class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/card_fragment_card_main_0", R.layout.card_fragment_card_main);
      sKeys.put("layout/card_fragment_card_main_head_0", R.layout.card_fragment_card_main_head);
      sKeys.put("layout/card_include_layout_status_bar_0", R.layout.card_include_layout_status_bar);
      sKeys.put("layout/card_include_layout_title_0", R.layout.card_include_layout_title);
    }
  }
}
