/*
 * Holds one thread type as Gson parses it, an id and a title; either stays null when its key is
 * missing.
 */
package forum;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * A thread type (tab) of a block.
 */
public class ThreadType implements Serializable {

    @SerializedName("id")
    private String id;
    @SerializedName("title")
    private String title;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
