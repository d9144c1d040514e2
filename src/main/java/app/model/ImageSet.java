/*
 * Carries an image list and a position in it, read from the JSON keys "index" and "imgArr"; Gson
 * writes the fields directly rather than through the setters.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 *功能：图片相关信息
 ********************************/

public class ImageSet {
    /**
     * 图片列表的索引值
     *  **/
    @SerializedName("index")
    private int index;
    /**
     * 图片地址
     * **/
    @SerializedName("imgArr")
    private ArrayList<String> imageArray;

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public ArrayList<String> getImageArray() {
        return imageArray;
    }

    public void setImageArray(ArrayList<String> imageArray) {
        this.imageArray = imageArray;
    }
}
