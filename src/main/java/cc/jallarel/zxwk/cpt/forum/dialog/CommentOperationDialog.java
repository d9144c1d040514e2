/*
 * Offers the actions available on one comment, identified by pid. newInstance packs the comment
 * id, reply target name, author id, pin state and server-supplied operation groups into the
 * arguments, and setupDialog reads them back into fields. initViews flattens the groups into one
 * list, relabels the pin item, appends report and reply, and shows the rows. onItemClick switches
 * on the tapped item's operation type and either calls the host's CommentOperationListener or
 * navigates with ARouter. It then dismisses after every tap.
 */
package cc.jallarel.zxwk.cpt.forum.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import cc.jallarel.zxwk.cpt.common.BaseApplication;
import cc.jallarel.zxwk.cpt.common.aop.singleclick.SingleClick;
import cc.jallarel.zxwk.cpt.forum.R;
import cc.jallarel.zxwk.cpt.forum.adapter.CommentOperationAdapter;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import app.divider.ToggleTopDividerDecoration;
import app.forum.binding.DialogReplySelectBinding;
import app.model.remote.ThreadDetail;
import com.alibaba.android.arouter.launcher.ARouter;

import dialog.BaseBindingDialogFragment;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CommentOperationDialog extends BaseBindingDialogFragment<DialogReplySelectBinding>
        implements BaseQuickAdapter.OnItemClickListener {


    private String pid;
    private String name;
    private String authorId;
    /**
     * Whether the comment is currently pinned. It picks the pin item's label and is passed
     * unchanged to setStick as the current state.
     */
    private boolean stick;

    public interface CommentOperationListener {
        void replyComment(String pid, String name, String authorId);

        void deleteComment(String pid, int position);

        void setStick(String pid, boolean stick);

        void onCancel2(String pid);

        void report(String pid);
    }


    /**
     * toWho is stored under "name" and later reaches replyComment as its name argument.
     */
    public static CommentOperationDialog newInstance(String pid, String toWho, String authorId, boolean isStick, List<ThreadDetail.OperationGroup> operationList, String isBanned) {
        CommentOperationDialog dialog = new CommentOperationDialog();
        Bundle args = createArguments(1, true);
        args.putString("pid", pid);
        args.putString("name", toWho);
        args.putString("authorId", authorId);
        args.putBoolean("stick", isStick);
        args.putSerializable("operationList", (Serializable) operationList);
        args.putString("postAuthorIsBanned", isBanned);
        dialog.setArguments(args);
        return dialog;
    }

    private CommentOperationListener listener;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Attaching to a host that lacks CommentOperationListener throws IllegalStateException, so
        // listener is set after a successful attach.
        if (context instanceof CommentOperationListener) {
            listener = (CommentOperationListener)context;
        } else {
            throw new IllegalStateException("CommentOperationDialog`s parent must implement OnReplySelectListener");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.forum_dialog_reply_select;
    }


    private List<ThreadDetail.OperationGroup> operationList;

    @Override
    protected void setupDialog() {
        Bundle args = getArguments();
        if (args != null) {
            pid = args.getString("pid");
            name = args.getString("name");
            stick = args.getBoolean("stick");
            authorId = args.getString("authorId");
            // Unchecked cast; operationList stays null when no arguments were set.
            operationList = (List<ThreadDetail.OperationGroup>) args.getSerializable("operationList");
        }
    }

    /**
     * The flattened list behind the adapter. A tapped row's position indexes into it, so
     * onItemClick reads items from here rather than from the groups.
     */
    private ArrayList<ThreadDetail.OperationItem> operations = new ArrayList<>();

    @Override
    protected void initViews() {
        // Only the first group is scanned for thread_stick. Its label becomes 解除置顶 when stick is
        // true and the forum_totop string otherwise. The item objects are the same ones copied
        // into operations below, so the rename shows in the list.
        if (operationList != null && operationList.size() > 0 && operationList.get(0).getGroupList() != null && operationList.get(0).getGroupList().size() > 0) {
            for (int i = 0; i < operationList.get(0).getGroupList().size(); i++) {
                if ("thread_stick".equals(operationList.get(0).getGroupList().get(i).getOperationType())) {
                    operationList.get(0).getGroupList().get(i).setOperationName(stick ? "解除置顶" : getString(R.string.forum_totop));
                }
            }
        }
        // Clearing first keeps a repeated initViews call from stacking duplicate rows.
        operations.clear();
        if (operationList != null) {
            for (ThreadDetail.OperationGroup nextGroup : operationList) {
                // Groups whose list is null are skipped, since addAll does not accept null.
                if (nextGroup.getGroupList() != null) {
                    operations.addAll(nextGroup.getGroupList());
                }
            }
        }

        // Report and reply always come last, after the server items. With no groups at all, the
        // list holds exactly these two rows.
        ThreadDetail.OperationItem operationReport = new ThreadDetail.OperationItem();
        operationReport.setOperationName("举报");
        operationReport.setOperationType("thread_report");
        ThreadDetail.OperationItem reply = new ThreadDetail.OperationItem();
        reply.setOperationName("回复");
        reply.setOperationType("thread_reply");
        operations.add(operationReport);
        operations.add(reply);
        CommentOperationAdapter adapter = new CommentOperationAdapter(operations);
        // With 7 operations the list is fixed at 5 × dp2px(50) pixels and scrolls. With 5 or fewer
        // it wraps its content.
        ViewGroup.LayoutParams layoutParams1 = binding.replyRlv.getLayoutParams();
        // show at most five rows, then scroll
        layoutParams1.height = operations.size() > 5 ? SizeUtils.dp2px(50.0F) * 5 : ViewGroup.LayoutParams.WRAP_CONTENT;
        binding.replyRlv.setLayoutParams(layoutParams1);
        binding.replyRlv.setLayoutManager(new LinearLayoutManager(BaseApplication.getInstance()));
        adapter.bindToRecyclerView(binding.replyRlv);
        binding.replyRlv.addItemDecoration(new ToggleTopDividerDecoration(BaseApplication.getInstance(),1.0F,
                ContextCompat.getColor(BaseApplication.getInstance(), R.color.common_C9)));
        adapter.setOnItemClickListener(this);
    }

    @Override
    @SingleClick
    @Keep
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The bounds check and the empty-type check skip the switch, but the dialog is still
        // dismissed below.
        if (operations.size() > position && !TextUtils.isEmpty(operations.get(position).getOperationType())) {
            // Any type with no matching case does nothing except the dismiss.
            switch (operations.get(position).getOperationType()) {
                case "thread_reply":
                    if (listener != null) {
                        listener.replyComment(pid, name, authorId);
                    }
                    break;
                case "thread_edit":
                    // Edit opens the item's operationUrl in the web page route with the title's
                    // more menu hidden, and it does not go through the listener.
                    ARouter.getInstance().build("/h5/webpageactivity")
                            .withString("url", operations.get(position).getOperationUrl())
                            .withBoolean("showTitleMore", false)
                            .navigation();
                    break;
                case "thread_del":
                    if (listener != null) {
                        // The position passed here is the row's index in operations, counting
                        // items from every group plus nothing appended after them.
                        listener.deleteComment(pid, position);
                    }
                    break;
                case "thread_report":
                    if (listener != null) {
                        listener.report(pid);
                    }
                    break;
                case "thread_stick":
                    if (listener != null) {
                        listener.setStick(pid, stick);
                    }
                    break;
                case "thread_ban_user":
                    // Ban-user opens the no-speak page for this comment's author id.
                    ARouter.getInstance().build("/forum/mainpost/detail/nospeak").withString("uid", authorId).navigation();
                    break;
                case "thread_ban_post":
                    if (listener != null) {
                        // thread_ban_post is reported to the host through onCancel2 with the
                        // comment id.
                        listener.onCancel2(pid);
                    }
                    break;
            }
        }

        dismiss();
    }


    private void onCancelClick(View view) {
        dismiss();
    }

    @Override
    protected void initData() {
        // The title view doubles as the cancel control.
        binding.titleTv.setOnClickListener(this::onCancelClick);
    }
}
