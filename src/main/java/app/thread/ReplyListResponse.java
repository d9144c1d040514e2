/*
 * Gson target for the reply list. replyList is null when the reply has no reply_list key.
 */
package app.thread;

import com.google.gson.annotations.SerializedName;
import cc.jallarel.zxwk.cpt.common.bean.ThreadBean;
import java.util.List;

/**
 * Data of BBS/forum_user_reply_thread with type=reply.
 */
public class ReplyListResponse {

    @SerializedName("reply_list")
    private List<ThreadBean> replyList;

    public List<ThreadBean> getReplyList() {
        return replyList;
    }
}
