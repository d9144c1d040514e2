/*
 * Gson model of one page: the guide_list array of ThreadBean items, plus pager_parameter kept as
 * an unparsed string. Either is null when its key is missing.
 */
package app.guidelist;

import com.google.gson.annotations.SerializedName;
import cc.jallarel.zxwk.cpt.common.bean.ThreadBean;
import java.util.List;

/**
 * Data of BBS/forum_guide_list.
 */
public class ForumGuideListResponse {

    @SerializedName("pager_parameter")
    private String pagerParameter;
    @SerializedName("guide_list")
    private List<ThreadBean> guideList;

    public String getPagerParameter() {
        return pagerParameter;
    }

    public List<ThreadBean> getGuideList() {
        return guideList;
    }
}
