/*
 * Carries one message record that Gson fills from JSON and the rest of the app reads through
 * getters and setters; no member does any work beyond storing a value.
 */
package bean.message;

import com.google.gson.annotations.SerializedName;

/**
 * 消息实体
 */
public class MessageInfo {

    @SerializedName("id")
    private String id;

    @SerializedName("uid")
    private String uid;

    @SerializedName("type")
    private String type;

    /**
     * The JSON key is all lower case, unlike the field, and the flag arrives as a string, so
     * callers compare text rather than test a boolean.
     */
    @SerializedName("isnew")
    private String isNew;

    @SerializedName("authorid")
    private String authorId;

    @SerializedName("author")
    private String author;

    @SerializedName("note")
    private String note;

    /**
     * Held as a long, so a missing key leaves 0 rather than null, while every String field here
     * stays null when its key is absent.
     */
    @SerializedName("dateline")
    private long dateline;

    /**
     * fromId and fromNum keep the underscore keys "from_id" and "from_num" used in the JSON.
     */
    @SerializedName("from_id")
    private String fromId;

    @SerializedName("from_num")
    private String fromNum;

    @SerializedName("subject")
    private String subject;

    @SerializedName("url")
    private String url;

    @SerializedName("message")
    private String message;

    @SerializedName("from_reply")
    private String fromReply;

    @SerializedName("tid")
    private String tid;

    /**
     * Unlike tid, fid has a getter but no setter, so only deserialization can set it.
     */
    @SerializedName("fid")
    private String fid;

    public String getId() {
        return id;
    }

    public String getTid() {
        return tid;
    }

    public String getFid() {
        return fid;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getIsNew() {
        return isNew;
    }

    public void setIsNew(String isNew) {
        this.isNew = isNew;
    }

    public String getAuthorId() {
        return authorId;
    }

    public void setAuthorId(String authorId) {
        this.authorId = authorId;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public long getDateline() {
        return dateline;
    }

    public void setDateline(long dateline) {
        this.dateline = dateline;
    }

    public String getFromId() {
        return fromId;
    }

    public void setFromId(String fromId) {
        this.fromId = fromId;
    }

    public String getFromNum() {
        return fromNum;
    }

    public void setFromNum(String fromNum) {
        this.fromNum = fromNum;
    }

    public String getFromReply() {
        return fromReply;
    }

    public void setFromReply(String fromReply) {
        this.fromReply = fromReply;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
