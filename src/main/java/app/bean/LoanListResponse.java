/*
 * Holds a parsed loan list payload: Gson fills a count and a list of products by the JSON keys in
 * the SerializedName annotations, and callers read them back through the accessors. Every scalar
 * arrives as a String, so any numeric use needs parsing where it is read.
 */
package app.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LoanListResponse {

    /**
     * Kept as the server's string, not a number. It is not checked against the size of loanList
     * and stays null when the key is absent.
     */
    @SerializedName("loan_count")
    private String loanCount;

    public String getLoanCount() {
        return loanCount;
    }

    public void setLoanCount(String loanCount) {
        this.loanCount = loanCount;
    }

    public List<LoanProduct> getLoanList() {
        return loanList;
    }

    public void setLoanList(List<LoanProduct> loanList) {
        this.loanList = loanList;
    }

    /**
     * Declared after its accessors; Gson binds by the annotation, so field order has no effect.
     * Null when loan_list is missing from the JSON.
     */
    @SerializedName("loan_list")
    private List<LoanProduct> loanList;

    /**
     * One product entry, also reused by ThreadListResponse for its recommended loans. It is
     * static, so it is created without an enclosing LoanListResponse.
     */
    public static class LoanProduct {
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
         * Two URL fields, jump_url and view_url, are kept separately, and this class never chooses
         * between them.
         */
        @SerializedName("jump_url")
        private String jumpUrl;

        /**
         * Limits and periods stay as raw strings. Nothing here checks that min is at most max, so
         * reversed values pass through unchanged.
         */
        @SerializedName("max_limit")
        private String maxLimit;

        @SerializedName("min_limit")
        private String minLimit;

        @SerializedName("min_period")
        private String minPeriod;

        @SerializedName("max_period")
        private String maxPeriod;

        @SerializedName("apply_num")
        private String applyNum;

        /**
         * Names the unit for minPeriod and maxPeriod; no conversion happens here.
         */
        @SerializedName("period_unit")
        private String periodUnit;

        /**
         * The JSON key is tag in the singular, but it holds an array of strings.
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

        public String getApplyNum() {
            return applyNum;
        }

        public void setApplyNum(String applyNum) {
            this.applyNum = applyNum;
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
}
