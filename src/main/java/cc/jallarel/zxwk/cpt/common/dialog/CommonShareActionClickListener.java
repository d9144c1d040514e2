package cc.jallarel.zxwk.cpt.common.dialog;

import android.view.View;

import androidx.annotation.Keep;

import cc.jallarel.zxwk.cpt.common.aop.singleclick.SingleClick;
import cc.jallarel.zxwk.cpt.common.utils.ClipboardUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;

class CommonShareActionClickListener implements BaseQuickAdapter.OnItemClickListener {
    final CommonShareDialog dialog;

    CommonShareActionClickListener(CommonShareDialog dialog) {
        this.dialog = dialog;
    }

    @SingleClick
    @Keep
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Without a listener nothing happens, not even the copy, but the dialog still dismisses.
        if (dialog.listener != null) {
            // With a shareUrl given, an item whose text is exactly "复制" copies it. Every other item is
            // reported by its position in extraItems.
            if (dialog.shareUrl != null && dialog.extraItems.get(position).getText().equals("复制"))
                ClipboardUtils.copyText(dialog.shareUrl);
            else
                dialog.listener.onExtraItemSelect(position);
        }
        dialog.dismiss();
    }

}
