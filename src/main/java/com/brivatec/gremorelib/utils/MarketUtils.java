/*
 * Maps between device brands and app store package names. getMarketPackage reads the device brand,
 * falling back to the manufacturer, and returns the store for a few recognized brands, or Organic
 * otherwise. getBrandByPackage goes the other way: it turns a store package into a brand constant,
 * or reports the device brand when no package is given.
 */
package com.brivatec.gremorelib.utils;

import android.os.Build;
import android.text.TextUtils;

public class MarketUtils {

  public static final String BRAND_VIVO = "VIVO";
  public static final String BRAND_BAIDU = "BAIDU";
  public static final String BRAND_XIAOMI = "XIAOMI";
  public static final String BRAND_OPPO = "OPPO";
  public static final String BRAND_HUAWEI = "HUAWEI";
  public static final String BRAND_360SAFE = "360SAFE";
  public static final String BRAND_MEIZU = "MEIZU";
  public static final String BRAND_TENCENT = "TENCENT";
  public static final String BRAND_HONOR = "HONOR";
  public static final String BRAND_UNKNOWN = "UNKOWN";

  public static final String STORE_VIVO = "com.bbk.appstore";
  public static final String STORE_BAIDU = "com.baidu.appsearch";
  public static final String STORE_XIAOMI = "com.xiaomi.market";
  public static final String STORE_OPPO = "com.oppo.market";
  public static final String STORE_HUAWEI = "com.huawei.appmarket";
  public static final String STORE_360SAFE = "com.qihoo.appstore";
  public static final String STORE_MEIZU = "com.meizu.mstore";
  public static final String STORE_TENCENT = "com.tencent.android.qqdownloader";
  public static final String STORE_HONOR = "com.hihonor.appmarket";


  public static String getMarketPackage() {
    // Only five brands map to a store here, so the Baidu, 360, Meizu and Tencent stores are never
    // returned by this method.
    String brand = Build.BRAND;
    if (TextUtils.isEmpty(brand)) {
      brand = Build.MANUFACTURER;
    }
    if (TextUtils.isEmpty(brand)) {
      return "Organic";
    }
    // Brands are matched by substring on the upper-cased name, in order, and the first hit wins;
    // e.g. brand honor becomes HONOR and returns the Honor store.
    if (brand.toUpperCase().contains(BRAND_VIVO)) {
      return STORE_VIVO;
    } else if (brand.toUpperCase().contains(BRAND_HONOR)) {
      return STORE_HONOR;
    } else if (brand.toUpperCase().contains(BRAND_OPPO)) {
      return STORE_OPPO;
    } else if (brand.toUpperCase().contains(BRAND_HUAWEI)) {
      return STORE_HUAWEI;
    } else if (brand.toUpperCase().contains(BRAND_XIAOMI)) {
      return STORE_XIAOMI;
    } else {
      return "Organic";
    }
  }

  public static String getBrandByPackage(String packageName) {
    String brand = BRAND_UNKNOWN;
    // With no package, the device brand is returned upper-cased, e.g. Xiaomi gives XIAOMI, and the
    // result may fall outside the BRAND_ constants.
    if (TextUtils.isEmpty(packageName)) {
      brand = Build.BRAND;
      if (TextUtils.isEmpty(brand)) {
        brand = Build.MANUFACTURER;
      }
      if (TextUtils.isEmpty(brand)) {
        return BRAND_UNKNOWN;
      }
      return brand.toUpperCase();
    }
    // Matching ignores case, so COM.XIAOMI.MARKET also gives XIAOMI, and an unmatched package
    // keeps BRAND_UNKNOWN.
    if (packageName.equalsIgnoreCase(STORE_VIVO)) {
      brand = BRAND_VIVO;
    } else if (packageName.equalsIgnoreCase(STORE_BAIDU)) {
      brand = BRAND_BAIDU;
    } else if (packageName.equalsIgnoreCase(STORE_XIAOMI)) {
      brand = BRAND_XIAOMI;
    } else if (packageName.equalsIgnoreCase(STORE_OPPO)) {
      brand = BRAND_OPPO;
    } else if (packageName.equalsIgnoreCase(STORE_HUAWEI)) {
      brand = BRAND_HUAWEI;
    } else if (packageName.equalsIgnoreCase(STORE_360SAFE)) {
      brand = BRAND_360SAFE;
    } else if (packageName.equalsIgnoreCase(STORE_MEIZU)) {
      brand = BRAND_MEIZU;
    } else if (packageName.equalsIgnoreCase(STORE_TENCENT)) {
      brand = BRAND_TENCENT;
    } else if (packageName.equalsIgnoreCase(STORE_HONOR)) {
      brand = BRAND_HONOR;
    }
    return brand.toUpperCase();
  }
}
