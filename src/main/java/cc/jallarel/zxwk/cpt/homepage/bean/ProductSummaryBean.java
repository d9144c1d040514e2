/*
 * Holds the subset of ProductBean values that a loan row displays, under the same field names and
 * as the same strings. It leaves out productId, productType, title2, applyNum and jumpUrl. Its
 * fields have no SerializedName, so Gson would match them only by their camelCase names.
 */
package cc.jallarel.zxwk.cpt.homepage.bean;

import java.util.List;

/**
 * Loan row of the home page, copied from a ProductBean by HomeViewModel.
 */
public class ProductSummaryBean {
    private String logo;
    private String productName;
    private String minLimit;
    private String maxLimit;
    private String minPeriod;
    private String maxPeriod;
    private String periodUnit;
    /**
     * The tags list is stored as the reference it is given; the setter makes no copy.
     */
    private List<String> tags;
    /**
     * Only viewUrl is carried over, so any link a row uses comes from view_url and never from
     * jump_url.
     */
    private String viewUrl;

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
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

    public String getViewUrl() {
        return viewUrl;
    }

    public void setViewUrl(String viewUrl) {
        this.viewUrl = viewUrl;
    }

}
