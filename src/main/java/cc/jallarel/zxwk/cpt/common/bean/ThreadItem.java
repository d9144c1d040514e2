package cc.jallarel.zxwk.cpt.common.bean;

import android.text.TextUtils;

import cc.jallarel.zxwk.cpt.homepage.bean.ProductBean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/**
 * A thread as a row of PostingMultipleAdapter: an ad row (6), or a row laid out for the thread's
 * images: none (3), one (2), two (0), three or more (1).
 */
public class ThreadItem implements MultiItemEntity {
    private final ThreadBean thread;

    public ThreadItem(ThreadBean thread) {
        this.thread = thread;
    }

    /**
     * A forum entry of the home page's recommended lists, shown as a thread: the product's id,
     * name, subtitle, page and logo become the thread's id, title, content, link and image.
     */
    public ThreadItem(ProductBean product) {
        JsonObject json = new JsonObject();
        json.addProperty("thread_tid", product.getProductId());
        json.addProperty("thread_title", product.getProductName());
        json.addProperty("thread_content", product.getTitle2());
        json.addProperty("thread_link", TextUtils.isEmpty(product.getViewUrl()) ? product.getJumpUrl() : product.getViewUrl());
        if (!TextUtils.isEmpty(product.getLogo())) {
            JsonArray images = new JsonArray();
            images.add(product.getLogo());
            json.add("images", images);
        }
        this.thread = new Gson().fromJson(json, ThreadBean.class);
    }

    public ThreadBean getThread() {
        return thread;
    }

    @Override
    public int getItemType() {
        if (thread.isBanner()) {
            return 6;
        }
        int images = thread.getImages() == null ? 0 : thread.getImages().size();
        switch (images) {
            case 0:
                return 3;
            case 1:
                return 2;
            case 2:
                return 0;
            default:
                return 1;
        }
    }
}
