package com.brivatec.gremorelib.respository;

import com.brivatec.gremorelib.outmanager.SdkFacade;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import com.brivatec.gremorelib.respository.LenientGsonConverterFactory;

/**
 * Caches one Retrofit instance per base URL.
 */
public class RetrofitClient {

  private static Map<String, Retrofit> retrofitMap = new ConcurrentHashMap<>();

  /**
   * Both branches return the same URL, so the debug flag has no effect here. The system property
   * drivertest.server (the app's server setting, as in app.core.ApiUrls) replaces the host.
   */
  private static String getBaseUrl() {
    String host = System.getProperty("drivertest.server", "https://api.example");
    return SdkFacade.isDebug() ? host : host;
  }

  public static Retrofit getRetrofit() {
    return getRetrofit(getBaseUrl());
  }

  public static Retrofit getRetrofit(String baseUrl) {

    // Checked again inside the lock so that two threads racing on the same URL build only one
    // instance.
    if (!retrofitMap.containsKey(baseUrl)) {
      synchronized (RetrofitClient.class) {
        if (!retrofitMap.containsKey(baseUrl)) {
          Retrofit retrofit = new Retrofit.Builder()
              .client(new HttpClientFactory().buildClient())
              .addConverterFactory(LenientGsonConverterFactory.create())
              .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
              .baseUrl(baseUrl)
              .build();
          retrofitMap.put(baseUrl, retrofit);
        }
      }
    }

    return retrofitMap.get(baseUrl);
  }
}
