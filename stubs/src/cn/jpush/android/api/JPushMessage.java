package cn.jpush.android.api;

/** Stand-in for JPush's tag/alias operation result (the SDK is not served). */
public class JPushMessage {
    private int sequence;
    private int errorCode;

    @Override
    public String toString() {
        return "JPushMessage{sequence=" + sequence + ", errorCode=" + errorCode + "}";
    }
}
