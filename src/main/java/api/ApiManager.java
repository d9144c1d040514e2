/*
 * Supplies a lazily created single instance whose getResponseClass tells the RetrofitService base
 * to build calls for ApiService.
 */
package api;

import http.service.RetrofitService;

public class ApiManager extends RetrofitService<ApiService> {

  private static ApiManager instance;

  private ApiManager() {
  }

  public static ApiManager initRetrofit() {
    if (instance == null) {
      synchronized (ApiManager.class) {
        if (instance == null) {
          instance = new ApiManager();
        }
      }
    }
    return instance;
  }

  @Override protected Class<ApiService> getResponseClass() {
    return ApiService.class;
  }
}
