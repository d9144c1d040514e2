/*
 * Describes one tool entry, with key, name, icon and info strings read by Gson from the matching
 * JSON keys.
 */
package bean.message;

import com.google.gson.annotations.SerializedName;

public class ToolItem {

    /**
     * The key is stored as given; nothing here guards it against null or duplicates.
     */
    @SerializedName("key")
    private String key;

    // 名称
    @SerializedName("name")
    private String name;

    // 图标
    @SerializedName("icon")
    private String icon;

    // 简要描述
    @SerializedName("info")
    private String info;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }
}
