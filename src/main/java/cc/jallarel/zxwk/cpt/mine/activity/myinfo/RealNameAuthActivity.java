/*
 * Real-name verification screen backed by VerificationViewModel. With isCheck true, it shows the
 * injected name and ID number read-only and masked, and hides the inputs and the submit button.
 * Otherwise the submit button runs submitVerification through RealNameSubmitClickListener and the
 * single-click aspect. Each time the view model's result LiveData emits, the screen posts a
 * checked FlagHolder on the default EventBus and finishes.
 */
package cc.jallarel.zxwk.cpt.mine.activity.myinfo;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import app.mine.binding.MineFullnameBinding;
import app.mine.model.FlagHolder;
import app.state.LoginEvent;
import app.state.LogoutEvent;
import app.viewmodel5.VerificationViewModel;

import cc.jallarel.zxwk.cpt.common.activity.BaseMvvmActivity;
import cc.jallarel.zxwk.cpt.mine.R;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/mine/myinfo/fullname")
public class RealNameAuthActivity extends BaseMvvmActivity<VerificationViewModel, MineFullnameBinding> {

    @Autowired(name = "isCheck")
    boolean isCheck;

    @Autowired(name = "realName")
    String realName;

    @Autowired(name = "idCardNum")
    String idCardNum;

    /**
     * Number of trailing ID characters hidden behind the fixed "****" suffix in initView.
     */
    private static final int ID_TAIL_LENGTH = 4;

    @NonNull
    @Override
    protected Class<VerificationViewModel> getViewModelClass() {
        return VerificationViewModel.class;
    }

    @Override
    protected void initData() {
        binding.setViewModel(viewModel);
        // Every emission triggers onSubmitSuccess, whatever its value, because the callback
        // ignores its argument.
        viewModel.result.observe(this, this::onSubmitSuccess);
    }

    /**
     * Posts the checked flag before finishing, so that subscribers hear about it while this
     * activity is still alive.
     */
    private void onSubmitSuccess(Object r) {
        FlagHolder flag = new FlagHolder();
        flag.setChecked(true);
        EventBus.getDefault().post(flag);
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.mine_activity_fullname;
    }

    @Override
    protected void initParams() {

    }

    @Override
    protected void initView() {
        binding.titleLayout.titleText.setText(getString(R.string.mine_myinfo_fullinfo));
        binding.titleLayout.backImage.setOnClickListener(v -> finish());
        // Read-only mode: the text views replace the inputs, and with no submit button visible
        // nothing here can trigger submission.
        if (isCheck) {
            binding.nameTv.setVisibility(View.VISIBLE);
            binding.idCardNumTv.setVisibility(View.VISIBLE);
            binding.nameEt.setVisibility(View.GONE);
            binding.idCardEt.setVisibility(View.GONE);
            binding.sureBtn.setVisibility(View.GONE);
            // Keeps the first character and writes one star for each remaining one; a
            // three-character name becomes its first character plus "**". A name of one character
            // or an empty name leaves both nameTv and viewModel.realName unset.
            if (!TextUtils.isEmpty(realName) && realName.length() > 1) {
                String name = realName.substring(1);
                StringBuilder builder = new StringBuilder();
                for (int i = 0; i < name.length(); i++) {
                    builder.append("*");
                }
                name = realName.substring(0, 1);
                // The view model receives the masked form, not the original name.
                viewModel.realName.set(name + builder);
                binding.nameTv.setText(name + builder);
            }
            // An 18-character ID shows its first 14 characters followed by "****". IDs of four
            // characters or fewer, or null ones, leave idCardNumTv without text.
            if (!TextUtils.isEmpty(idCardNum) && idCardNum.length() > ID_TAIL_LENGTH) {
                binding.idCardNumTv.setText(idCardNum.substring(0, idCardNum.length() - ID_TAIL_LENGTH) + "****");
            }
        }
    }

    @Override
    protected void initListener() {
        // The listener keeps this activity to reach viewModel, and its click goes through the
        // single-click aspect.
        binding.sureBtn.setOnClickListener(new RealNameSubmitClickListener(this));
    }

    @Override
    protected void initRequest() {

    }

    @Override
    protected void onLoginIn(@NonNull LoginEvent event) {

    }

    @Override
    protected void onLoginOut(@NonNull LogoutEvent event) {

    }

    protected void onError(Throwable e) {

    }
}
