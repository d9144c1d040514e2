/*
 * Pairs a page of items of type T with the total count the server reports.
 */
package bean.message;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 列表数据及总数
 */
public class PagedResult<T> {

    // 列表数据
    @SerializedName("pms")
    private List<T> items;

    // 列表总数
    @SerializedName("count")
    private String count;

    /**
     * Items come from the JSON key "pms", and the total count stays a string.
     */
    public List<T> getItems() {
        return items;
    }

    public void setItems(List<T> items) {
        this.items = items;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }
}
