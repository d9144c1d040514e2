/*
 * Home screen state on top of HomeRepository. refresh and signIn start requests whose responses
 * reach handleProducts and handleSignIn, which publish to productLiveData and signLiveData, with
 * signIn also toggling loadingState. buildItems separately converts server product lists into
 * HomepageData rows through runSingleTask and hands them to its callback. On a failed response
 * both handlers still publish a fresh bean rather than nothing.
 */
package app.viewmodel4;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.viewmodel.BaseViewModel;

import cc.jallarel.zxwk.cpt.common.bean.CardBean;
import cc.jallarel.zxwk.cpt.common.bean.ThreadItem;
import cc.jallarel.zxwk.cpt.common.utils.ToastUtils;
import cc.jallarel.zxwk.cpt.homepage.bean.HomeBean;
import cc.jallarel.zxwk.cpt.homepage.bean.ProductBean;
import cc.jallarel.zxwk.cpt.homepage.bean.ProductListBean;
import cc.jallarel.zxwk.cpt.homepage.bean.ProductSummaryBean;
import cc.jallarel.zxwk.cpt.homepage.bean.SignBean;

import app.homepage.model.HomepageData;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import io.reactivex.functions.Consumer;

import api.model.ApiCodes;
import api.model.HttpResponse;

import app.repository.HomeRepository;

public class HomeViewModel extends BaseViewModel<HomeRepository> {

    public MutableLiveData<String> toastLiveData = new MutableLiveData<>();       // 页面信息
    /**
     * Private and exposed only as LiveData by getProductData, so views can observe it but only
     * this class sets it.
     */
    private MutableLiveData<HomeBean> productLiveData = new MutableLiveData<>();  // 产品列表
    public MutableLiveData<SignBean> signLiveData = new MutableLiveData<>();      // 签到

    public HomeViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public HomeRepository createState() {
        return new HomeRepository();
    }

    // 首页产品列表
    public LiveData<HomeBean> getProductData() {
        return productLiveData;
    }

    /**
     * 刷新
     */
    public void refresh() {
        ((HomeRepository) state).loadHome(this::handleProducts);
    }

    /**
     * Success posts response.data as is, even if null; any other code toasts the server message
     * and posts an empty HomeBean. setValue needs the main thread, so this callback must arrive
     * there.
     */
    private void handleProducts(HttpResponse<HomeBean> response) throws Exception {
        if (response.code == ApiCodes.SUCCESS) {
            productLiveData.setValue(response.data);
        } else {
            ToastUtils.show(response.msg);
            productLiveData.setValue(new HomeBean());
        }
    }

    public String message;

    /**
     * 构建产品item
     */
    public void buildItems(List<ProductListBean> productLists,
                           Consumer<List<HomepageData>> callback) {
        // Null or empty input returns at once without ever calling callback, so a caller waiting
        // for rows gets no answer.
        if (null == productLists || 0 == productLists.size()) {
            return;
        }
        ((HomeRepository) state).runSingleTask(new ObservableOnSubscribe<List<HomepageData>>() {
            @Override
            public void subscribe(ObservableEmitter<List<HomepageData>> emitter) throws Exception {
                // Rows come out one per input list, in input order, including lists whose products
                // are null.
                List<HomepageData> homepageList = new ArrayList<>();

                for (ProductListBean product : productLists) {
                    HomepageData homepageData = new HomepageData();
                    // Every row is marked signed; the list type and list name go into the sign-in
                    // tip and title fields.
                    homepageData.setSigned(true);
                    homepageData.setSignInTips(product.getListType());
                    homepageData.setSignInTitle(product.getListName());

                    List<ProductBean> productBeans = product.getProducts();
                    if (null != productBeans) {
                        // Each sublist is created on its first matching product and attached to
                        // the row at once; later adds reach the row through the same list object.
                        // A row with no products, or a type other than forum, loan or card, keeps
                        // all three unset rather than empty.
                        List<ThreadItem> threadList = null;
                        List<ProductSummaryBean> loanList = null;
                        List<CardBean.ProductItem> cardList = null;
                        for (ProductBean productBean : productBeans) {
                            // 论坛
                            if ("forum".equals(product.getListType())) {
                                if (null == threadList) {
                                    threadList = new ArrayList<>();
                                    homepageData.setBanners(threadList);
                                }
                                threadList.add(new ThreadItem(productBean));
                            } else if ("loan".equals(product.getListType())) {// 贷款
                                if (null == loanList) {
                                    loanList = new ArrayList<>();
                                    homepageData.setMessages(loanList);
                                }
                                // Loan rows copy only display fields; product id, type, jump URL,
                                // apply count and title are not carried over.
                                ProductSummaryBean summary = new ProductSummaryBean();
                                summary.setLogo(productBean.getLogo());
                                summary.setMaxLimit(productBean.getMaxLimit());
                                summary.setMaxPeriod(productBean.getMaxPeriod());
                                summary.setMinLimit(productBean.getMinLimit());
                                summary.setMinPeriod(productBean.getMinPeriod());
                                summary.setPeriodUnit(productBean.getPeriodUnit());
                                summary.setProductName(productBean.getProductName());
                                summary.setTags(productBean.getTags());
                                summary.setViewUrl(productBean.getViewUrl());
                                loanList.add(summary);
                            } else if ("card".equals(product.getListType())) {// 信用卡
                                if (null == cardList) {
                                    cardList = new ArrayList<>();
                                    homepageData.setTasks(cardList);
                                }
                                // Card rows copy the loan fields plus id, type, jump URL and apply
                                // count, and take title2 as the item title.
                                CardBean.ProductItem productItem =
                                        new CardBean.ProductItem();
                                productItem.setApplyNum(productBean.getApplyNum());
                                productItem.setJumpUrl(productBean.getJumpUrl());
                                productItem.setLogo(productBean.getLogo());
                                productItem.setMaxLimit(productBean.getMaxLimit());
                                productItem.setMaxPeriod(productBean.getMaxPeriod());
                                productItem.setMinLimit(productBean.getMinLimit());
                                productItem.setMinPeriod(productBean.getMinPeriod());
                                productItem.setPeriodUnit(productBean.getPeriodUnit());
                                productItem.setProductId(productBean.getProductId());
                                productItem.setProductName(productBean.getProductName());
                                productItem.setProductType(productBean.getProductType());
                                productItem.setTags(productBean.getTags());
                                productItem.setViewUrl(productBean.getViewUrl());
                                productItem.setItemTitle(productBean.getTitle2());
                                cardList.add(productItem);
                            }
                        }
                    }

                    // Added even when the list type matched nothing, so the output size equals the
                    // input size.
                    homepageList.add(homepageData);
                }

                // The whole list is emitted once, then the stream completes; nothing is emitted
                // per row.
                emitter.onNext(homepageList);
                emitter.onComplete();
            }
        }, callback, true);
    }

    /**
     * 签到
     */
    public void signIn() {
        // Paired with loadingState.setValue(false) at the top of handleSignIn, which runs on every
        // response path.
        loadingState.setValue(true);
        ((HomeRepository) state).loadSignIn(this::handleSignIn);
    }

    /**
     * Unsigned unless the response is non-null, has the SUCCESS code and carries data. Example:
     * SUCCESS with null data gives a new SignBean with signed false and extra set to response.msg;
     * a null response gives extra "". On success the server's own bean is marked signed and
     * posted.
     */
    private void handleSignIn(HttpResponse<SignBean> response) throws Exception {
        loadingState.setValue(false);
        String msg = "";
        SignBean signData = null;
        if (null != response) {
            msg = response.msg;
            if (response.code == ApiCodes.SUCCESS) {
                signData = response.data;
            }
        }
        if (null != signData) {
            signData.setSigned(true);
        } else {
            signData = new SignBean();
            signData.setSigned(false);
            signData.setExtra(msg);
        }
        signLiveData.setValue(signData);
    }

}
