/*
 * Resolves the message module's data binding layouts to their generated binding classes.
 * getLayoutId turns a view tag into a layout resource id through LayoutTagHolder; getDataBinder
 * turns that resource id into a local constant through LAYOUT_IDS, checks the root view's tag and
 * builds the matching binding. collectDependencies hands the binding framework the mappers of
 * other modules, so layouts not listed here can still be resolved by them.
 */
package binding.message;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.generated.AccountDataBinderMapper;

import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import cc.jallarel.zxwk.cpt.common.CommonDataBinderMapper;

import h5.core.H5DataBinderMapper;

import ui.messagebinding.ActivityMainBindingImpl;
import ui.messagebinding.MessageSubActivityBindingImpl;
import ui.messagebinding.MessageSubPersonalBindingImpl;
import ui.messagebinding.MessageSubSystemBindingImpl;
import ui.messagebinding.MessageTitleBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MessageDataBinderMapper extends DataBinderMapper {

    /**
     * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means
     * "not a layout of this module" in getDataBinder.
     */
    private static final int LAYOUT_ACTIVITY_MAIN = 1;

    private static final int LAYOUT_MESSAGE_SUB_ACTIVITY = 2;

    private static final int LAYOUT_MESSAGE_SUB_PERSONAL = 3;

    private static final int LAYOUT_MESSAGE_SUB_SYSTEM = 4;

    private static final int LAYOUT_INCLUDE_TITLE = 5;

    /**
     * Keyed by layout resource id and valued by the local constants; the capacity 5 matches the
     * five entries in the static block.
     */
    private static final SparseIntArray LAYOUT_IDS = new SparseIntArray(5);

    static {
        LAYOUT_IDS.put(R.layout.message_activity_main, LAYOUT_ACTIVITY_MAIN);
        LAYOUT_IDS.put(R.layout.message_activity_message_sub_activity, LAYOUT_MESSAGE_SUB_ACTIVITY);
        LAYOUT_IDS.put(R.layout.message_activity_message_sub_personal, LAYOUT_MESSAGE_SUB_PERSONAL);
        LAYOUT_IDS.put(R.layout.message_activity_message_sub_system, LAYOUT_MESSAGE_SUB_SYSTEM);
        LAYOUT_IDS.put(R.layout.message_include_layout_title, LAYOUT_INCLUDE_TITLE);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // A layout id from another module is absent, so get returns 0, the branch is skipped and
        // null is returned, letting the framework try another mapper.
        int localizedLayoutId = LAYOUT_IDS.get(layoutId);
        if (localizedLayoutId > 0) {
            // The tag ties a view to a layout variant; a root with no tag fails here with an
            // exception rather than returning null.
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case LAYOUT_ACTIVITY_MAIN: {
                    // Only the "_0" tag is accepted; a view of this layout carrying any other tag
                    // throws IllegalArgumentException naming the tag it received.
                    if ("layout/message_activity_main_0".equals(tag)) {
                        return new ActivityMainBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for message_activity_main is invalid. Received: " + tag);
                }
                case LAYOUT_MESSAGE_SUB_ACTIVITY: {
                    if ("layout/message_activity_message_sub_activity_0".equals(tag)) {
                        return new MessageSubActivityBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for message_activity_message_sub_activity is invalid. Received: " + tag);
                }
                case LAYOUT_MESSAGE_SUB_PERSONAL: {
                    if ("layout/message_activity_message_sub_personal_0".equals(tag)) {
                        return new MessageSubPersonalBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for message_activity_message_sub_personal is invalid. Received: " + tag);
                }
                case LAYOUT_MESSAGE_SUB_SYSTEM: {
                    if ("layout/message_activity_message_sub_system_0".equals(tag)) {
                        return new MessageSubSystemBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for message_activity_message_sub_system is invalid. Received: " + tag);
                }
                case LAYOUT_INCLUDE_TITLE: {
                    if ("layout/message_include_layout_title_0".equals(tag)) {
                        return new MessageTitleBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for message_include_layout_title is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // A null or empty array returns null before any lookup, so views[0] below is never out of
        // range.
        if (views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = LAYOUT_IDS.get(layoutId);
        if (localizedLayoutId > 0) {
            // For several roots the first view's tag is only checked for null, and every path ends
            // in null, so no binding here is built from an array of views.
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Returns 0 for a null or unknown tag; the known tags are the same strings getDataBinder
        // checks.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutTagHolder.LAYOUT_TAGS.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int id) {
        // An id missing from BindingNameHolder gives null.
        return BindingNameHolder.NAMES.get(id);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Layouts from a module whose mapper is not in this list cannot be resolved through this
        // mapper.
        List<DataBinderMapper> dataBinderMappers = new ArrayList<>(4);
        dataBinderMappers.add(new DataBinderMapperImpl());
        dataBinderMappers.add(new AccountDataBinderMapper());
        dataBinderMappers.add(new CommonDataBinderMapper());
        dataBinderMappers.add(new H5DataBinderMapper());
        return dataBinderMappers;
    }

    /**
     * The holder classes delay building their maps until first use, since a nested class is
     * initialised only when first touched.
     */
    private static class BindingNameHolder {

        static final SparseArray<String> NAMES = new SparseArray<>(3);

        static {
            NAMES.put(0, "_all");
            // Id 0 names the "_all" binding and id 1 the "viewmodel" variable.
            NAMES.put(1, "viewmodel");
        }
    }

    private static class LayoutTagHolder {
        static final HashMap<String, Integer> LAYOUT_TAGS = new HashMap<>(5);

        static {
            LAYOUT_TAGS.put("layout/message_activity_main_0", R.layout.message_activity_main);
            LAYOUT_TAGS.put("layout/message_activity_message_sub_activity_0", R.layout.message_activity_message_sub_activity);
            LAYOUT_TAGS.put("layout/message_activity_message_sub_personal_0", R.layout.message_activity_message_sub_personal);
            LAYOUT_TAGS.put("layout/message_activity_message_sub_system_0", R.layout.message_activity_message_sub_system);
            LAYOUT_TAGS.put("layout/message_include_layout_title_0", R.layout.message_include_layout_title);
        }
    }
}
