/*
 * Models the sign_in answer for Gson: the signed flag, a server message, the date, the streak and
 * total day counts, and reward and credits as strings. SignInSuccessDialog reads only extra and
 * continuousDays from it.
 */
package cc.jallarel.zxwk.cpt.homepage.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Answer of the sign_in endpoint; extra carries the message shown on failure.
 */
public class SignBean {
    @SerializedName("signed")
    private boolean signed;
    @SerializedName("extra")
    private String extra;
    @SerializedName("date")
    private String date;
    /**
     * As an int, a missing key leaves 0. SignInSuccessDialog adds the streak line only when this
     * is above 0, so a value of 3 adds the line and 0 shows the message alone.
     */
    @SerializedName("continuous_days")
    private int continuousDays;
    @SerializedName("total_days")
    private int totalDays;
    @SerializedName("reward")
    private String reward;
    /**
     * reward and credits stay the strings the JSON sends; nothing here turns them into numbers.
     */
    @SerializedName("credits")
    private String credits;

    public boolean isSigned() {
        return signed;
    }

    public void setSigned(boolean signed) {
        this.signed = signed;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public int getContinuousDays() {
        return continuousDays;
    }

    public void setContinuousDays(int continuousDays) {
        this.continuousDays = continuousDays;
    }

    public int getTotalDays() {
        return totalDays;
    }

    public void setTotalDays(int totalDays) {
        this.totalDays = totalDays;
    }

    public String getReward() {
        return reward;
    }

    public void setReward(String reward) {
        this.reward = reward;
    }

    public String getCredits() {
        return credits;
    }

    public void setCredits(String credits) {
        this.credits = credits;
    }

}
