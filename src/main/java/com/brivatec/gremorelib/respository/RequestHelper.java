package com.brivatec.gremorelib.respository;

import com.google.gson.Gson;
import com.brivatec.gremorelib.oututils.AppInfo;

import java.security.SecureRandom;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.TimeZone;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Static helpers for common request parameters and JSON request bodies.
 */
public class RequestHelper {


  /**
   * Every call produces a fresh token, so two parameter maps never share one.
   */
  public static Map buildCommonParams() {

    Map params = new HashMap<>();
    params.put("token", generateToken());
    params.put("versionName", AppInfo.getVersionName());
    params.put("packageName", AppInfo.getPackageName());
    return params;
  }

  /**
   * Null input yields a null body instead of the JSON text "null".
   */
  public static RequestBody mapToRequestBody(Map params) {
    if (params == null) return null;
    return jsonToRequestBody(new Gson().toJson(params));
  }

  public static RequestBody objectToRequestBody(Object obj) {
    if (obj == null) return null;
    return jsonToRequestBody(new Gson().toJson(obj));
  }

  public static RequestBody objectToRequestBody(Object obj, Class<?> clazz) {
    if (obj == null) return null;
    return jsonToRequestBody(new Gson().toJson(obj, clazz));
  }

  public static RequestBody jsonToRequestBody(String json) {
    if (json == null) return null;
    return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
  }

  /**
   * Seconds since the epoch. The time zone does not change the epoch value; it only fixes the
   * calendar fields.
   */
  public static long currentUnixTime() {
    Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
    long unixTime = calendar.getTimeInMillis() / 1000;
    return unixTime;
  }

  /**
   * The token is 10 random decimal digits followed by the Unix seconds, for example "0481937265" +
   * "1700000000".
   */
  public static String generateToken() {
    StringBuilder rId = new StringBuilder("");
    Random ran = new SecureRandom();
    for(int i=0;i<10;i++) {
      rId.append(ran.nextInt(10));
    }
    rId.append(""+currentUnixTime());
    return rId.toString();
  }
}
