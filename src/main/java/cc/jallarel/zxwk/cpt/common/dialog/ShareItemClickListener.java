/*
 * Handles taps in ShareDialog's grid: it looks up the tapped position in the dialog's shareItems,
 * passes that item's platform to the listener when one is set, and dismisses the dialog in every
 * case.
 */
package cc.jallarel.zxwk.cpt.common.dialog;

import android.view.View;

import androidx.annotation.Keep;

import cc.jallarel.zxwk.cpt.common.aop.singleclick.SingleClick;

import com.chad.library.adapter.base.BaseQuickAdapter;

class ShareItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final ShareDialog dialog;

    ShareItemClickListener(ShareDialog dialog) {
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
