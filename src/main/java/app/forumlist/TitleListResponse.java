package app.forumlist;

import com.google.gson.annotations.SerializedName;

/**
 * Holder of TitleItem, a row of BBS/mod_reason_type (a moderation reason).
 */
public class TitleListResponse {


    public static class TitleItem {

        @SerializedName("title")
        private String itemTitle;
        @SerializedName("id")
        private String itemId;

        public String getItemTitle() {
            return itemTitle;
        }

        public String getItemId() {
            return itemId;
        }
    }
}
