/*
 * Gson model for one page of products with its paging figures and any banners sent alongside.
 */
package app.model2;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 产品分页数据
 */
public class ProductPage {
    /**
     * Total and page numbers stay strings; parse them before testing for the last page, since as
     * text "9" sorts after "10".
     */
    @SerializedName("total")
    private String total;

    @SerializedName("current_page")
    private String currentPage;

    @SerializedName("last_page")
    private String lastPage;

    /**
     * Each list stays null when its key is missing, so a page with no products key is not the same
     * as an empty list.
     */
    @SerializedName("products")
    private List<Product> products;

    @SerializedName("banners")
    private List<Banner> banners;

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(String currentPage) {
        this.currentPage = currentPage;
    }

    public String getLastPage() {
        return lastPage;
    }

    public void setLastPage(String lastPage) {
        this.lastPage = lastPage;
    }

    public List<Product> getProducts() {
        return products;
    }

    public void setProducts(List<Product> products) {
        this.products = products;
    }

    public List<Banner> getBanners() {
        return banners;
    }

    public void setBanners(List<Banner> banners) {
        this.banners = banners;
    }
}
