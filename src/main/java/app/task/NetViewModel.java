/*
 * Each method wraps a job in an RxJava stream and subscribes with a callback for success and a
 * LiveData for failure. All four add their subscription to one CompositeDisposable, and dispose()
 * cancels every job still pending. The error LiveData a failure lands in depends on the method
 * that was called, not on where the fault came from. Results and errors arrive on the Android main
 * thread, which LiveData.setValue requires.
 */
package app.task;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;
import java.util.concurrent.Callable;

/**
 * Runs the requests of a repository off the main thread and hands each result to its callback on
 * the main thread. Failures go to netErrors (server), dbErrors (database) or generalErrors.
 */
public class NetViewModel {
    public final MutableLiveData<Throwable> netErrors = new MutableLiveData<>();
    public final MutableLiveData<Throwable> dbErrors = new MutableLiveData<>();
    public final MutableLiveData<Throwable> generalErrors = new MutableLiveData<>();
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Reads the parameters on the calling thread, then builds the call with them. Its failures go
     * to netErrors, not dbErrors.
     */
    public <T> void runDbQuery(NetRequest<T> request, Consumer<T> callback) {
        disposables.add(request.callApi(request.getParams())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback, netErrors::setValue));
    }

    /**
     * The callable runs on an io thread. A null result or a thrown exception ends up in dbErrors,
     * because fromCallable does not allow null values.
     */
    public <T> void runDbQuery(Callable<T> query, Consumer<T> callback) {
        disposables.add(Observable.fromCallable(query)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback, dbErrors::setValue));
    }

    /**
     * The callback runs only after the action completes without throwing.
     */
    public void runDbAction(Action action, Action callback) {
        disposables.add(Completable.fromAction(action)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback, dbErrors::setValue));
    }

    /**
     * When inBackground is false, the task runs on the thread that calls this method. Only the
     * delivery of results moves to the main thread.
     */
    public <T> void runSingleTask(ObservableOnSubscribe<T> task, Consumer<T> callback, boolean inBackground) {
        Observable<T> observable = Observable.create(task);
        if (inBackground) {
            observable = observable.subscribeOn(Schedulers.io());
        }
        disposables.add(observable.observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback, generalErrors::setValue));
    }

    /**
     * clear() disposes every pending subscription but keeps the container usable, so later run
     * calls still work. Callbacks for jobs that were cancelled never fire.
     */
    public void dispose() {
        disposables.clear();
    }

    /** One server call: the form fields it sends and the call itself. */
    public abstract static class NetRequest<T> {
        public abstract Map<String, String> getParams();

        public abstract Observable<T> callApi(Map<String, String> params);
    }
}
