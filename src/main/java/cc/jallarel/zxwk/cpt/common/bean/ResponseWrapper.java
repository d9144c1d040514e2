package cc.jallarel.zxwk.cpt.common.bean;

/**
 * A result handed from a view model to its page: code carries what the page needs to tell
 * results apart (the loans list puts the requested page number there), data the payload.
 */
public class ResponseWrapper<T> {
    private int code;
    private T data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
