/*
 * Screen for reporting a thread or post for an unlisted reason. It takes tid and pid from the
 * route, shows a live "n/200" character counter for the report text, and submits through a click
 * listener guarded by single-click and login aspects. The view model's favoriteState serves as the
 * submission result, and any non-null value closes the screen.
 */
package cc.jallarel.zxwk.cpt.forum.activity;

import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import app.forum.binding.ReportOtherBinding;
import app.viewmodel3.PostDetailViewModel;

import cc.jallarel.zxwk.cpt.common.BaseApplication;
import cc.jallarel.zxwk.cpt.common.activity.BaseMvvmActivity;
import cc.jallarel.zxwk.cpt.forum.R;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;

import app.state.LoginEvent;
import app.state.LogoutEvent;

/**
 * Report for other reasons
 */
@Route(path = "/forum/comment/reportother")
public class ReportOtherActivity extends BaseMvvmActivity<PostDetailViewModel, ReportOtherBinding> {
    @Autowired(name = "tid")
    String threadId;
    @Autowired(name = "pid")
    String postId;

    @Override
    @NonNull
    protected Class<PostDetailViewModel> getViewModelClass() {
        return PostDetailViewModel.class;
    }

    @Override
    protected void initParams() {

    }

    @Override
    protected void initData() {
        binding.setViewModel(viewModel);

        // favoriteState is watched as the report outcome; a non-null value closes the screen.
        viewModel.favoriteState.observe(this, this::onReportResult);
    }

    private void onReportResult(Object data) {
        if (data != null) {
            finish();
        }
    }

    @Override
    protected void initRequest() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.forum_activity_reportother;
    }

    @Override
    protected void initView() {
        binding.titleBar.rightTv.setVisibility(View.GONE);
        binding.titleBar.titleTv.setText(getString(R.string.common_other));
        // A one-element array lets the anonymous TextWatcher swap in a new SpannableString while
        // the captured variable stays effectively final.
        SpannableString[] ss = {new SpannableString("0/200")};
        // The colour span covers everything except the last four characters "/200", so in "0/200"
        // (length 5) only the "0" is coloured.
        ss[0].setSpan(new ForegroundColorSpan(ContextCompat.getColor(BaseApplication.getInstance(), R.color.common_C1)), 0, ss[0].length() - 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        binding.tvTextNum.setText(ss[0]);

        binding.etContent.addTextChangedListener(new TextWatcher() {
            // Holds the length of the latest text; it is reset before each edit and recomputed
            // afterwards.
            private int textLength = 0;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                this.textLength = 0;
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) { }

            @Override
            public void afterTextChanged(Editable editable) {
                // An empty edit counts as 0. For 15 characters the counter reads "15/200", and the
                // span 0..2 colours the "15".
                if (TextUtils.isEmpty(editable.toString())) {
                    this.textLength = 0;
                } else {
                    this.textLength = editable.toString().length();
                }

                ss[0] = new SpannableString(this.textLength + "/200");
                ss[0].setSpan(new ForegroundColorSpan(ContextCompat.getColor(BaseApplication.getInstance(), R.color.common_C1)), 0, ss[0].length() - 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                binding.tvTextNum.setText(ss[0]);
            }
        });
    }

    @Override
    protected void initListener() {
        // Submission goes through its own listener class so it runs under the single-click and
        // login aspects.
        this.binding.btnSure.setOnClickListener(new SubmitReportClickListener(this));
    }

    @Override
    protected void onLoginIn(@NonNull LoginEvent login) {

    }

    @Override
    protected void onLoginOut(@NonNull LogoutEvent logout) {

    }
}
