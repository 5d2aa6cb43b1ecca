package com.obvetro.drivertestapp;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.joyai.sxjkydt";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "huawei";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "H4.0";
  // Field from gradle variant
  public static final String CHANNEL = "huawei";
  // Build time
  public static final Long BUILD_TIME = 1758958217308L;
}
