package com.dy.tlfa.wcc;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.dy.tlfa.wcc.tnv256i";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "TNV256IBranch";

  public static final int VERSION_CODE = 70;

  public static final String VERSION_NAME = "1.3.10";

  public static final String SP_NAME = "sp_name_tnv256i";

  public static final String ALBUM_SUFFIX = "TNV256I";

  public static final String ASSETS_CONFIG_NAME = "configs_tnv256i.txt";
}
