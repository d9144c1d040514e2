/*
 * Provides one lazily created NoticeRetrofit instance, shared across the process, and tells the
 * RetrofitService base which API interface it serves.
 */
package net.selnedor;

import http.service.RetrofitService;

public class NoticeRetrofit extends RetrofitService<NoticeApi> {

    private static NoticeRetrofit instance;

    private NoticeRetrofit() {
    }

    public static NoticeRetrofit initRetrofit() {  /* synchronized 同步方式单例*/
        // Checks once without the lock and again inside it. Two threads that both see null then
        // create only one instance.
        if (instance == null) {
            synchronized (NoticeRetrofit.class) {
                if (instance == null) {
                    instance = new NoticeRetrofit();
                }
            }
        }
        return instance;
    }

    @Override
    protected Class<NoticeApi> getResponseClass() {
        // The base class is given NoticeApi as the interface this service works with.
        return NoticeApi.class;
    }


}
