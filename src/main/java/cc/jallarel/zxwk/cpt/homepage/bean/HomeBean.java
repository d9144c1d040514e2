/*
 * Models the home endpoint's JSON for Gson, binding each field to a snake_case key through
 * SerializedName, with nested lists of BannerBean, MenuBean, ThreadBean and ProductListBean. A
 * missing key leaves its field null, so callers must check each list before using it.
 */
package cc.jallarel.zxwk.cpt.homepage.bean;

import com.google.gson.annotations.SerializedName;
import cc.jallarel.zxwk.cpt.common.bean.ThreadBean;

import java.util.List;

/**
 * Answer of the home endpoint: unread flag, banner slides, menu grid, notices and recommended lists.
 */
public class HomeBean {
    /**
     * Kept as the string the JSON sends; nothing here parses it into a number or a boolean.
     */
    @SerializedName("message_unread")
    private String messageUnread;
    @SerializedName("sliders")
    private List<BannerBean> sliders;
    @SerializedName("menus")
    private List<MenuBean> menus;
    @SerializedName("notices")
    private List<ThreadBean> notices;
    /**
     * Each section carries its own type and products, so the page can render sections in the order
     * the server gives.
     */
    @SerializedName("product_lists")
    private List<ProductListBean> productLists;

    public String getMessageUnread() {
        return messageUnread;
    }

    public void setMessageUnread(String messageUnread) {
        this.messageUnread = messageUnread;
    }

    public List<BannerBean> getSliders() {
        return sliders;
    }

    public void setSliders(List<BannerBean> sliders) {
        this.sliders = sliders;
    }

    public List<MenuBean> getMenus() {
        return menus;
    }

    public void setMenus(List<MenuBean> menus) {
        this.menus = menus;
    }

    public List<ThreadBean> getNotices() {
        return notices;
    }

    public void setNotices(List<ThreadBean> notices) {
        this.notices = notices;
    }

    public List<ProductListBean> getProductLists() {
        return productLists;
    }

    public void setProductLists(List<ProductListBean> productLists) {
        this.productLists = productLists;
    }

}
