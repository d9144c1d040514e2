/*
 * Receives a BaiduLocationQuery result: the raw Retrofit response, or the throwable when the
 * request failed.
 */
package app.location;

import app.model.remote.GeocodeResponse;

import retrofit2.Response;

public interface ResponseCallback {

    void onSuccess(Response<GeocodeResponse> response);

    void onError(Throwable t);
}
