package com.brivatec.gremorelib.respository;

import java.util.HashMap;
import java.util.Map;

/**
 * Caches service proxies keyed by the interface's simple name.
 */
public class ServiceFactory {

  private static Map<String, Object> serviceCache = new HashMap<>();

  public static <T> T getService(Class<T> serviceCls) {

    if (serviceCache.containsKey(serviceCls.getSimpleName())) {
      return (T) serviceCache.get(serviceCls.getSimpleName());
    }
    T service = RetrofitClient.getRetrofit().create(serviceCls);
    serviceCache.put(serviceCls.getSimpleName(), service);
    return service;
  }

  /**
   * The cache key ignores baseUrl, so once an interface is cached, later calls get that proxy
   * whatever URL they pass.
   */
  public static <T> T getService(Class<T> serviceCls, String baseUrl) {

    if (serviceCache.containsKey(serviceCls.getSimpleName())) {
      return (T) serviceCache.get(serviceCls.getSimpleName());
    }
    T service = RetrofitClient.getRetrofit(baseUrl).create(serviceCls);
    serviceCache.put(serviceCls.getSimpleName(), service);
    return service;
  }
}
