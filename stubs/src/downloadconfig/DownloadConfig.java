package downloadconfig;

/** Stand-in for the download library's settings (the library is not served): where files go and how. */
public class DownloadConfig {
    String savePath;
    HttpConfig httpConfig = HttpConfig.create();
    ThreadConfig threadConfig = ThreadConfig.create();

    public static DownloadConfig create() {
        return new DownloadConfig();
    }

    public DownloadConfig setSavePath(String savePath) {
        this.savePath = savePath;
        return this;
    }

    public DownloadConfig setHttpConfig(HttpConfig httpConfig) {
        this.httpConfig = httpConfig;
        return this;
    }

    public DownloadConfig setThreadConfig(ThreadConfig threadConfig) {
        this.threadConfig = threadConfig;
        return this;
    }

    public String getSavePath() {
        return savePath;
    }

    public int getConnectTimeout() {
        return httpConfig.connectTimeout;
    }

    public int getReadTimeout() {
        return httpConfig.readTimeout;
    }

    public ThreadConfig getThreadConfig() {
        return threadConfig;
    }
}
