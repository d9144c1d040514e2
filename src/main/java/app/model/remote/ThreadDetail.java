/*
 * Gson model of a forum thread page. It holds thread-level fields (author, forum, counters, share
 * data and paging text), then lists of posts, recommending users and banners, and a nested
 * operation menu. Gson fills every field marked with SerializedName from the reply. mode is
 * transient, so Gson skips it in both directions and it keeps whatever setMode stored, 0 until
 * then. Only a few values have setters: the thread's recommend and favorite flags, a post's
 * is_recommend and recommend_add, the fields of an operation item and a post's attachments. This
 * lets screens change them in place without parsing the reply again.
 */
package app.model.remote;

import com.google.gson.annotations.SerializedName;
import cc.jallarel.zxwk.cpt.common.bean.UserBean;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Data of BBS/view_thread_list: the thread, one page of its replies and the operations the user may run. mode is the page number, set by the client.
 */
public class ThreadDetail {

    @SerializedName("fid")
    private String fid;
    @SerializedName("pid")
    private String pid;
    @SerializedName("author_id")
    private String authorId;
    @SerializedName("author")
    private String author;
    @SerializedName("author_avatar")
    private String authorAvatar;
    @SerializedName("type")
    private String type;
    @SerializedName("forum_name")
    private String forumName;
    @SerializedName("link")
    private String link;
    /**
     * Flags and counters such as reward_status, is_recommend and fav_times arrive as strings. Gson
     * leaves them null when a key is missing, so compare and parse them with that in mind.
     */
    @SerializedName("reward_status")
    private String rewardStatus;
    @SerializedName("is_recommend")
    private String isRecommend;
    @SerializedName("is_favorite")
    private String isFavorite;
    @SerializedName("fav_times")
    private String favTimes;
    @SerializedName("recommends")
    private String recommends;
    @SerializedName("replies")
    private String replies;
    @SerializedName("share_times")
    private String shareTimes;
    @SerializedName("share_link")
    private String shareLink;
    @SerializedName("share_image")
    private String shareImage;
    @SerializedName("share_title")
    private String shareTitle;
    @SerializedName("share_content")
    private String shareContent;
    /**
     * Kept as the raw string; nothing in this class parses it.
     */
    @SerializedName("pager_parameter")
    private String pagerParameter;
    /**
     * Transient, so Gson ignores it when parsing and serializing; it defaults to 0 and holds only
     * what setMode stored.
     */
    private transient int mode;
    /**
     * Null, not empty, when the reply has no posts key; only ThreadPost attachments get an
     * empty-list fallback.
     */
    @SerializedName("posts")
    private List<ThreadPost> posts;
    /**
     * Users of the shared UserBean type, null when the key is absent.
     */
    @SerializedName("recommend_users")
    private List<UserBean> recommendUsers;
    @SerializedName("banners")
    private List<Banner> banners;
    @SerializedName("operation")
    private Operation operation;

    public String getFid() {
        return fid;
    }

    public String getPid() {
        return pid;
    }

    public String getAuthorId() {
        return authorId;
    }

    public String getAuthor() {
        return author;
    }

    public String getAuthorAvatar() {
        return authorAvatar;
    }

    public String getType() {
        return type;
    }

    public String getForumName() {
        return forumName;
    }

    public String getLink() {
        return link;
    }

    public String getRewardStatus() {
        return rewardStatus;
    }

    public String getIsRecommend() {
        return isRecommend;
    }

    /**
     * Overwrites the parsed flag in place, so every holder of this object sees the new value.
     */
    public void setIsRecommend(String isRecommend) {
        this.isRecommend = isRecommend;
    }

    public String getIsFavorite() {
        return isFavorite;
    }

    public void setIsFavorite(String isFavorite) {
        this.isFavorite = isFavorite;
    }

    public String getFavTimes() {
        return favTimes;
    }

    public String getRecommends() {
        return recommends;
    }

    public String getReplies() {
        return replies;
    }

    public String getShareTimes() {
        return shareTimes;
    }

    public String getShareLink() {
        return shareLink;
    }

    public String getShareImage() {
        return shareImage;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public String getShareContent() {
        return shareContent;
    }

    public String getPagerParameter() {
        return pagerParameter;
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public List<ThreadPost> getPosts() {
        return posts;
    }

    public List<UserBean> getRecommendUsers() {
        return recommendUsers;
    }

    public List<Banner> getBanners() {
        return banners;
    }

    public Operation getOperation() {
        return operation;
    }

    /**
     * Top of the operation menu. group_list here holds OperationGroup entries, and each of those
     * has its own group_list of OperationItem, so the menu is two levels deep under the same JSON
     * key.
     */
    public static class Operation {

        @SerializedName("group_list")
        private List<OperationGroup> groupList;

        public List<OperationGroup> getGroupList() {
            return groupList;
        }
        /** Same list as getGroupList(). */
        public List<OperationGroup> getGroups() {
            return groupList;
        }

    }

    /**
     * Serializable, as are its items, so a group and its items can go through Java serialization;
     * Operation itself does not implement Serializable.
     */
    public static class OperationGroup implements Serializable {

        @SerializedName("group_list")
        private List<OperationItem> groupList;

        public List<OperationItem> getGroupList() {
            return groupList;
        }
    }

    public static class OperationItem implements Serializable {

        /**
         * Type, label and url of one menu entry, all strings; the setters let the entry be built
         * or changed on the client.
         */
        @SerializedName("operation_type")
        private String operationType;
        @SerializedName("operation_name")
        private String operationName;
        @SerializedName("operation_url")
        private String operationUrl;

        public String getOperationType() {
            return operationType;
        }

        public void setOperationType(String operationType) {
            this.operationType = operationType;
        }

        public String getOperationName() {
            return operationName;
        }

        public void setOperationName(String operationName) {
            this.operationName = operationName;
        }

        public String getOperationUrl() {
            return operationUrl;
        }

        public void setOperationUrl(String operationUrl) {
            this.operationUrl = operationUrl;
        }
    }

    /**
     * One reply on the current page. It carries its own Operation menu, of the same type as the
     * thread's, and its flags are strings like the thread's.
     */
    public static class ThreadPost {

        @SerializedName("id")
        private String id;
        @SerializedName("author")
        private String author;
        @SerializedName("author_id")
        private String authorId;
        @SerializedName("author_avatar")
        private String authorAvatar;
        @SerializedName("author_is_banned")
        private String authorIsBanned;
        @SerializedName("is_landlord")
        private String isLandlord;
        @SerializedName("author_group_icon")
        private String authorGroupIcon;
        @SerializedName("author_group_tit")
        private String authorGroupTit;
        @SerializedName("author_group_color")
        private String authorGroupColor;
        @SerializedName("stick_icon")
        private String stickIcon;
        @SerializedName("position")
        private String position;
        @SerializedName("date")
        private String date;
        @SerializedName("content")
        private String content;
        @SerializedName("quote_time")
        private String quoteTime;
        @SerializedName("quote_text")
        private String quoteText;
        /**
         * is_recommend and recommend_add have setters, so a post's recommend state can be updated
         * in place.
         */
        @SerializedName("is_recommend")
        private String isRecommend;
        @SerializedName("recommend_add")
        private String recommendAdd;
        @SerializedName("operation")
        private Operation operation;
        @SerializedName("attachments")
        private List<PostAttachment> attachments;

        public String getId() {
            return id;
        }

        public String getAuthor() {
            return author;
        }

        public String getAuthorId() {
            return authorId;
        }

        public String getAuthorAvatar() {
            return authorAvatar;
        }

        public String getAuthorIsBanned() {
            return authorIsBanned;
        }

        public String getIsLandlord() {
            return isLandlord;
        }

        public String getAuthorGroupIcon() {
            return authorGroupIcon;
        }

        public String getAuthorGroupTit() {
            return authorGroupTit;
        }

        public String getAuthorGroupColor() {
            return authorGroupColor;
        }

        public String getStickIcon() {
            return stickIcon;
        }

        public String getPosition() {
            return position;
        }

        public String getDate() {
            return date;
        }

        public String getContent() {
            return content;
        }

        public String getQuoteTime() {
            return quoteTime;
        }

        public String getQuoteText() {
            return quoteText;
        }

        public String getIsRecommend() {
            return isRecommend;
        }

        public void setIsRecommend(String isRecommend) {
            this.isRecommend = isRecommend;
        }

        public String getRecommendAdd() {
            return recommendAdd;
        }

        public void setRecommendAdd(String recommendAdd) {
            this.recommendAdd = recommendAdd;
        }

        public Operation getOperation() {
            return operation;
        }

        /**
         * Creates and stores an empty list when Gson left the field null, so callers always get a
         * non-null list and anything they add stays in this post. For example, a post with no
         * attachments key returns [], and after add(x) the next call returns [x].
         */
        public List<PostAttachment> getAttachments() {
            if (attachments == null) {
                attachments = new ArrayList<>();
            }
            return attachments;
        }

        /**
         * Null is accepted; the next getAttachments call then replaces it with a new empty list.
         */
        public void setAttachments(List<PostAttachment> attachments) {
            this.attachments = attachments;
        }

        public static class PostAttachment {

            /**
             * The image marker is a string flag, not a boolean; attachment holds the entry's value
             * as sent.
             */
            @SerializedName("is_image")
            private String isImage;
            @SerializedName("attachment")
            private String attachment;

            public String getIsImage() {
                return isImage;
            }

            public String getAttachment() {
                return attachment;
            }
        }
    }

    /**
     * A banner entry with url and image strings, each null when its key is absent.
     */
    public static class Banner {

        @SerializedName("url")
        private String url;
        @SerializedName("image")
        private String image;

        public String getUrl() {
            return url;
        }

        public String getImage() {
            return image;
        }
    }
}
