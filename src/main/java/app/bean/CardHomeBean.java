/*
 * Gson builds the whole head object in one pass: the menus, banks and banners arrays turn into
 * lists of MenuBean, BankBean and CardBannerBean, with each element parsed by that class's own
 * annotations, and jump_url stays a plain string. An absent array leaves its list null, not empty,
 * so check a list before iterating it.
 */
package app.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Head data of the card tab: menu, recommended banks, banners and the "more" link.
 */
public class CardHomeBean {
    @SerializedName("menus")
    private List<MenuBean> menus;
    @SerializedName("jump_url")
    private String jumpUrl;
    @SerializedName("banks")
    private List<BankBean> banks;
    @SerializedName("banners")
    private List<CardBannerBean> banners;

    public List<MenuBean> getMenus() {
        return menus;
    }

    public void setMenus(List<MenuBean> menus) {
        this.menus = menus;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public List<BankBean> getBanks() {
        return banks;
    }

    public void setBanks(List<BankBean> banks) {
        this.banks = banks;
    }

    public List<CardBannerBean> getBanners() {
        return banners;
    }

    public void setBanners(List<CardBannerBean> banners) {
        this.banners = banners;
    }

}
