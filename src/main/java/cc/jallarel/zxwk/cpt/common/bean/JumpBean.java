package cc.jallarel.zxwk.cpt.common.bean;

import com.google.gson.annotations.SerializedName;

/** What a push message opens: jumpCode 1 is a thread, given by its tid and page url. */
public class JumpBean {
    @SerializedName("jump_code")
    private int jumpCode;
    @SerializedName("jump_data")
    private JumpData jumpData;

    public int getJumpCode() {
        return jumpCode;
    }

    public JumpData getJumpData() {
        return jumpData;
    }

    public static class JumpData {
        private String tid;
        private String url;

        public String getTid() {
            return tid;
        }

        public String getUrl() {
            return url;
        }
    }
}
