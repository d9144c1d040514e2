package app.vip;

/** A VIP order the server opened: its id and the pay page that settles it. */
public class PayOrder {
    private String order;
    private String url;

    public String getOrder() {
        return order;
    }

    public String getUrl() {
        return url;
    }
}
