/*
 * Shows the award records of one post in a dialog. newInstance packs the post pid and the first
 * page of records into the arguments, setupDialog reads them back, and initViews either binds an
 * AwardRecordAdapter over that list or shows a toast and dismisses when it is empty. A further
 * page is asked for through PostDetailViewModel.loadContentDraft with the pid and pageIndex. It
 * comes back through the viewModel.author LiveData into onRecordsLoaded, which appends it and sets
 * the adapter's load-more footer. pageIndex is the state shared by the request and the result
 * handler.
 */
package cc.jallarel.zxwk.cpt.forum.dialog;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.core.content.ContextCompat;

import app.divider.ToggleTopDividerDecoration;
import app.forum.binding.DialogAwardRecordBinding;
import app.model.remote.RankResponse;
import app.viewmodel3.PostDetailViewModel;

import cc.jallarel.zxwk.cpt.common.BaseApplication;
import cc.jallarel.zxwk.cpt.common.utils.ToastUtils;
import cc.jallarel.zxwk.cpt.common.weight.recylerview.CommonLoadMoreView;
import cc.jallarel.zxwk.cpt.forum.R;
import cc.jallarel.zxwk.cpt.forum.adapter.AwardRecordAdapter;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import dialog.BaseViewModelDialogFragment;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AwardRecordDialog extends BaseViewModelDialogFragment<PostDetailViewModel, DialogAwardRecordBinding>
        implements BaseQuickAdapter.RequestLoadMoreListener {

    //记录列表
    private ArrayList<RankResponse.RankUser> records;

    //当前帖子pid
    private String pid;
    private AwardRecordAdapter adapter;

    /**
     * Stands for the page already shown. onLoadMoreRequested raises it before each request, and
     * onRecordsLoaded lowers it again when a page fails.
     */
    private int pageIndex = 1; //页面索引

    public static AwardRecordDialog newInstance(String pid , List<RankResponse.RankUser> records) {
        AwardRecordDialog instance = new AwardRecordDialog();
        Bundle arguments = createArguments(2, true);
        // The cast needs a list that is Serializable, or it throws ClassCastException. setupDialog
        // later casts the stored value to ArrayList.
        arguments.putSerializable("list", (Serializable) records);
        arguments.putString("pid",pid);
        instance.setArguments(arguments);
        return instance;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.forum_dialog_awardrecord;
    }

    @Override
    protected void setupDialog() {
        Bundle extras = getArguments();
        if (extras != null) {//防止为空
            pid = extras.getString("pid");
            records = (ArrayList<RankResponse.RankUser>) extras.getSerializable("list");
        } else {
            // Without arguments, pid and records stay null, so if initViews still runs it takes
            // its empty branch as well.
            dismiss();
        }
    }

    @Override
    protected void initViews() {
        if(records != null && records.size() >0) {
            ViewGroup.LayoutParams layoutParams = binding.recyclerView.getLayoutParams();
            // More than 6 rows get a fixed height from SizeUtils.dp2px(250.0F). Six or fewer wrap their
            // content.
            if (records.size()>6){
                // Example: 7 records give a 250 dp box, turned into pixels for the screen density,
                // and the rows scroll inside it.
                layoutParams.height = SizeUtils.dp2px(250.0F);
            } else {
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            }
            binding.recyclerView.setLayoutParams(layoutParams);
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(BaseApplication.getInstance()));
            binding.recyclerView.addItemDecoration(new ToggleTopDividerDecoration(BaseApplication.getInstance(), 1.0F,
                    ContextCompat.getColor(BaseApplication.getInstance(), R.color.common_C9)));
            adapter = new AwardRecordAdapter(records);
            adapter.bindToRecyclerView(binding.recyclerView);
            adapter.setEnableLoadMore(false); //禁止上拉加载
            // Load more was switched off by the previous call, so this listener stays registered
            // but is not asked for pages until it is switched on again.
            adapter.setOnLoadMoreListener(this, binding.recyclerView);
            adapter.setLoadMoreView(new CommonLoadMoreView());

        } else {
            ToastUtils.show("暂无数据");
            dismiss();
        }
    }

    @Override
    protected void initData() {
    }

    @Override//上拉加载
    public void onLoadMoreRequested() {
        pageIndex += 1;
        // The page goes out as a decimal string: the first call raises pageIndex from 1 to 2 and
        // sends "2". Nothing is returned here, because the result arrives later through
        // viewModel.author.
        viewModel.loadContentDraft(pid, "" + pageIndex);
    }

    @Override
    @NonNull
    protected Class<PostDetailViewModel> viewModelClass() {
        return PostDetailViewModel.class;
    }

    @Override
    protected void initViewModelViews() {
        binding.setPresenter(viewModel);
        // Observed with this dialog as the lifecycle owner, so LiveData stops sending updates once
        // the dialog is destroyed.
        viewModel.author.observe(this, rankResponse -> onRecordsLoaded(rankResponse));
    }

    private void onRecordsLoaded(RankResponse model) {
        // The handler ignores results while pageIndex is still 1, because the first page came in
        // through the arguments. A null model is ignored too, and the footer state is left
        // unchanged.
        if (model != null&&pageIndex>1) {
            if (model.getUsers() != null) {
                // An empty list is appended as well, which adds no rows.
                adapter.addData(model.getUsers());
            }
            if (model.getUsers() != null && model.getUsers().size() == 0) { //当前页面没有数据
                // An empty page marks the end, so the footer stops asking for more.
                adapter.loadMoreEnd();
            } else if (model.getUsers() != null && model.getUsers().size() > 0) { //当前页面有数据
                adapter.loadMoreComplete();
            } else if ( model.getUsers() == null) { //加载失败
                // The failed page is asked for again on retry.
                pageIndex -= 1;
                // Example: a failure on page 3 sets pageIndex back to 2, so the next request
                // raises it to 3 again.
                adapter.loadMoreFail();
            } else {
                adapter.loadMoreEnd();
            }
        }
    }
}
