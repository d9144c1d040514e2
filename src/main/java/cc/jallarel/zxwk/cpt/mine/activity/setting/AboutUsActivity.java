package cc.jallarel.zxwk.cpt.mine.activity.setting;

import androidx.annotation.NonNull;

import app.mine.binding.AboutUsBinding;
import app.state.LoginEvent;
import app.state.LogoutEvent;

import cc.jallarel.zxwk.cpt.common.activity.BaseBindingActivity;
import cc.jallarel.zxwk.cpt.mine.R;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;

@Route(path = "/mine/mine_setting/aboutus")
public class AboutUsActivity extends BaseBindingActivity<AboutUsBinding> {

    @Autowired(name = "icon")
    String icon;

    @Autowired(name = "cont")
    String content;

    @Autowired(name = "copyRight")
    String copyRight;

    @Override
    protected void initParams() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.mine_activity_aboutus;
    }

    @Override
    protected void initView() {
        binding.toolbar.titleText.setText(getString(R.string.mine_setting_aboutus));
        binding.toolbar.backImage.setOnClickListener(v -> finish());
        binding.titleTv.setText(getString(R.string.mine_app_version, "2.0.12"));
        // The two full-width spaces indent the first line. String concatenation turns a null
        // content into the text "null" after them.
        binding.versionTv.setText("　　" + content);
        binding.copyrightTv.setText(copyRight);
        // Binding Glide to the ImageView ties the request to that view's lifecycle, and the
        // placeholder shows until the icon loads.
        Glide.with(binding.logoIv)
            .load(icon)
            .placeholder(R.mipmap.app_logo)
            .into(binding.logoIv);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void onLoginIn(@NonNull LoginEvent event) {

    }

    @Override
    protected void onLoginOut(@NonNull LogoutEvent event) {

    }
}
