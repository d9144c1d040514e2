/*
 * Wraps the banner list so it can travel through a Parcel as one object. writeTypedList and
 * createTypedArrayList pair up, and each banner goes through BannerBean's own parcel code.
 */
package cc.jallarel.zxwk.cpt.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** The answer of "banner": the banners of one place in the app; handed to the ad dialog in a Bundle. */
public class BannerListBean implements Parcelable {
    @SerializedName("banner_list")
    private List<BannerBean> bannerList;

    protected BannerListBean(Parcel in) {
        // A list written as null comes back as null, not as an empty list.
        bannerList = in.createTypedArrayList(BannerBean.CREATOR);
    }

    public List<BannerBean> getBannerList() {
        return bannerList;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(bannerList);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<BannerListBean> CREATOR = new Creator<BannerListBean>() {
        @Override
        public BannerListBean createFromParcel(Parcel in) {
            return new BannerListBean(in);
        }

        @Override
        public BannerListBean[] newArray(int size) {
            return new BannerListBean[size];
        }
    };
}
