/*
 * Nickname edit screen registered at the route path above, backed by RepositoryViewModel. initView
 * sets the title, makes the back image finish the activity and pre-fills the edit field with the
 * injected username. The params, listener, data, request and login hooks are all empty, so this
 * class itself never reads back the edited text.
 */
package cc.jallarel.zxwk.cpt.mine.activity.myinfo;

import androidx.annotation.NonNull;

import app.mine.binding.MineMyinfoUsernameeditBinding;
import app.state.LoginEvent;
import app.state.LogoutEvent;
import app.viewmodel5.RepositoryViewModel;

import cc.jallarel.zxwk.cpt.common.activity.BaseMvvmActivity;
import cc.jallarel.zxwk.cpt.mine.R;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/mine/myinfo/editusername")
public class ModifyNickNameActivity extends BaseMvvmActivity<RepositoryViewModel, MineMyinfoUsernameeditBinding> {

    /**
     * Filled from the "username" extra by the generated injector; when it is null, setText in
     * initView shows an empty field.
     */
    @Autowired
    String username;

    @NonNull
    @Override
    protected Class<RepositoryViewModel> getViewModelClass() {
        return RepositoryViewModel.class;
    }

    @Override
    protected int getLayoutId() {
        // This layout must define titleInclude and usernameEt, because initView reads them through
        // the binding.
        return R.layout.mine_activity_myinfo_usernameedit;
    }

    @Override
    protected void initParams() {

    }

    @Override
    protected void initView() {
        binding.titleInclude.titleText.setText(getString(R.string.mine_myinfo_usernameedit_title));
        binding.titleInclude.backImage.setOnClickListener(v -> finish());
        binding.usernameEt.setText(username);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {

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
}
