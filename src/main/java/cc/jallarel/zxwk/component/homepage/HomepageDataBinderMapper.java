/*
 * Maps this module's three layouts to their binding classes, and also maps tag strings and
 * variable ids. getDataBinder turns a layout resource id into a local id from 1 to 3, checks the
 * root view's tag, and builds the matching binding. An id it does not know returns null, so the
 * mappers listed by collectDependencies can handle it. getLayoutId and convertBrIdToString read
 * the two nested lookup tables.
 */
package cc.jallarel.zxwk.component.homepage;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.SignInDialogBindingImpl;
import app.binding.SignInFailDialogBindingImpl;
import app.binding.HomepageFragmentBindingImpl;
import app.generated.AccountDataBinderMapper;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;
import cc.jallarel.zxwk.cpt.common.CommonDataBinderMapper;
import cc.jallarel.zxwk.cpt.zxing.ZxingDataBinderMapper;
import h5.core.H5DataBinderMapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HomepageDataBinderMapper extends DataBinderMapper {

    private static final int LAYOUT_HOMEPAGE_DIALOG_SIGN_IN2 = 1;

    private static final int LAYOUT_HOMEPAGE_DIALOG_SIGN_IN_FAIL = 2;

    private static final int LAYOUT_HOMEPAGE_FRAGMENT_MAIN_HOMEPAGE = 3;

    /**
     * SparseIntArray.get returns 0 for a missing key, so local ids start at 1 and 0 means the
     * layout is not from this module.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.homepage_dialog_sign_in_2, LAYOUT_HOMEPAGE_DIALOG_SIGN_IN2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.homepage_dialog_sign_in_fail, LAYOUT_HOMEPAGE_DIALOG_SIGN_IN_FAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.homepage_fragment_main_homepage, LAYOUT_HOMEPAGE_FRAGMENT_MAIN_HOMEPAGE);
    }


    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Example: homepage_dialog_sign_in_fail maps to 2 and needs the tag
        // "layout/homepage_dialog_sign_in_fail_0" to give SignInFailDialogBindingImpl.
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A root view without a tag fails here with RuntimeException, while a wrong tag fails
            // in its case with IllegalArgumentException naming the tag received.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case LAYOUT_HOMEPAGE_DIALOG_SIGN_IN2: {
                    if ("layout/homepage_dialog_sign_in_2_0".equals(tag)) {
                        return new SignInDialogBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for homepage_dialog_sign_in_2 is invalid. Received: " + tag);
                }
                case LAYOUT_HOMEPAGE_DIALOG_SIGN_IN_FAIL: {
                    if ("layout/homepage_dialog_sign_in_fail_0".equals(tag)) {
                        return new SignInFailDialogBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for homepage_dialog_sign_in_fail is invalid. Received: " + tag);
                }
                case LAYOUT_HOMEPAGE_FRAGMENT_MAIN_HOMEPAGE: {
                    if ("layout/homepage_fragment_main_homepage_0".equals(tag)) {
                        return new HomepageFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for homepage_fragment_main_homepage is invalid. Received: " + tag);
                }
            }
        }
        // Layouts outside this module give null rather than failing.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null before views[0] is read.
        if (views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // For a known layout, this only checks that the first view has a tag; null comes back on
        // every path.
        if (localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Null and unknown tags both give 0, the same "not found" value as the layout table.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for an unknown id, e.g. 1 gives "viewmodel" and 2 gives
        // null.
        return InnerBrLookup.sKeys.get(localId);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The five mappers are returned in this fixed order.
        List<DataBinderMapper> mappers = new ArrayList<>(5);
        mappers.add(new DataBinderMapperImpl());
        mappers.add(new AccountDataBinderMapper());
        mappers.add(new CommonDataBinderMapper());
        mappers.add(new H5DataBinderMapper());
        mappers.add(new ZxingDataBinderMapper());
        return mappers;
    }

    /**
     * Nested holder whose table is filled only when the class is first used, i.e. on the first
     * convertBrIdToString call.
     */
    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<String>(3);

        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "viewmodel");
        }
    }

    private static class InnerLayoutIdLookup {
        /**
         * Keys are the root tags checked in getDataBinder, and values are the layout resource ids,
         * so getLayoutId reverses that check.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

        static {
            sKeys.put("layout/homepage_dialog_sign_in_2_0", R.layout.homepage_dialog_sign_in_2);
            sKeys.put("layout/homepage_dialog_sign_in_fail_0", R.layout.homepage_dialog_sign_in_fail);
            sKeys.put("layout/homepage_fragment_main_homepage_0", R.layout.homepage_fragment_main_homepage);
        }
    }
}
