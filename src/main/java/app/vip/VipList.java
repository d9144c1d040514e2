/*
 * Wraps the list of VIP products. Each product carries its price, button text, image, the user's
 * current state with its icon and expiry, and a list of privileges.
 */
package app.vip;

import java.util.List;

/** The VIP products on sale, with the user's state for each. */
public class VipList {
    /**
     * Null when the server sends no vipList.
     */
    private List<VipProduct> vipList;

    public List<VipProduct> getVipList() {
        return vipList;
    }

    public static class VipProduct {
        private String key;
        private String name;
        /**
         * The price is a display string and is never parsed as a number here.
         */
        private String price;
        private String buttonTitle;
        private String imgUrl;
        /**
         * The status, its icon and the expiry time describe this user's state for this product and
         * are shown as sent.
         */
        private String userStatus;
        private String userStatusIcon;
        private String userExptime;
        private List<VipPrivilege> privilege;

        public String getKey() {
            return key;
        }

        public String getName() {
            return name;
        }

        public String getPrice() {
            return price;
        }

        public String getButtonTitle() {
            return buttonTitle;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public String getUserStatus() {
            return userStatus;
        }

        public String getUserStatusIcon() {
            return userStatusIcon;
        }

        public String getUserExptime() {
            return userExptime;
        }

        public List<VipPrivilege> getPrivilege() {
            return privilege;
        }

        /**
         * One privilege line: its description and icon.
         */
        public static class VipPrivilege {
            private String desc;
            private String icon;

            public String getDesc() {
                return desc;
            }

            public String getIcon() {
                return icon;
            }
        }
    }
}
