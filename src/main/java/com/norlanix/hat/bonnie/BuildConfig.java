package com.norlanix.hat.bonnie;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.norlanix.hat.bonnie";

  public static final String BUILD_TYPE = "release";

  public static final String VERSION_NAME = "1.0.2";

  public static final int VERSION_CODE = 102;
}
