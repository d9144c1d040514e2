/*
 * Holds everything the mine page needs in one object. Header values and counters stay strings, and
 * link fields carry the page to open. Server tools, menus and contact details come as nested
 * types.
 */
package app.user;

import java.util.List;

/** The mine page profile: header values, counters, server tools and menus, customer service. */
public class UserProfile {
    private String avatar;
    /**
     * The raw status string, with no mapping to a boolean in this class.
     */
    private String vipStatus;
    private String userId;
    private String badgeIcon;
    private String badgeText;
    private String nickname;
    private String phone;
    /**
     * The follow and fan counters are strings and are shown without parsing.
     */
    private String followCount;
    private String fansCount;
    private String promotionUrl;
    private String shoppingCityUrl;
    private String mallUrl;
    /**
     * Prestige, gold and medal each come as a pair: the value to show and the URL that its link
     * opens.
     */
    private String prestigeUrl;
    private String prestige;
    private String goldUrl;
    private String gold;
    private String medalUrl;
    private String medal;
    /**
     * The tools, menus and customerService fields are null when the server leaves them out, so
     * check them before use.
     */
    private List<ToolItem> tools;
    private List<MenuItem> menus;
    private CustomerService customerService;

    public String getAvatar() {
        return avatar;
    }

    public String getVipStatus() {
        return vipStatus;
    }

    public String getUserId() {
        return userId;
    }

    public String getBadgeIcon() {
        return badgeIcon;
    }

    public String getBadgeText() {
        return badgeText;
    }

    public String getNickname() {
        return nickname;
    }

    public String getPhone() {
        return phone;
    }

    public String getFollowCount() {
        return followCount;
    }

    public String getFansCount() {
        return fansCount;
    }

    public String getPromotionUrl() {
        return promotionUrl;
    }

    public String getShoppingCityUrl() {
        return shoppingCityUrl;
    }

    public String getMallUrl() {
        return mallUrl;
    }

    public String getPrestigeUrl() {
        return prestigeUrl;
    }

    public String getPrestige() {
        return prestige;
    }

    public String getGoldUrl() {
        return goldUrl;
    }

    public String getGold() {
        return gold;
    }

    public String getMedalUrl() {
        return medalUrl;
    }

    public String getMedal() {
        return medal;
    }

    public List<ToolItem> getTools() {
        return tools;
    }

    public List<MenuItem> getMenus() {
        return menus;
    }

    public CustomerService getCustomerService() {
        return customerService;
    }

    /** A tool of the grid; isLogin "1" needs a login, "0" does not. */
    public static class ToolItem {
        private String title;
        private String icon;
        private String isLogin;
        private String linkUrl;

        public String getTitle() {
            return title;
        }

        public String getIcon() {
            return icon;
        }

        public String getIsLogin() {
            return isLogin;
        }

        public String getLinkUrl() {
            return linkUrl;
        }
    }

    /**
     * A menu row, like a tool but with no login flag.
     */
    public static class MenuItem {
        private String title;
        private String icon;
        private String linkUrl;

        public String getTitle() {
            return title;
        }

        public String getIcon() {
            return icon;
        }

        public String getLinkUrl() {
            return linkUrl;
        }
    }

    /**
     * Customer service contact data: WeChat account, QR code image and service number, a QQ number
     * and an online chat URL. Any of these may be null.
     */
    public static class CustomerService {
        private String wechatAccount;
        private String wechatQrCode;
        private String wechatServiceNumber;
        private String serviceQq;
        private String onlineServiceUrl;

        public String getWechatAccount() {
            return wechatAccount;
        }

        public String getWechatQrCode() {
            return wechatQrCode;
        }

        public String getWechatServiceNumber() {
            return wechatServiceNumber;
        }

        public String getServiceQq() {
            return serviceQq;
        }

        public String getOnlineServiceUrl() {
            return onlineServiceUrl;
        }
    }
}
