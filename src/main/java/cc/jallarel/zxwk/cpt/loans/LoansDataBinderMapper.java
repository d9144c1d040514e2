/*
 * Maps this module's data-binding layouts to their binding classes. getDataBinder first turns an
 * Android layout resource id into a local code through LAYOUT_ID_MAP. It then checks the root
 * view's tag against the expected layout path before creating the binding. getLayoutId does the
 * reverse lookup from tag to resource id, convertBrIdToString names binding variables, and
 * collectDependencies lists the mappers of other modules.
 */
package cc.jallarel.zxwk.cpt.loans;

import com.appbyme.app239109.R;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import loans.binding.LoansIncludeTitleBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class LoansDataBinderMapper extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for an unknown key, which
   * getDataBinder reads as a layout it does not handle.
   */
  private static final int LAYOUT_LOANS_MAIN = 1;

  private static final int LAYOUT_MAIN_HEAD = 2;

  private static final int LAYOUT_STATUS_BAR = 3;

  private static final int LAYOUT_TITLE = 4;

  private static final SparseIntArray LAYOUT_ID_MAP = new SparseIntArray(4);

  static {
    LAYOUT_ID_MAP.put(com.appbyme.app239109.R.layout.loans_fragment_loans_main_2, LAYOUT_LOANS_MAIN);
    LAYOUT_ID_MAP.put(com.appbyme.app239109.R.layout.loans_fragment_main_head, LAYOUT_MAIN_HEAD);
    LAYOUT_ID_MAP.put(com.appbyme.app239109.R.layout.loans_include_layout_status_bar, LAYOUT_STATUS_BAR);
    LAYOUT_ID_MAP.put(com.appbyme.app239109.R.layout.loans_include_layout_title, LAYOUT_TITLE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // For example, a layout id that is not in the map yields 0, skips the switch, and the method
    // returns null.
    int localizedLayoutId = LAYOUT_ID_MAP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The expected tag is the layout path with a _0 suffix, such as
      // layout/loans_fragment_main_head_0. A missing tag throws RuntimeException, and a different
      // tag throws IllegalArgumentException in its case.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_LOANS_MAIN: {
          if("layout/loans_fragment_loans_main_2_0".equals(tag)) {
            return new loans.binding.LoansMainBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for loans_fragment_loans_main_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_MAIN_HEAD: {
          if("layout/loans_fragment_main_head_0".equals(tag)) {
            return new loans.binding.LoansMainHeadBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for loans_fragment_main_head is invalid. Received: " + tag);
        }
        case  LAYOUT_STATUS_BAR: {
          if("layout/loans_include_layout_status_bar_0".equals(tag)) {
            return new loans.binding.LoansIncludeStatusBarBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for loans_include_layout_status_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_TITLE: {
          if("layout/loans_include_layout_title_0".equals(tag)) {
            return new LoansIncludeTitleBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for loans_include_layout_title is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null. Otherwise only the first view's tag is checked, and no
    // binding is created for any layout.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = LAYOUT_ID_MAP.get(layoutId);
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
    // Null or unknown tags map to 0, the same "no layout" value that LAYOUT_ID_MAP gives.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutPathHolder.LAYOUT_PATH_TO_ID.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id other than 0 and 1.
    return VariableNameHolder.VARIABLE_NAMES.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list of four mappers is built on each call.
    ArrayList<DataBinderMapper> mappers = new ArrayList<DataBinderMapper>(4);
    mappers.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    mappers.add(new app.generated.AccountDataBinderMapper());
    mappers.add(new cc.jallarel.zxwk.cpt.common.CommonDataBinderMapper());
    mappers.add(new h5.core.H5DataBinderMapper());
    return mappers;
  }

  /**
   * The JVM initializes nested holder classes only on first use, so these maps are built when
   * getLayoutId or convertBrIdToString is first called.
   */
  private static class LayoutPathHolder {
    static final HashMap<String, Integer> LAYOUT_PATH_TO_ID = new HashMap<String, Integer>(4);
    static {
      LAYOUT_PATH_TO_ID.put("layout/loans_fragment_loans_main_2_0", R.layout.loans_fragment_loans_main_2);
      LAYOUT_PATH_TO_ID.put("layout/loans_fragment_main_head_0", R.layout.loans_fragment_main_head);
      LAYOUT_PATH_TO_ID.put("layout/loans_include_layout_status_bar_0", R.layout.loans_include_layout_status_bar);
      LAYOUT_PATH_TO_ID.put("layout/loans_include_layout_title_0", R.layout.loans_include_layout_title);
    }
  }

  private static class VariableNameHolder {
    static final SparseArray<String> VARIABLE_NAMES = new SparseArray<String>(3);
    static {
      VARIABLE_NAMES.put(0, "_all");
      VARIABLE_NAMES.put(1, "viewmodel");
    }
  }
}
