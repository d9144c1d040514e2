/*
 * Handles taps in CommonShareDialog's platform grid: it passes the tapped item's SHARE_MEDIA to
 * the dialog's listener when one is set, then dismisses in every case. It reads shareItems and
 * listener directly from the dialog.
 */
package cc.jallarel.zxwk.cpt.common.dialog;

import android.view.View;

import androidx.annotation.Keep;

import cc.jallarel.zxwk.cpt.common.aop.singleclick.SingleClick;

import com.chad.library.adapter.base.BaseQuickAdapter;

class CommonShareItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final CommonShareDialog dialog;

    CommonShareItemClickListener(CommonShareDialog dialog) {
        this.dialog = dialog;
    }
    @SingleClick
    @Keep
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (dialog.listener != null){
            dialog.listener.onShareSelect(dialog.shareItems.get(position).getPlatform());
        }
        dialog.dismiss();
    }
}
