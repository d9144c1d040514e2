/*
 * Gson model wrapping the thread_list array of ThreadBean items. The getter returns null when the
 * key is absent.
 */
package app.guide;

import com.google.gson.annotations.SerializedName;
import cc.jallarel.zxwk.cpt.common.bean.ThreadBean;
import java.util.List;

/**
 * Data of sticks: the top threads.
 */
public class ThreadCountResponse {

    @SerializedName("thread_list")
    private List<ThreadBean> threadList;

    public List<ThreadBean> getThreadList() {
        return threadList;
    }
}
