package api.model;

/** The envelope of every answer: code (ApiCodes.STATUS_CODE_102 is success), msg and data. */
public class HttpResponse<T> {
    public int code;
    public String msg;
    public T data;
}
