/*
 * Binds each order type sent by the web page to one row of the order filter popup, showing only
 * its name in the row layout fixed by the constructor.
 */
package cc.jallarel.zxwk.cpt.h5.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.model.OrderPageInfo;

import cc.jallarel.zxwk.component.h5.weight.R;

public class SendCommissionMyOrderFilterAdapter extends BaseQuickAdapter<OrderPageInfo.OrderType, BaseViewHolder> {


    public SendCommissionMyOrderFilterAdapter() {
        super(R.layout.h5_adapter_send_commission_my_order_filter);
    }


    @Override
    protected void convert(BaseViewHolder helper, OrderPageInfo.OrderType item) {
        helper.setText(R.id.filterItemTv, item.getName());
    }

}
