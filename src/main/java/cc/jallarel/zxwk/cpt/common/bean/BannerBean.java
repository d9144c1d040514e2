/*
 * Carries one banner both from Gson and through a Parcel. The Parcel constructor reads the two
 * strings in the order writeToParcel writes them, image then link, so the two methods must change
 * together.
 */
package cc.jallarel.zxwk.cpt.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/** One banner of a BannerListBean: its image and the link a tap opens. */
public class BannerBean implements Parcelable {
    @SerializedName("banner_img")
    private String bannerImage;
    @SerializedName("banner_link")
    private String bannerLink;

    protected BannerBean(Parcel in) {
        bannerImage = in.readString();
        bannerLink = in.readString();
    }

    public String getBannerImage() {
        return bannerImage;
    }

    public String getBannerLink() {
        return bannerLink;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(bannerImage);
        dest.writeString(bannerLink);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcelable requires this static field, which is used to rebuild banners and arrays of them
     * from a Parcel.
     */
    public static final Creator<BannerBean> CREATOR = new Creator<BannerBean>() {
        @Override
        public BannerBean createFromParcel(Parcel in) {
            return new BannerBean(in);
        }

        @Override
        public BannerBean[] newArray(int size) {
            return new BannerBean[size];
        }
    };
}
