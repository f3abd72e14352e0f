/**
 * Automatically generated file. DO NOT MODIFY
 */
package com.gardevel.android;

public final class BuildConfig {
  // Field from default config.
  public static final int DEFAULT_PER_PAGE = 20;
}
