/*
 * Connects the search module's layouts to their data-binding classes in both directions.
 * getDataBinder turns a layout resource id into a small local constant through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks that the root view's tag is the exact
 * "layout/<name>_0" string before building the matching binding. getLayoutId goes the other way,
 * from tag to resource id, through LayoutTagLookup. convertBrIdToString names binding variable
 * ids, and collectDependencies returns two more mappers. All lookup tables are filled in static
 * initializers and are only read afterwards.
 */
package cc.jallarel.zxwk.cpt.search;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.ActivitySearchMainBindingImpl;
import app.databinding.FragmentSearchDefaultBindingImpl;
import app.databinding.SearchResultLoansBindingImpl;
import app.databinding.SearchResultPostingBindingImpl;
import app.databinding.SearchResultUserBindingImpl;
import app.databinding.SearchTabsBindingImpl;
import app.databinding.SearchTitleBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SearchDataBinderMapper extends DataBinderMapper {

  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 always
   * means "not one of this module's layouts".
   */
  private static final int LAYOUT_SEARCH_ACTIVITY_MAIN = 1;
  private static final int LAYOUT_SEARCH_DEFAULT = 2;
  private static final int LAYOUT_SEARCH_RESULT = 3;
  private static final int LAYOUT_SEARCH_RESULT_LOANS = 4;
  private static final int LAYOUT_SEARCH_RESULT_POSTING = 5;
  private static final int LAYOUT_SEARCH_RESULT_USER = 6;
  private static final int LAYOUT_SEARCH_TITLE = 7;
  /**
   * Keyed by R.layout id with a local constant as the value; the capacity of 7 matches the seven
   * entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);
  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_activity_search_main, LAYOUT_SEARCH_ACTIVITY_MAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_fragment_search_default, LAYOUT_SEARCH_DEFAULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_fragment_search_result, LAYOUT_SEARCH_RESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_fragment_search_result_loans, LAYOUT_SEARCH_RESULT_LOANS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_fragment_search_result_posting, LAYOUT_SEARCH_RESULT_POSTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_fragment_search_result_user, LAYOUT_SEARCH_RESULT_USER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_include_layout_search_title, LAYOUT_SEARCH_TITLE);
  }
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // An id from another module yields 0, skips the whole switch and ends in the null return at
    // the bottom.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A view without a tag is treated as an error and throws, rather than returning null as an
      // unknown id does.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_SEARCH_ACTIVITY_MAIN: {
          // Only the exact "_0" tag is accepted; for example, a tag of
          // "layout/search_activity_search_main_1" fails equals and reaches the
          // IllegalArgumentException below.
          if ("layout/search_activity_search_main_0".equals(tag)) {
            return new ActivitySearchMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_activity_search_main is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCH_DEFAULT: {
          if ("layout/search_fragment_search_default_0".equals(tag)) {
            return new FragmentSearchDefaultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_fragment_search_default is invalid. Received: " + tag);
        }
        // The search_fragment_search_result layout is bound by SearchTabsBindingImpl, so the class
        // name does not follow the layout name here.
        case  LAYOUT_SEARCH_RESULT: {
          if ("layout/search_fragment_search_result_0".equals(tag)) {
            return new SearchTabsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_fragment_search_result is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCH_RESULT_LOANS: {
          if ("layout/search_fragment_search_result_loans_0".equals(tag)) {
            return new SearchResultLoansBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_fragment_search_result_loans is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCH_RESULT_POSTING: {
          if ("layout/search_fragment_search_result_posting_0".equals(tag)) {
            return new SearchResultPostingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_fragment_search_result_posting is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCH_RESULT_USER: {
          if ("layout/search_fragment_search_result_user_0".equals(tag)) {
            return new SearchResultUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_fragment_search_result_user is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCH_TITLE: {
          if ("layout/search_include_layout_search_title_0".equals(tag)) {
            return new SearchTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_include_layout_search_title is invalid. Received: " + tag);
        }
        // The lookup only produces values 1 to 7, and each has its own case, so this branch is
        // reached only if the table gains a value without a case.
        default:
          break;
      }
    }
    return null;
  }

  /**
   * Multi-root variant: a null or empty array returns null. A known id whose first view has no tag
   * throws. Otherwise it still returns null, because no case here builds a binding from several
   * root views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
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
    // A null tag maps to 0, the same "unknown layout" value used for tags missing from the table.
    if (tag == null) {
      return 0;
    }
    // The null check prevents a NullPointerException when the Integer is unboxed; an unknown tag
    // gives 0.
    Integer tmpVal = LayoutTagLookup.TAG_TO_LAYOUT_ID.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id other than 0, 1 or 2.
    String tmpVal = BrIdLookup.BR_ID_TO_NAME.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added: the library's base adapters first, then the common
    // module's mapper.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cc.jallarel.zxwk.cpt.common.CommonDataBinderMapper());
    return result;
  }

  /**
   * Binding variable ids 0 to 2 mapped to the names used in the layouts; 0 is "_all".
   */
  private static class BrIdLookup {
    static final SparseArray<String> BR_ID_TO_NAME = new SparseArray<String>(3);
    static {
      BR_ID_TO_NAME.put(0, "_all");
      BR_ID_TO_NAME.put(1, "viewModel");
      BR_ID_TO_NAME.put(2, "searchKeyword");
    }
  }

  /**
   * Each key is the same tag string getDataBinder compares against, so the two directions stay
   * consistent only while both tables are edited together.
   */
  private static class LayoutTagLookup {
    static final HashMap<String, Integer> TAG_TO_LAYOUT_ID = new HashMap<String, Integer>(7);
    static {
      TAG_TO_LAYOUT_ID.put("layout/search_activity_search_main_0", R.layout.search_activity_search_main);
      TAG_TO_LAYOUT_ID.put("layout/search_fragment_search_default_0", R.layout.search_fragment_search_default);
      TAG_TO_LAYOUT_ID.put("layout/search_fragment_search_result_0", R.layout.search_fragment_search_result);
      TAG_TO_LAYOUT_ID.put("layout/search_fragment_search_result_loans_0", R.layout.search_fragment_search_result_loans);
      TAG_TO_LAYOUT_ID.put("layout/search_fragment_search_result_posting_0", R.layout.search_fragment_search_result_posting);
      TAG_TO_LAYOUT_ID.put("layout/search_fragment_search_result_user_0", R.layout.search_fragment_search_result_user);
      TAG_TO_LAYOUT_ID.put("layout/search_include_layout_search_title_0", R.layout.search_include_layout_search_title);
    }
  }
}
