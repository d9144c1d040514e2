/*
 * Carries one follow record read from JSON. Gson's SerializedName maps each server key onto a
 * field, so the key fusername fills followUsername and bkname fills remarkName. Every field is a
 * String, including the counts and dateline. Callers must parse threadCount or postCount before
 * doing arithmetic. Any key missing from the JSON leaves its field null.
 */
package model.notice;

import com.google.gson.annotations.SerializedName;

/**
 * 关注用户数据
 */
public class FollowUser{

    @SerializedName("uid")
    private String uid;

    @SerializedName("username")
    private String username;

    @SerializedName("followuid")
    private String followUid;

    @SerializedName("fusername")
    private String followUsername;

    /**
     * The JSON key and the field name differ here. Renaming the field is harmless, but changing
     * the annotation value stops bkname from being read.
     */
    @SerializedName("bkname")
    private String remarkName;

    @SerializedName("status")
    private String status;

    @SerializedName("mutual")
    private String mutual;

    /**
     * Kept as the raw server string, with no date parsing done in this class.
     */
    @SerializedName("dateline")
    private String dateline;

    @SerializedName("follow")
    private String follow;

    @SerializedName("grouptitle")
    private String groupTitle;

    /**
     * Holds text such as "12". Integer.parseInt on it throws NumberFormatException for null or
     * non-numeric values.
     */
    @SerializedName("threads")
    private String threadCount;

    @SerializedName("posts")
    private String postCount;

    @SerializedName("avatar")
    private String avatar;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getFollowUid() {
        return followUid;
    }

    public void setFollowUid(String followUid) {
        this.followUid = followUid;
    }

    public String getFollowUsername() {
        return followUsername;
    }

    public void setFollowUsername(String followUsername) {
        this.followUsername = followUsername;
    }

    public String getRemarkName() {
        return remarkName;
    }

    public void setRemarkName(String remarkName) {
        this.remarkName = remarkName;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMutual() {
        return mutual;
    }

    public void setMutual(String mutual) {
        this.mutual = mutual;
    }

    public String getDateline() {
        return dateline;
    }

    public void setDateline(String dateline) {
        this.dateline = dateline;
    }

    public String getFollow() {
        return follow;
    }

    public void setFollow(String follow) {
        this.follow = follow;
    }

    public String getGroupTitle() {
        return groupTitle;
    }

    public void setGroupTitle(String groupTitle) {
        this.groupTitle = groupTitle;
    }

    public String getThreadCount() {
        return threadCount;
    }

    public void setThreadCount(String threadCount) {
        this.threadCount = threadCount;
    }

    public String getPostCount() {
        return postCount;
    }

    public void setPostCount(String postCount) {
        this.postCount = postCount;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
