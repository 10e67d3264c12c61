/*
 * Compile-time constants describing the pay module's release build and version.
 */
package com.ss.union.game.sdk.pay;

public final class PayBuildConfig {
  public static final boolean debug = false;
  public static final String packageName = "com.ss.union.game.sdk.pay";
  public static final String buildType = "release";
  public static final String flavor = "";
  /**
   * Its digits match versionName with the dots removed.
   */
  public static final int versionCode = 2443;
  public static final String versionName = "2.4.4.3";
}
