/*
 * Holds one product of a recommended section as Gson maps it from a products array. Each value
 * that looks numeric, such as the limits, periods and apply count, stays the String the JSON
 * sends; for example, min_limit "1000" remains the text "1000". Formatting and any arithmetic are
 * left to the caller. ProductSummaryBean repeats a subset of these fields under the same names, so
 * the two classes have to change together.
 */
package cc.jallarel.zxwk.cpt.homepage.bean;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * One product of a recommended section.
 */
public class ProductBean {
    @SerializedName("product_id")
    private String productId;
    @SerializedName("product_name")
    private String productName;
    @SerializedName("product_type")
    private String productType;
    @SerializedName("logo")
    private String logo;
    @SerializedName("title2")
    private String title2;
    /**
     * The limit range is two independent strings, and nothing checks that the minimum is not above
     * the maximum.
     */
    @SerializedName("min_limit")
    private String minLimit;
    @SerializedName("max_limit")
    private String maxLimit;
    /**
     * The period bounds only make sense together with periodUnit, which is also free text.
     */
    @SerializedName("min_period")
    private String minPeriod;
    @SerializedName("max_period")
    private String maxPeriod;
    @SerializedName("period_unit")
    private String periodUnit;
    /**
     * The field is null when the key is absent and an empty list when the JSON sends an empty
     * array, so callers must handle both cases.
     */
    @SerializedName("tags")
    private List<String> tags;
    @SerializedName("apply_num")
    private String applyNum;
    /**
     * view_url and jump_url are separate addresses; only viewUrl carries over into
     * ProductSummaryBean.
     */
    @SerializedName("view_url")
    private String viewUrl;
    @SerializedName("jump_url")
    private String jumpUrl;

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

    public String getTitle2() {
        return title2;
    }

    public void setTitle2(String title2) {
        this.title2 = title2;
    }

    public String getMinLimit() {
        return minLimit;
    }

    public void setMinLimit(String minLimit) {
        this.minLimit = minLimit;
    }

    public String getMaxLimit() {
        return maxLimit;
    }

    public void setMaxLimit(String maxLimit) {
        this.maxLimit = maxLimit;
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

    public List<String> getTags() {
        return tags;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    public String getApplyNum() {
        return applyNum;
    }

    public void setApplyNum(String applyNum) {
        this.applyNum = applyNum;
    }

    public String getViewUrl() {
        return viewUrl;
    }

    public void setViewUrl(String viewUrl) {
        this.viewUrl = viewUrl;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

}
