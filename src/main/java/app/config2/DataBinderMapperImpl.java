/*
 * Maps data-binding layout ids and tags to binding classes for this module, and chains to the
 * base-adapters mapper through collectDependencies. The lookup tables here hold no layouts, so
 * getLayoutId returns 0 for every tag and both getDataBinder overloads return null after their tag
 * check. The only binding-resource name is "_all" at id 0, which convertBrIdToString returns for
 * id 0, and it returns null for any other id.
 */
package app.config2;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Empty, so get(layoutId) yields the SparseIntArray default of 0 and the "view must have a tag"
   * check cannot throw.
   */
  private static final SparseIntArray viewTypeIds = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    if (viewTypeIds.get(layoutId) > 0 && view.getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId) {
    // Only the first view of the array is checked, and the check is skipped for a null or empty
    // array.
    if (view != null && view.length != 0 && viewTypeIds.get(layoutId) > 0 && view[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = IdLookup.idsByName.get(tag);
    return tmpVal == null ? 0 : tmpVal.intValue();
  }
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = NameLookup.namesById.get(localId);
    return tmpVal;
  }
  private static class NameLookup {
    static final SparseArray<String> namesById = new SparseArray<String>(2);
    static {
      namesById.put(0, "_all");
    }
  }
  private static class IdLookup {
    static final HashMap<String, Integer> idsByName = new HashMap<String, Integer>(0);
  }
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
