package downloadconfig;

/** Stand-in for the download library's connection settings (the library is not served). */
public class HttpConfig {
    int connectTimeout = 10000;
    int readTimeout = 20000;

    public static HttpConfig create() {
        return new HttpConfig();
    }

    public HttpConfig setConnectTimeout(int millis) {
        this.connectTimeout = millis;
        return this;
    }

    public HttpConfig setReadTimeout(int millis) {
        this.readTimeout = millis;
        return this;
    }
}
