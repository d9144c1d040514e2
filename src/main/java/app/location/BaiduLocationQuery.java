/*
 * Reverse-geocodes a position by sending a "latitude,longitude" pair to ForumApi's geocode
 * endpoint and hands the outcome to the ResponseCallback given at construction. query builds a new
 * Retrofit client on every call, fills the request's query map through buildParams and enqueues
 * the call. The result reaches the callback asynchronously, after query has returned, either as
 * the raw response or as the failure throwable.
 */
package app.location;

import android.location.Location;
import android.location.LocationManager;

import androidx.annotation.NonNull;

import app.forum.api.ForumApi;
import app.model.remote.GeocodeResponse;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import http.service.RetrofitService;

public class BaiduLocationQuery {

    /**
     * Held for the object's lifetime and called once per query. If it is null, a
     * NullPointerException is thrown only when a reply or failure arrives, not at construction.
     */
    private ResponseCallback callback;

    public BaiduLocationQuery(ResponseCallback callback) {
        this.callback = callback;
    }

    /**
     * When location is non-null, its latitude and longitude replace host and key. The two strings
     * are therefore sent as the coordinates only when no Location is passed, so callers must then
     * supply latitude in host and longitude in key.
     */
    public void query(Location location, String host, String key) {
        if (location != null) {
            host = location.getLatitude() + "";
            key = location.getLongitude() + "";
        }
        // A new client is built per call from RetrofitService.baseUrl(), with Gson turning the
        // JSON body into a GeocodeResponse.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(RetrofitService.baseUrl())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        ForumApi api = retrofit.create(ForumApi.class);
        Call<GeocodeResponse> call = api.geocode(buildParams(host, key));
        call.enqueue(new Callback<GeocodeResponse>() {
            @Override
            public void onResponse(@NonNull Call<GeocodeResponse> call, @NonNull Response<GeocodeResponse> response) {
                // Retrofit calls onResponse for any HTTP reply, error statuses included, so the
                // callback has to check the response itself.
                callback.onSuccess(response);
            }

            @Override
            public void onFailure(@NonNull Call<GeocodeResponse> call, @NonNull Throwable t) {
                // Reached for network or conversion failures, where no response exists.
                callback.onError(t);
            }
        });
    }

    /**
     * getProviders(true) lists only enabled providers. The network provider is preferred over GPS,
     * and null is returned when neither is enabled.
     */
    private String pickProvider(LocationManager locationManager) {
        List<String> providers = locationManager.getProviders(true);
        if (providers.contains(LocationManager.NETWORK_PROVIDER)) {
            return LocationManager.NETWORK_PROVIDER;
        } else if (providers.contains(LocationManager.GPS_PROVIDER)) {
            return LocationManager.GPS_PROVIDER;
        }
        return null;
    }

    private Map<String, String> buildParams(String lat, String lng) {
        Map<String, String> map = new HashMap<>(8);
        map.put("output", "json");
        map.put("pois", "1");
        map.put("ak", "YOUR_BAIDU_MAP_AK");
        // Latitude comes first, so 39.9 and 116.4 are sent as "39.9,116.4".
        map.put("location", lat + "," + lng);
        return map;
    }
}
