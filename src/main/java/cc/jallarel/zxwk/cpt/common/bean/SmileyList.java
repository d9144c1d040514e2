package cc.jallarel.zxwk.cpt.common.bean;

import java.io.Serializable;
import java.util.ArrayList;

/** The forum's smilies: the code written in a post and the image it stands for. */
public class SmileyList {
    private ArrayList<Smiley> smilies;

    public ArrayList<Smiley> getSmilies() {
        return smilies;
    }

    public static class Smiley implements Serializable {
        private String code;
        private String url;

        public String getCode() {
            return code;
        }

        public String getUrl() {
            return url;
        }
    }
}
