/*
 * Models one entry of a share sheet. It is Serializable so it can be put in an Intent or a Bundle.
 * The two-argument constructor leaves platform null until setPlatform is called.
 */
package cc.jallarel.zxwk.cpt.common.bean;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.Serializable;

/** One entry of a share sheet: its label, icon and, for a share platform, the platform. */
public class ShareItem implements Serializable {
    private SHARE_MEDIA platform;
    private String text;
    /**
     * Stays 0 after the no-argument constructor until setIconRes is called.
     */
    private int iconRes;

    public ShareItem() {
    }

    public ShareItem(String text, int iconRes) {
        this.text = text;
        this.iconRes = iconRes;
    }

    public SHARE_MEDIA getPlatform() {
        return platform;
    }

    public void setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getIconRes() {
        return iconRes;
    }

    public void setIconRes(int iconRes) {
        this.iconRes = iconRes;
    }
}
