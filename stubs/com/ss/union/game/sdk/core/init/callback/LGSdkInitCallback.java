/*
 * Stand-in for the Ohayoo LG SDK's init callback, which no registry serves.
 */
package com.ss.union.game.sdk.core.init.callback;

public interface LGSdkInitCallback {
    void onInitSuccess(String sdkName, String sdkAPPID, String sdkAppKey, String sdkVersion);

    void onInitFailed(int code, String msg);
}
