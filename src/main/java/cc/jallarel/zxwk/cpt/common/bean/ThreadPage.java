package cc.jallarel.zxwk.cpt.common.bean;

import java.util.List;

/**
 * One page of list rows handed from a view model to its list: code is the page number, message the
 * pager parameter to send for the next page, items the rows.
 */
public class ThreadPage {
    private int code;
    private String message;
    private List<ThreadItem> items;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<ThreadItem> getItems() {
        return items;
    }

    public void setItems(List<ThreadItem> items) {
        this.items = items;
    }
}
