/*
 * Gson model for one product as the server sends it: id, name and type, logo and title, two link
 * fields, limit and period bounds with a unit, an apply count and tags. Every value stays a string
 * except tags, and a missing key leaves its field null.
 */
package app.model2;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Product {
    /**
     * The id is text, so compare ids with equals rather than by reference.
     */
    @SerializedName("product_id")
    private String productId;

    @SerializedName("product_name")
    private String productName;

    @SerializedName("product_type")
    private String productType;

    @SerializedName("logo")
    private String logo;

    @SerializedName("title")
    private String title;

    /**
     * jump_url and view_url are separate fields; this class gives neither precedence and checks
     * neither.
     */
    @SerializedName("jump_url")
    private String jumpUrl;

    /**
     * Bounds arrive as strings, so comparing them needs parsing first: as text "5000" sorts after
     * "20000".
     */
    @SerializedName("max_limit")
    private String maxLimit;

    @SerializedName("min_limit")
    private String minLimit;

    @SerializedName("min_period")
    private String minPeriod;

    @SerializedName("max_period")
    private String maxPeriod;

    /**
     * Unit shared by min_period and max_period; nothing here converts between units.
     */
    @SerializedName("period_unit")
    private String periodUnit;

    @SerializedName("apply_num")
    private String applyNum;

    /**
     * The JSON key is the singular "tag" but must hold an array; a plain string there makes Gson
     * fail the whole parse.
     */
    @SerializedName("tag")
    private List<String> tags;

    @SerializedName("view_url")
    private String viewUrl;

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductType() {
        return productType;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public String getMaxLimit() {
        return maxLimit;
    }

    public void setMaxLimit(String maxLimit) {
        this.maxLimit = maxLimit;
    }

    public String getMinLimit() {
        return minLimit;
    }

    public void setMinLimit(String minLimit) {
        this.minLimit = minLimit;
    }

    public String getMinPeriod() {
        return minPeriod;
    }

    public void setMinPeriod(String minPeriod) {
        this.minPeriod = minPeriod;
    }

    public String getMaxPeriod() {
        return maxPeriod;
    }

    public void setMaxPeriod(String maxPeriod) {
        this.maxPeriod = maxPeriod;
    }

    public String getPeriodUnit() {
        return periodUnit;
    }

    public void setPeriodUnit(String periodUnit) {
        this.periodUnit = periodUnit;
    }

    public String getApplyNum() {
        return applyNum;
    }

    public void setApplyNum(String applyNum) {
        this.applyNum = applyNum;
    }

    /**
     * Returns the stored list itself, so a caller's changes show in this product.
     */
    public List<String> getTags() {
        return tags;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    public String getViewUrl() {
        return viewUrl;
    }

    public void setViewUrl(String viewUrl) {
        this.viewUrl = viewUrl;
    }
}
