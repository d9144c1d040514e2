/*
 * Holds one recommended section as Gson maps it. list_type is a free string that tags the section,
 * list_name is its heading, and products holds its entries as ProductBean objects. Nothing here
 * limits the type to fixed values, and products is null when the key is missing.
 */
package cc.jallarel.zxwk.cpt.homepage.bean;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * One recommended section of the home page: type forum, loan or card.
 */
public class ProductListBean {
    @SerializedName("list_type")
    private String listType;
    @SerializedName("list_name")
    private String listName;
    @SerializedName("products")
    private List<ProductBean> products;

    public String getListType() {
        return listType;
    }

    public void setListType(String listType) {
        this.listType = listType;
    }

    public String getListName() {
        return listName;
    }

    public void setListName(String listName) {
        this.listName = listName;
    }

    public List<ProductBean> getProducts() {
        return products;
    }

    public void setProducts(List<ProductBean> products) {
        this.products = products;
    }

}
