/*
 * Creates Retrofit service proxies and caches them by interface simple name, optionally suffixed
 * with the base URL, while RetrofitClient builds the underlying Retrofit instances.
 */
package com.brivatec.gremorelib.respository;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ServiceFactory {

  private static Map<String, Object> serviceCache = new ConcurrentHashMap<>();

  public static <T> T getService(Class<T> serviceCls) {

    // A proxy cached here stays bound to the Retrofit instance for the default base URL that was
    // current when it was first created.
    if (serviceCache.containsKey(serviceCls.getSimpleName())) {
      return (T) serviceCache.get(serviceCls.getSimpleName());
    }
    T service = RetrofitClient.getRetrofit().create(serviceCls);
    serviceCache.put(serviceCls.getSimpleName(), service);
    return service;
  }

  /**
   * The cache key includes baseUrl, so each URL gets its own proxy.
   */
  public static <T> T getService(Class<T> serviceCls, String baseUrl) {

    // The key joins the simple name and the URL directly, e.g. FkConfigApi with base URL X gives
    // FkConfigApiX.
    if (serviceCache.containsKey(serviceCls.getSimpleName() + baseUrl)) {
      return (T) serviceCache.get(serviceCls.getSimpleName() + baseUrl);
    }
    T service = RetrofitClient.getRetrofit(baseUrl).create(serviceCls);
    serviceCache.put(serviceCls.getSimpleName() + baseUrl, service);
    return service;
  }
}
