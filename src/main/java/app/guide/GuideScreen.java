package app.guide;

import com.google.gson.annotations.SerializedName;

/**
 * A tab of a home list: its title and the key sent as type to BBS/forum_guide_list.
 */
public class GuideScreen {

    @SerializedName("title")
    private String screenTitle;
    @SerializedName("key")
    private String screenKey;

    public String getScreenTitle() {
        return screenTitle;
    }

    public String getScreenKey() {
        return screenKey;
    }
}
