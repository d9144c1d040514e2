/*
 * Gson model of one category: the category_name key fills the name and the forums key fills the
 * list, and a missing key leaves its field null.
 */
package app.forum;

import com.google.gson.annotations.SerializedName;
import forum.ForumInfo;
import java.util.List;

/**
 * A category of BBS/forums with its blocks.
 */
public class ForumCategory {

    @SerializedName("category_name")
    private String categoryName;
    @SerializedName("forums")
    private List<ForumInfo> forums;

    public String getCategoryName() {
        return categoryName;
    }

    public List<ForumInfo> getForums() {
        return forums;
    }
}
