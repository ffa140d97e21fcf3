package com.sydevex.baseframework;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String LIBRARY_PACKAGE_NAME = "com.sydevex.baseframework";
  public static final String BUILD_TYPE = "release";
  public static final String GROUP_ID = null/* 请确认后台当前环境的组织机构ID,并且设置对应的值*/;
  public static final String ENT_ID = null/* 请确认后台当前环境的企业ID,并且设置对应的值*/;
}
