/*
 * Static helpers that assemble common request parameters and turn maps, objects or raw JSON
 * strings into JSON request bodies for OkHttp.
 */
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

public class RequestHelper {


  /**
   * Every call generates a new token for the map.
   */
  public static Map buildCommonParams() {

    Map params = new HashMap<>();
    params.put("token", generateToken());
    params.put("versionName", AppInfo.getVersionName());
    params.put("packageName", AppInfo.getPackageName());
    return params;
  }

  public static RequestBody mapToRequestBody(Map params) {
    // Null input gives a null body rather than a body holding the serialized JSON null.
    if (params == null) return null;
    return jsonToRequestBody(new Gson().toJson(params));
  }

  public static RequestBody objectToRequestBody(Object object) {
    if (object == null) return null;
    return jsonToRequestBody(new Gson().toJson(object));
  }

  public static RequestBody objectToRequestBody(Object object, Class<?> clazz) {
    if (object == null) return null;
    return jsonToRequestBody(new Gson().toJson(object, clazz));
  }

  public static RequestBody jsonToRequestBody(String json) {
    if (json == null) return null;
    return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
  }

  public static long currentUnixTime() {
    // Epoch milliseconds do not depend on the time zone. Integer division truncates to whole
    // seconds, e.g. 5999 ms gives 5.
    Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
    return calendar.getTimeInMillis() / 1000;
  }

  public static String generateToken() {
    // The token is ten random decimal digits followed by the Unix time in seconds, e.g. digits
    // 0123456789 and time 1000 give 01234567891000.
    StringBuilder token = new StringBuilder("");
    Random random = new SecureRandom();
    for(int i=0;i<10;i++) {
      token.append(random.nextInt(10));
    }
    token.append(""+currentUnixTime());
    return token.toString();
  }
}
