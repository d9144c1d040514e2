/*
 * Turns inflated layout root views into binding objects for ten layouts. A layout resource id is
 * first translated through LAYOUT_IDS to a local constant from 1 to 10, then the root view's tag
 * must equal the matching "layout/<name>_0" string before the binding class is built. getLayoutId
 * does the reverse lookup from tag to resource id through LayoutTags, convertBrIdToString names
 * binding variable ids, and collectDependencies lists two further mappers. The two lookup tables
 * must list the same ten layouts with matching tags, or lookups in one direction fail.
 */
package h5.core;

import cc.jallarel.zxwk.component.h5.weight.R;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.h5.binding.AlipayFragmentWebViewBindingImpl;
import app.h5.binding.AlipayWebPageBindingImpl;
import app.h5.binding.CommonWebPageBindingImpl;
import app.h5.binding.FragmentWebViewBindingImpl;
import app.h5.binding.H5MainBindingImpl;
import app.h5.binding.OrderFilterBindingImpl;
import app.h5.binding.ShareLayoutBindingImpl;
import app.h5.binding.TitleWebViewBindingImpl;
import app.h5.binding.WechatPayWebPageBindingImpl;
import app.h5.binding.WechatPayWebViewBindingImpl;

import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import cc.jallarel.zxwk.cpt.common.CommonDataBinderMapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class H5DataBinderMapper extends DataBinderMapper {

    /**
     * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 has
     * to mean an unknown layout.
     */
    private static final int LAYOUT_ALIPAY_WEB_PAGE = 1;

    private static final int LAYOUT_COMMON_WEB_PAGE = 2;

    private static final int LAYOUT_H5_MAIN = 3;

    private static final int LAYOUT_WECHAT_PAY_WEB_PAGE = 4;

    private static final int LAYOUT_ALIPAY_FRAGMENT_WEB_VIEW = 5;
    private static final int LAYOUT_FRAGMENT_WEB_VIEW = 6;

    private static final int LAYOUT_FRAGMENT_WEB_MORE_OPTIONS = 7;

    private static final int LAYOUT_INCLUDE_TITLE_WEBVIEW = 8;

    private static final int LAYOUT_SENT_COMMISSION_MY_ORDER_FILTER = 9;

    private static final int LAYOUT_WECHATPAY_FRAGMENT_WEB_VIEW = 10;

    /**
     * Resource layout id to local constant; the initial capacity of 10 fits the ten entries put
     * below.
     */
    private static final SparseIntArray LAYOUT_IDS = new SparseIntArray(10);

    static {
        LAYOUT_IDS.put(R.layout.h5_activity_alipay_web_page, LAYOUT_ALIPAY_WEB_PAGE);
        LAYOUT_IDS.put(R.layout.h5_activity_common_web_page, LAYOUT_COMMON_WEB_PAGE);
        LAYOUT_IDS.put(R.layout.h5_activity_h5_main, LAYOUT_H5_MAIN);
        LAYOUT_IDS.put(R.layout.h5_activity_wechat_pay_web_page, LAYOUT_WECHAT_PAY_WEB_PAGE);
        LAYOUT_IDS.put(R.layout.h5_alipay_fragemnt_web_view, LAYOUT_ALIPAY_FRAGMENT_WEB_VIEW);
        LAYOUT_IDS.put(R.layout.h5_fragemnt_web_view, LAYOUT_FRAGMENT_WEB_VIEW);
        LAYOUT_IDS.put(R.layout.h5_fragment_web_more_options, LAYOUT_FRAGMENT_WEB_MORE_OPTIONS);
        LAYOUT_IDS.put(R.layout.h5_include_layout_title_webview, LAYOUT_INCLUDE_TITLE_WEBVIEW);
        LAYOUT_IDS.put(R.layout.h5_sent_commission_my_order_filter, LAYOUT_SENT_COMMISSION_MY_ORDER_FILTER);
        LAYOUT_IDS.put(R.layout.h5_wechatpay_fragemnt_web_view, LAYOUT_WECHATPAY_FRAGMENT_WEB_VIEW);
    }

    /**
     * Returns null for layouts missing from LAYOUT_IDS. For a known layout it throws
     * RuntimeException when the view has no tag and IllegalArgumentException when the tag is
     * wrong; for example, a view tagged "layout/h5_fragemnt_web_view_0" passed with the alipay
     * page layout id is rejected, with that tag in the message.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        int localizedLayoutId = LAYOUT_IDS.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case pairs one layout with one binding class; cases 1 to 4 test for a mismatch
            // first and cases 5 to 10 test for a match first, which ends the same way.
            switch(localizedLayoutId) {
                case  LAYOUT_ALIPAY_WEB_PAGE: {
                    if (!"layout/h5_activity_alipay_web_page_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for h5_activity_alipay_web_page is invalid. Received: " + tag);
                    }
                    return new AlipayWebPageBindingImpl(bindingComponent, view);
                }
                case  LAYOUT_COMMON_WEB_PAGE: {
                    if (!"layout/h5_activity_common_web_page_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for h5_activity_common_web_page is invalid. Received: " + tag);
                    }
                    return new CommonWebPageBindingImpl(bindingComponent, view);
                }
                case  LAYOUT_H5_MAIN: {
                    if (!"layout/h5_activity_h5_main_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for h5_activity_h5_main is invalid. Received: " + tag);
                    }
                    return new H5MainBindingImpl(bindingComponent, view);
                }
                case  LAYOUT_WECHAT_PAY_WEB_PAGE: {
                    if (!"layout/h5_activity_wechat_pay_web_page_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for h5_activity_wechat_pay_web_page is invalid. Received: " + tag);
                    }
                    return new WechatPayWebPageBindingImpl(bindingComponent, view);
                }
                case  LAYOUT_ALIPAY_FRAGMENT_WEB_VIEW: {
                    if ("layout/h5_alipay_fragemnt_web_view_0".equals(tag)) {
                        return new AlipayFragmentWebViewBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for h5_alipay_fragemnt_web_view is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENT_WEB_VIEW: {
                    if ("layout/h5_fragemnt_web_view_0".equals(tag)) {
                        return new FragmentWebViewBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for h5_fragemnt_web_view is invalid. Received: " + tag);
                }
                // The more-options layout is bound with ShareLayoutBindingImpl; the class name
                // does not follow the layout name, so keep this pairing when renaming either.
                case  LAYOUT_FRAGMENT_WEB_MORE_OPTIONS: {
                    if ("layout/h5_fragment_web_more_options_0".equals(tag)) {
                        return new ShareLayoutBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for h5_fragment_web_more_options is invalid. Received: " + tag);
                }
                case  LAYOUT_INCLUDE_TITLE_WEBVIEW: {
                    if ("layout/h5_include_layout_title_webview_0".equals(tag)) {
                        return new TitleWebViewBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for h5_include_layout_title_webview is invalid. Received: " + tag);
                }
                // As in case 7, the class name differs from the layout name: this layout is built
                // as OrderFilterBindingImpl.
                case  LAYOUT_SENT_COMMISSION_MY_ORDER_FILTER: {
                    if ("layout/h5_sent_commission_my_order_filter_0".equals(tag)) {
                        return new OrderFilterBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for h5_sent_commission_my_order_filter is invalid. Received: " + tag);
                }
                case  LAYOUT_WECHATPAY_FRAGMENT_WEB_VIEW: {
                    if ("layout/h5_wechatpay_fragemnt_web_view_0".equals(tag)) {
                        return new WechatPayWebViewBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for h5_wechatpay_fragemnt_web_view is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when the layout id is unknown, since every known case returns or throws.
        return null;
    }

    /**
     * Multi-root variant: a null or empty array gives null, a known layout whose first view lacks
     * a tag throws, and otherwise the result is null because none of the ten layouts is bound from
     * several root views here.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = LAYOUT_IDS.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * Reverse lookup from root tag to resource layout id; null or unknown tags give 0, and the
     * null check on tmpVal avoids unboxing a missing entry.
     */
    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutTags.LAYOUT_TAGS.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }
    /**
     * Maps a binding variable id to its name; SparseArray.get returns null for any id other than 0
     * and 1.
     */
    @Override
    public String convertBrIdToString(int id) {
        return DefaultNames.DEFAULT_NAMES.get(id);
    }

    /**
     * Holder class: the names table is built on first use of DefaultNames, not when the mapper
     * class loads.
     */
    private static class DefaultNames {
        static final SparseArray<String> DEFAULT_NAMES = new SparseArray<>(2);
        static {
            DEFAULT_NAMES.put(0, "_all");
            DEFAULT_NAMES.put(1, "title");
        }
    }

    /**
     * Tag-to-layout table, the inverse direction of LAYOUT_IDS; it is also built only on first
     * use.
     */
    private static class LayoutTags {
        static final HashMap<String, Integer> LAYOUT_TAGS;

        static {
            // Capacity 10 becomes a 16-slot table with a resize threshold of 12 at the default
            // load factor 0.75, so the ten puts never resize it.
            LAYOUT_TAGS = new HashMap<>(10);
            LAYOUT_TAGS.put("layout/h5_activity_alipay_web_page_0", R.layout.h5_activity_alipay_web_page);
            LAYOUT_TAGS.put("layout/h5_activity_common_web_page_0", R.layout.h5_activity_common_web_page);
            LAYOUT_TAGS.put("layout/h5_activity_h5_main_0", R.layout.h5_activity_h5_main);
            LAYOUT_TAGS.put("layout/h5_activity_wechat_pay_web_page_0", R.layout.h5_activity_wechat_pay_web_page);
            LAYOUT_TAGS.put("layout/h5_alipay_fragemnt_web_view_0", R.layout.h5_alipay_fragemnt_web_view);
            LAYOUT_TAGS.put("layout/h5_fragemnt_web_view_0", R.layout.h5_fragemnt_web_view);
            LAYOUT_TAGS.put("layout/h5_fragment_web_more_options_0", R.layout.h5_fragment_web_more_options);
            LAYOUT_TAGS.put("layout/h5_include_layout_title_webview_0", R.layout.h5_include_layout_title_webview);
            LAYOUT_TAGS.put("layout/h5_sent_commission_my_order_filter_0", R.layout.h5_sent_commission_my_order_filter);
            LAYOUT_TAGS.put("layout/h5_wechatpay_fragemnt_web_view_0", R.layout.h5_wechatpay_fragemnt_web_view);
        }
    }

    /**
     * Returns a new list on each call holding the base-adapter mapper and the common module's
     * mapper, so layouts outside this module can be resolved by them.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        List<DataBinderMapper> result = new ArrayList<>(2);
        result.add(new DataBinderMapperImpl());
        result.add(new CommonDataBinderMapper());
        return result;
    }
}
