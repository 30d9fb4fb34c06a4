package com.ralrotro.rings;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.ralrotro.rings";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "name";
  public static final int VERSION_CODE = 111;
  public static final String VERSION_NAME = "1.1.1";
  public static final String GDT_APPID = "YOUR_GDT_APPID";
  public static final String TT_APPID = "YOUR_TT_APPID";
}
