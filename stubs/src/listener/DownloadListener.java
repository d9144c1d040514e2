package listener;

/** Stand-in for the download library's callback (the library is not served); called on the main thread. */
public interface DownloadListener {
    void onPreStart();

    void onProgress(long maxSize, long currentSize);

    void onComplete(String localFilePath);

    void onError(String message);

    void onCancel();
}
