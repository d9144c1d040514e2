/*
 * Holds one page of threads as Gson parses it, together with the thread count and a list of
 * recommended loan products that reuse LoanListResponse.LoanProduct.
 */
package app.bean;

import cc.jallarel.zxwk.cpt.common.bean.ThreadBean;
import cc.jallarel.zxwk.cpt.common.bean.ThreadItem;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ThreadListResponse {


    /**
     * A string count that is not derived from threadList.
     */
    @SerializedName("thread_count")
    private String threadCount;

    @SerializedName("thread_list")
    private List<ThreadBean> threadList;

    @SerializedName("loan_recommend_list")
    private List<LoanListResponse.LoanProduct>  loanRecommendList;

    public List<ThreadItem> getThreadItems() {
        return threadItems;
    }

    public void setThreadItems(List<ThreadItem> threadItems) {
        this.threadItems = threadItems;
    }

    /**
     * Has no SerializedName, so Gson reads it only from a key spelled threadItems. Otherwise it
     * stays null until setThreadItems is called, separate from threadList.
     */
    private List<ThreadItem> threadItems;

    public String getThreadCount() {
        return threadCount;
    }

    public void setThreadCount(String threadCount) {
        this.threadCount = threadCount;
    }

    public List<LoanListResponse.LoanProduct> getLoanRecommendList() {
        return loanRecommendList;
    }

    public void setLoanRecommendList(List<LoanListResponse.LoanProduct> loanRecommendList) {
        this.loanRecommendList = loanRecommendList;
    }

    public List<ThreadBean> getThreadList() {
        return threadList;
    }

    public void setThreadList(List<ThreadBean> threadList) {
        this.threadList = threadList;
    }
}
