package app.paging;

import java.util.List;

/** One page of a list answer: the items of the page. */
public class ItemPage<T> {
    private List<T> list;

    public List<T> getList() {
        return list;
    }

    public void setList(List<T> list) {
        this.list = list;
    }
}
