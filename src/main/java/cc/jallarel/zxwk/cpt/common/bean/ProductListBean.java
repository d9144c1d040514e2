package cc.jallarel.zxwk.cpt.common.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of credit cards. itemCount is not sent by the server: the view model sets it to the
 * page number, so the card tab can tell a first page (replace) from a later one (append).
 */
public class ProductListBean {
    @SerializedName("products")
    private List<CardBean.ProductItem> products;
    private transient int itemCount;

    public List<CardBean.ProductItem> getProducts() {
        return products;
    }

    public void setProducts(List<CardBean.ProductItem> products) {
        this.products = products;
    }

    public int getItemCount() {
        return itemCount;
    }

    public void setItemCount(int itemCount) {
        this.itemCount = itemCount;
    }
}
