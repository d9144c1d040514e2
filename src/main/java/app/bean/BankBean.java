/*
 * Holds one bank entry as plain getters and setters over four strings. Gson fills each field from
 * the JSON key named in its @SerializedName, so renaming a Java field leaves parsing unchanged,
 * while a key missing from the answer leaves its field null.
 */
package app.bean;

import com.google.gson.annotations.SerializedName;

/**
 * One recommended bank of the card tab.
 */
public class BankBean {
    @SerializedName("bank_id")
    private String bankId;
    @SerializedName("bank_name")
    private String bankName;
    @SerializedName("logo")
    private String logo;
    @SerializedName("jump_url")
    private String jumpUrl;

    public String getBankId() {
        return bankId;
    }

    public void setBankId(String bankId) {
        this.bankId = bankId;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

}
