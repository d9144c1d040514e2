package http.service;

import android.text.TextUtils;

import cc.jallarel.zxwk.cpt.common.utils.AppPreferences;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

import java.util.concurrent.TimeUnit;

/**
 * Base of the service holders: one Retrofit (strings as plain text, else Gson; RxJava 2) on the
 * app's server for all of them.
 * The server's address is a setting, the system property app.base.url; requests to the other
 * hosts the code names go to that server too. The logged-in user's token rides along as the
 * cookie token, as the web pages send it.
 */
public abstract class RetrofitService<S> {
    public static final String BASE_URL_PROPERTY = "app.base.url";
    private static final String DEFAULT_BASE_URL = "http://127.0.0.1:8080/";
    private static Retrofit retrofit;

    protected abstract Class<S> getResponseClass();

    public S fetch() {
        return retrofit().create(getResponseClass());
    }

    public static String baseUrl() {
        return System.getProperty(BASE_URL_PROPERTY, DEFAULT_BASE_URL);
    }

    /** Whether url is on the app's server, the one host that web pages hand the user's token to. */
    public static boolean isServerUrl(String url) {
        HttpUrl page = url == null ? null : HttpUrl.parse(url);
        HttpUrl base = HttpUrl.get(baseUrl());
        return page != null && page.host().equals(base.host()) && page.port() == base.port();
    }

    private static synchronized Retrofit retrofit() {
        if (retrofit == null || !retrofit.baseUrl().toString().equals(baseUrl())) {
            HttpUrl base = HttpUrl.get(baseUrl());
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(15, TimeUnit.SECONDS)
                    .addInterceptor(chain -> {
                        Request request = chain.request();
                        Request.Builder builder = request.newBuilder();
                        if (!request.url().host().equals(base.host()) || request.url().port() != base.port()) {
                            builder.url(request.url().newBuilder().scheme(base.scheme()).host(base.host()).port(base.port()).build());
                        }
                        String token = AppPreferences.getToken();
                        if (!TextUtils.isEmpty(token)) {
                            builder.header("Cookie", "token=" + token);
                        }
                        return chain.proceed(builder.build());
                    })
                    .build();
            retrofit = new Retrofit.Builder()
                    .baseUrl(base)
                    .client(client)
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
        }
        return retrofit;
    }
}
