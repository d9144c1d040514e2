/*
 * Read-only Gson model of a listed thread: Gson fills the fields from the JSON keys and only
 * getters are exposed. Fields without an annotation, such as author, images, replies, views,
 * digest and link, are matched by their own names, so renaming one silently breaks its mapping.
 * ThreadItem picks the row type from isBanner and the size of images. It can also build a
 * ThreadBean from a product by giving Gson a JSON object with a few of these keys, which leaves
 * the rest null.
 */
package cc.jallarel.zxwk.cpt.common.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/** One thread as the server lists it: the thread, its board, its author and, for an ad row, the ad. */
public class ThreadBean {
    /**
     * A product turned into a ThreadItem puts its product id here, and the other id fields stay
     * null.
     */
    @SerializedName("thread_tid")
    private String threadTid;
    @SerializedName("thread_id")
    private String threadId;
    @SerializedName("thread_pid")
    private String threadPid;
    /**
     * Sent together with forumTid as the fid and tid extras when a two-image row's label is
     * tapped.
     */
    @SerializedName("forum_fid")
    private String forumFid;
    @SerializedName("forum_id")
    private String forumId;
    @SerializedName("forum_tid")
    private String forumTid;
    @SerializedName("forum_name")
    private String forumName;
    /**
     * A product supplies its name here and its subtitle as threadContent.
     */
    @SerializedName("thread_title")
    private String threadTitle;
    @SerializedName("thread_content")
    private String threadContent;
    /**
     * For a product this holds the view url, or the jump url when the view url is empty.
     */
    @SerializedName("thread_link")
    private String threadLink;
    /**
     * Kept as the raw string and not parsed; threadDateText is a separate value sent alongside it.
     */
    @SerializedName("thread_date")
    private String threadDate;
    @SerializedName("thread_date_text")
    private String threadDateText;
    @SerializedName("thread_type")
    private String threadType;
    @SerializedName("thread_type_id")
    private String threadTypeId;
    @SerializedName("thread_type_name")
    private String threadTypeName;
    /**
     * Without an annotation this is matched to the JSON key author.
     */
    private String author;
    @SerializedName("author_id")
    private String authorId;
    @SerializedName("author_avatar")
    private String authorAvatar;
    @SerializedName("author_group_color")
    private String authorGroupColor;
    @SerializedName("author_group_icon")
    private String authorGroupIcon;
    /**
     * Null when the key is absent, and ThreadItem counts that as zero images. The second-image
     * click listener hands this list to the preview with position 1.
     */
    private ArrayList<String> images;
    /** Users who recommended (thumbed up) the thread. */
    @SerializedName("recommend_users")
    private ArrayList<UserBean> userRecommends;
    /**
     * Counts arrive as strings and are shown or parsed by callers.
     */
    private String replies;
    private String views;
    private String digest;
    @SerializedName("digest_icon")
    private String digestIcon;
    /**
     * A missing key leaves this false, so a thread is a normal row unless the server marks it.
     * When it is true, ThreadItem returns type 6 whatever the images.
     */
    @SerializedName("is_banner")
    private boolean banner;
    @SerializedName("ad_image")
    private String adImage;
    @SerializedName("ad_title")
    private String adTitle;
    /**
     * Separate from threadLink, with its own JSON key link.
     */
    private String link;

    public String getThreadTid() {
        return threadTid;
    }

    public String getThreadId() {
        return threadId;
    }

    public String getThreadPid() {
        return threadPid;
    }

    public String getForumFid() {
        return forumFid;
    }

    public String getForumId() {
        return forumId;
    }

    public String getForumTid() {
        return forumTid;
    }

    public String getForumName() {
        return forumName;
    }

    public String getThreadTitle() {
        return threadTitle;
    }

    public String getThreadContent() {
        return threadContent;
    }

    public String getThreadLink() {
        return threadLink;
    }

    public String getThreadDate() {
        return threadDate;
    }

    public String getThreadDateText() {
        return threadDateText;
    }

    public String getThreadType() {
        return threadType;
    }

    public String getThreadTypeId() {
        return threadTypeId;
    }

    public String getThreadTypeName() {
        return threadTypeName;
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

    public String getAuthorGroupColor() {
        return authorGroupColor;
    }

    public String getAuthorGroupIcon() {
        return authorGroupIcon;
    }

    public ArrayList<UserBean> getUserRecommends() {
        return userRecommends;
    }

    /**
     * Returns the stored list itself, so a caller that changes it changes the thread.
     */
    public ArrayList<String> getImages() {
        return images;
    }

    public String getReplies() {
        return replies;
    }

    public String getViews() {
        return views;
    }

    public String getDigest() {
        return digest;
    }

    public String getDigestIcon() {
        return digestIcon;
    }

    /**
     * Checked first by ThreadItem.getItemType, before the image count.
     */
    public boolean isBanner() {
        return banner;
    }

    public String getAdImage() {
        return adImage;
    }

    public String getAdTitle() {
        return adTitle;
    }

    public String getLink() {
        return link;
    }
}
