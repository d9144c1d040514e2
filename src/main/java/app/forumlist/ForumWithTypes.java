/*
 * Gson model of a block with its thread types, read from the keys given in @SerializedName. Only
 * the block's selected flag and each ThreadTypeEntry's checked flag can be changed after parsing.
 * Unlike ForumItem.ThreadType, ThreadTypeEntry isn't Serializable, so it can't go into a Bundle as
 * is.
 */
package app.forumlist;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * A block with its thread types, for the type pickers of the publish screen.
 */
public class ForumWithTypes {

    @SerializedName("forum_id")
    private String forumId;
    @SerializedName("forum_name")
    private String forumName;
    @SerializedName("selected")
    private boolean selected;
    /**
     * Null if thread_types is missing from the JSON.
     */
    @SerializedName("thread_types")
    private List<ThreadTypeEntry> threadTypes;

    public String getForumId() {
        return forumId;
    }

    public String getForumName() {
        return forumName;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public List<ThreadTypeEntry> getThreadTypes() {
        return threadTypes;
    }

    public static class ThreadTypeEntry {

        @SerializedName("title")
        private String title;
        @SerializedName("type_id")
        private String typeId;
        @SerializedName("checked")
        private boolean checked;

        public String getTitle() {
            return title;
        }

        public String getTypeId() {
            return typeId;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }
}
