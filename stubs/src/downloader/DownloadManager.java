package downloader;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import downloadconfig.DownloadConfig;
import downloadconfig.ThreadConfig;
import listener.DownloadListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Stand-in for a small download library that is not served: fetches a URL over HTTP into the
 * configured folder on a worker thread and reports progress, the saved file or the error to the
 * URL's listener on the main thread.
 */
public class DownloadManager {
    private static final DownloadManager INSTANCE = new DownloadManager();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Map<String, DownloadListener> listeners = new ConcurrentHashMap<>();
    private final Map<String, Future<?>> tasks = new ConcurrentHashMap<>();
    private DownloadConfig config = DownloadConfig.create();
    private ThreadPoolExecutor executor;

    public static DownloadManager getInstance() {
        return INSTANCE;
    }

    public synchronized void init(DownloadConfig config) {
        this.config = config;
        ThreadConfig threads = config.getThreadConfig();
        executor = new ThreadPoolExecutor(threads.corePoolSizeOrOne(), Math.max(threads.corePoolSizeOrOne(), threads.maxPoolSizeOrOne()),
                threads.keepAliveSeconds(), TimeUnit.SECONDS, new LinkedBlockingQueue<>());
    }

    public void addListener(String url, DownloadListener listener) {
        listeners.put(url, listener);
    }

    public synchronized void start(String url) {
        if (executor == null) {
            init(config);
        }
        tasks.put(url, executor.submit(() -> download(url)));
    }

    public void cancel(String url) {
        Future<?> task = tasks.remove(url);
        if (task != null && task.cancel(true)) {
            DownloadListener listener = listeners.get(url);
            if (listener != null) {
                mainHandler.post(listener::onCancel);
            }
        }
    }

    private void download(String url) {
        DownloadListener listener = listeners.get(url);
        post(listener, l -> l.onPreStart());
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(config.getConnectTimeout());
            connection.setReadTimeout(config.getReadTimeout());
            if (connection.getResponseCode() / 100 != 2) {
                throw new java.io.IOException("HTTP " + connection.getResponseCode());
            }
            long total = connection.getContentLengthLong();
            File dir = new File(config.getSavePath());
            dir.mkdirs();
            File file = new File(dir, Uri.parse(url).getLastPathSegment());
            long done = 0;
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    if (Thread.currentThread().isInterrupted()) {
                        return;
                    }
                    out.write(buffer, 0, read);
                    done += read;
                    final long current = done;
                    post(listener, l -> l.onProgress(total, current));
                }
            }
            post(listener, l -> l.onComplete(file.getAbsolutePath()));
        } catch (Exception e) {
            post(listener, l -> l.onError(String.valueOf(e.getMessage())));
        } finally {
            tasks.remove(url);
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private void post(DownloadListener listener, java.util.function.Consumer<DownloadListener> call) {
        if (listener != null) {
            mainHandler.post(() -> call.accept(listener));
        }
    }
}
