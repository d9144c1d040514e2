package downloadconfig;

/** Stand-in for the download library's thread pool settings (the library is not served). */
public class ThreadConfig {
    int corePoolSize = 1;
    int maxPoolSize = 1;
    long keepAliveSeconds = 60;

    public static ThreadConfig create() {
        return new ThreadConfig();
    }

    public ThreadConfig setCorePoolSize(int size) {
        this.corePoolSize = size;
        return this;
    }

    public ThreadConfig setMaxPoolSize(int size) {
        this.maxPoolSize = size;
        return this;
    }

    public int corePoolSizeOrOne() {
        return Math.max(1, corePoolSize);
    }

    public int maxPoolSizeOrOne() {
        return Math.max(1, maxPoolSize);
    }

    public long keepAliveSeconds() {
        return keepAliveSeconds;
    }

    public ThreadConfig setKeepAliveTime(long seconds) {
        this.keepAliveSeconds = seconds;
        return this;
    }
}
