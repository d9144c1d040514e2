package app.vip;

/** The server's check of an order: resultCode "success" or "error", with a message. */
public class ApiResult {
    private String resultCode;
    private String resultMsg;

    public String getResultCode() {
        return resultCode;
    }

    public String getResultMsg() {
        return resultMsg;
    }
}
