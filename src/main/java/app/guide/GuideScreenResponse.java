package app.guide;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Data of BBS/forum_guide_type: the tabs of a home list.
 */
public class GuideScreenResponse {

    @SerializedName("guide_screens")
    private List<GuideScreen> guideScreens;

    public List<GuideScreen> getGuideScreens() {
        return guideScreens;
    }
}
