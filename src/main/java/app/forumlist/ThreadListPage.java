package app.forumlist;

import com.google.gson.annotations.SerializedName;
import cc.jallarel.zxwk.cpt.common.bean.ThreadBean;
import java.util.List;

/**
 * Data of BBS/forum_display: one page of a block's threads. pageNumber is set by the client.
 */
public class ThreadListPage {

    private transient int pageNumber;
    @SerializedName("pager_parameter")
    private String pagerParameter;
    @SerializedName("thread_list")
    private List<ThreadBean> threadList;

    public int getPageNumber() {
        return pageNumber;
    }

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    public String getPagerParameter() {
        return pagerParameter;
    }

    public List<ThreadBean> getThreadList() {
        return threadList;
    }
}
