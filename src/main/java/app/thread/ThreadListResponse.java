/*
 * Gson target for the thread list. The field is filled from the thread_list key and is null when
 * that key is absent.
 */
package app.thread;

import com.google.gson.annotations.SerializedName;
import cc.jallarel.zxwk.cpt.common.bean.ThreadBean;
import java.util.List;

/**
 * Data of BBS/forum_user_reply_thread with type=thread.
 */
public class ThreadListResponse {

    @SerializedName("thread_list")
    private List<ThreadBean> threadListView;

    public List<ThreadBean> getThreadListView() {
        return threadListView;
    }
}
