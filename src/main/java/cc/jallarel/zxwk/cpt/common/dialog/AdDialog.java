/*
 * Shows one advertisement image in a dialog. The factory stores a banner list in the arguments
 * under "ad", and setupDialog reads it back into bannerList. initViews then loads the first
 * banner's image with Glide, and a tap on the image hands that same banner's link to LinkRouter.
 * Only element 0 of the list is used, and later banners are ignored. The close view just dismisses
 * the dialog.
 */
package cc.jallarel.zxwk.cpt.common.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Keep;

import app.databinding.layout.MainAdDialogBinding;

import cc.jallarel.zxwk.cpt.common.R;
import cc.jallarel.zxwk.cpt.common.aop.singleclick.SingleClick;
import cc.jallarel.zxwk.cpt.common.bean.BannerBean;
import cc.jallarel.zxwk.cpt.common.bean.BannerListBean;
import cc.jallarel.zxwk.cpt.common.utils.LinkRouter;

import com.bumptech.glide.Glide;

import dialog.BaseBindingDialogFragment;

public class AdDialog extends BaseBindingDialogFragment<MainAdDialogBinding> {
    BannerListBean bannerList;

    public static AdDialog newInstance(BannerListBean bannerList) {
        AdDialog fragment = new AdDialog();
        // createArguments comes from the base class; the second argument is the one
        // AlbumSelectDialog fills from its cancelable parameter, and here it is fixed to false.
        Bundle b = createArguments(2, false);
        b.putParcelable("ad", bannerList);
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    protected void setupDialog() {
        // Arguments can be null if the fragment was built without newInstance; bannerList then
        // stays null, and both initViews and the image click skip their work.
        Bundle args = getArguments();
        if (args != null) {
            bannerList = args.getParcelable("ad");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.common_dialog_main_ad;
    }

    @Override
    protected void initViews() {
        if (bannerList != null) {
            // A missing or empty list leaves the image view as the layout defines it, and a blank
            // image address is skipped, so Glide is only given a non-empty one.
            if (bannerList.getBannerList() != null && bannerList.getBannerList().size() > 0) {
                BannerBean imageBean = bannerList.getBannerList().get(0);
                if (bannerList != null) {
                    if (!TextUtils.isEmpty(imageBean.getBannerImage())) {
                        Glide.with(binding.imgView)
                                .load(imageBean.getBannerImage())
                                .into(binding.imgView);
                    }
                }
            }
        }
    }

    @Override
    protected void initData() {
        binding.imgView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SingleClick
            @Keep
            public void onClick(View v) {
                // Element 0 is read again on each tap rather than cached; with no list, an empty
                // list or an empty link, the tap does nothing and the dialog stays open.
                if (bannerList != null) {
                    if (bannerList.getBannerList() != null && bannerList.getBannerList().size() > 0) {
                        BannerBean imageBean = bannerList.getBannerList().get(0);
                        if (!TextUtils.isEmpty(imageBean.getBannerLink())) {
                            LinkRouter.routeLink(imageBean.getBannerLink());
                        }
                    }
                }
            }
        });
        binding.closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SingleClick
            @Keep
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
