/*
 * Binds loan products into the result rows: logo or default image, product name, title and a
 * formatted maximum limit. Each bind also installs a click listener holding that row's product, so
 * a click opens the current product's page.
 */
package cc.jallarel.zxwk.cpt.search.adapter.searchresult;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import app.bean.LoanListResponse;

import cc.jallarel.zxwk.cpt.search.R;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**贷款页面adapter**/
public class SearchResultLoansAdapter extends BaseQuickAdapter<LoanListResponse.LoanProduct, BaseViewHolder> {
    public SearchResultLoansAdapter() {
        super(R.layout.search_search_result_opening_adapter);
    }

    @Override
    protected void convert(BaseViewHolder helper, LoanListResponse.LoanProduct item) {
        /**
         * 初始化加载item
         */
        ImageView iconIv = helper.getView(R.id.iconIv);
        // An empty logo loads the default square image instead, which also replaces any image left
        // from the row's previous product.
        if (!TextUtils.isEmpty(item.getLogo())) {
            Glide.with(mContext).load(item.getLogo()).into(iconIv);
        }else{
            Glide.with(mContext).load(R.mipmap.common_default_holder_square).into(iconIv);
        }
        ((TextView) helper.getView(R.id.nameTv)).setText(item.getProductName());
        ((TextView) helper.getView(R.id.desTv)).setText(item.getTitle());
        TextView quotaTv = helper.getView(R.id.quotaTv);
        // The maximum limit is inserted into the search_search_max_limit string resource.
        quotaTv.setText(mContext.getString(R.string.search_search_max_limit,item.getMaxLimit()));

        // A new listener on every bind ties the click to this item, not to whichever product the
        // recycled view held before.
        helper.getView(R.id.rootView).setOnClickListener(new SearchResultLoanClickListener(this, item));

    }



}
