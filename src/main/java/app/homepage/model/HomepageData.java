package app.homepage.model;

import cc.jallarel.zxwk.cpt.common.bean.CardBean;
import cc.jallarel.zxwk.cpt.common.bean.ThreadItem;
import cc.jallarel.zxwk.cpt.homepage.bean.ProductSummaryBean;

import java.util.List;

/**
 * One recommended section of the home page, built by HomeViewModel.buildItems. The names are
 * reused: signInTips holds the section type (forum, loan or card), signInTitle its title, banners
 * the forum rows, messages the loan rows and tasks the card rows.
 */
public class HomepageData {
    private boolean signed;
    private String signInTips;
    private String signInTitle;
    private List<ThreadItem> banners;
    private List<ProductSummaryBean> messages;
    private List<CardBean.ProductItem> tasks;

    public boolean isSigned() {
        return signed;
    }

    public void setSigned(boolean signed) {
        this.signed = signed;
    }

    public String getSignInTips() {
        return signInTips;
    }

    public void setSignInTips(String signInTips) {
        this.signInTips = signInTips;
    }

    public String getSignInTitle() {
        return signInTitle;
    }

    public void setSignInTitle(String signInTitle) {
        this.signInTitle = signInTitle;
    }

    public List<ThreadItem> getBanners() {
        return banners;
    }

    public void setBanners(List<ThreadItem> banners) {
        this.banners = banners;
    }

    public List<ProductSummaryBean> getMessages() {
        return messages;
    }

    public void setMessages(List<ProductSummaryBean> messages) {
        this.messages = messages;
    }

    public List<CardBean.ProductItem> getTasks() {
        return tasks;
    }

    public void setTasks(List<CardBean.ProductItem> tasks) {
        this.tasks = tasks;
    }
}
