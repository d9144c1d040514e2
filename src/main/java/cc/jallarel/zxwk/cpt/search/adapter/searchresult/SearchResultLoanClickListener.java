/*
 * Handles a click on a loan result row by opening the product's web page, with the click routed
 * through the SingleClick aspect. onClick builds a join point from the static part prepared when
 * the class loads. It packs the listener, the view and that join point into a SingleClickClosure
 * and hands it to SingleClickAspect's around advice. When the advice proceeds, the closure calls
 * onClickBody, which does the navigation.
 */
package cc.jallarel.zxwk.cpt.search.adapter.searchresult;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Keep;

import app.bean.LoanListResponse;

import cc.jallarel.zxwk.cpt.common.aop.singleclick.SingleClick;
import cc.jallarel.zxwk.cpt.common.aop.singleclick.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import com.alibaba.android.arouter.launcher.ARouter;

class SearchResultLoanClickListener implements android.view.View.OnClickListener {
    /**
     * Built once in the static initializer, so it is set before any onClick can run.
     */
    private static JoinPoint.StaticPart clickPoint = null;
    final SearchResultLoansAdapter adapter; final LoanListResponse.LoanProduct item;
    /**
     * A product without a view URL does nothing. Otherwise the ARouter route "/h5/webpageactivity"
     * opens with the URL and showTitleMore set to false.
     */
    static final void onClickBody(SearchResultLoanClickListener listener, android.view.View view, JoinPoint joinPoint) {
        if (!TextUtils.isEmpty(listener.item.getViewUrl())) {
            ARouter.getInstance().build("/h5/webpageactivity").withString("url", listener.item.getViewUrl()).withBoolean("showTitleMore", false).navigation();
        }


    }

    SearchResultLoanClickListener(SearchResultLoansAdapter adapter, LoanListResponse.LoanProduct item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    @SingleClick
    @Keep
    public void onClick(android.view.View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(clickPoint, this, this, view);
            // The aspect decides whether the closure runs; onClickBody is reached only through it.
            SingleClickAspect.aspectOf().aroundJoinPoint(new SingleClickClosure(new Object[] {this, view, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Because rethrow's type parameter is inferred as RuntimeException here, checked
            // throwables from the advice escape onClick unchanged.
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }



    private static void initClickPoint() {
        Factory factory = new Factory("SearchResultLoansAdapter.java", SearchResultLoanClickListener.class);
        clickPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "cc.jallarel.zxwk.cpt.search.adapter.searchresult.SearchResultLoanClickListener", "android.view.View", "view", "", "void"), 56);
    }

    static {
        initClickPoint();
    }
}
