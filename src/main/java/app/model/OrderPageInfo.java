/*
 * Describes an order page parsed from JSON: the "intoOrderPage" string plus a list of name/value
 * order types, each list entry parsed into the nested OrderType.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 *功能：订单信息
 ********************************/

public class OrderPageInfo {
    /**
     * Filled from the key "intoOrderPage"; parsing follows the annotation and not the field name,
     * so the two may differ.
     */
    @SerializedName("intoOrderPage")
    private String orderPage;
    /**
     * 订单类型列表
     * **/
    @SerializedName("orderTypeData")
    private List<OrderType> orderTypes;

    public String getOrderPage() {
        return orderPage;
    }

    public void setOrderPage(String orderPage) {
        this.orderPage = orderPage;
    }

    public List<OrderType> getOrderTypes() {
        return orderTypes;
    }

    public void setOrderTypes(List<OrderType> orderTypes) {
        this.orderTypes = orderTypes;
    }

    /**
     * One order type entry; it is static so Gson can create it without an enclosing OrderPageInfo
     * instance.
     */
    public static class OrderType {
        @SerializedName("name")
        private String name;
        @SerializedName("value")
        private String value;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
