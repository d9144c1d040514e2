package app.paging;

import cc.jallarel.zxwk.cpt.common.bean.ThreadBean;

import java.util.List;

/**
 * One page of the user-centre thread lists. The server pages threads only, and the API reads the
 * page without a type argument, so the list is declared with its element type for Gson to build
 * ThreadBean items.
 */
public class ItemPage<T> {
    private List<ThreadBean> list;

    @SuppressWarnings("unchecked")
    public List<T> getList() {
        return (List<T>) list;
    }
}
