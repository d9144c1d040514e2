/*
 * Gson model holding the three loan filter rows, limits, periods and types, each a list of
 * FilterOption read from its snake_case JSON key.
 */
package app.model2;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LoanFilters {
    /**
     * A key absent from the JSON leaves its list null, so check before iterating; the getters
     * return the lists as is, not copies.
     */
    @SerializedName("loan_limits")
    private List<FilterOption> loanLimits;

    @SerializedName("loan_periods")
    private List<FilterOption> loanPeriods;

    @SerializedName("loan_types")
    private List<FilterOption> loanTypes;

    public List<FilterOption> getLoanLimits() {
        return loanLimits;
    }

    public void setLoanLimits(List<FilterOption> loanLimits) {
        this.loanLimits = loanLimits;
    }

    public List<FilterOption> getLoanPeriods() {
        return loanPeriods;
    }

    public void setLoanPeriods(List<FilterOption> loanPeriods) {
        this.loanPeriods = loanPeriods;
    }

    public List<FilterOption> getLoanTypes() {
        return loanTypes;
    }

    public void setLoanTypes(List<FilterOption> loanTypes) {
        this.loanTypes = loanTypes;
    }
}
