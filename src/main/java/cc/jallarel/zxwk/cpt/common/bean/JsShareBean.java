package cc.jallarel.zxwk.cpt.common.bean;

/**
 * Link share data a web page hands over through the JS bridge (ZXWKShareLinks).
 */
public class JsShareBean {
    private String shareUrl;
    private String shareTitle;
    private String shareSubTitle;
    private String shareLogo;

    public String getShareUrl() {
        return shareUrl;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public String getShareSubTitle() {
        return shareSubTitle;
    }

    public String getShareLogo() {
        return shareLogo;
    }
}
