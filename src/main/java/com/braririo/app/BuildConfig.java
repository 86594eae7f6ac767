package com.braririo.app;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.braririo.paris";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "parisProdGoogle";
  public static final int VERSION_CODE = 1406;
  public static final String VERSION_NAME = "5.4.6-build.1406";
  public static final String USER_AGENT = "braririo-android-app/5.4.6-build.1406/com.braririo.paris";
  public static final String URL_CDN = "https://cdn.example/";
  public static final String FLAVOR_city = "paris";
  public static final String FLAVOR_environment = "prod";
  public static final String FLAVOR_mobileServices = "google";
}
