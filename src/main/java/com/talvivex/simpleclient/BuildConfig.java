package com.talvivex.simpleclient;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.talvivex.simpleclient.business";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "business";

  public static final int VERSION_CODE = 50400;

  public static final String VERSION_NAME = "5.4.0b";
}
