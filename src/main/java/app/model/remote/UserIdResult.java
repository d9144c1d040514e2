/*
 * Gson-mapped holder for the one uid string the server sends; uid stays null when the reply has no
 * uid key.
 */
package app.model.remote;

import com.google.gson.annotations.SerializedName;

/**
 * Data of UCenter/favorite_op.
 */
public class UserIdResult {

    @SerializedName("uid")
    private String uid;

    public String getUid() {
        return uid;
    }
}
