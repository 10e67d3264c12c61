/*
 * Stand-in for ByteDance's AppLog analytics SDK, which no registry serves: events go to the log
 * under the tag AppLog, and A/B experiment groups come from system properties.
 */
package com.bytedance.applog;

import android.util.Log;

import org.json.JSONObject;

import java.util.UUID;

public class AppLog {
    public static final String TAG = "AppLog";
    /** A/B groups are read from system properties named with this prefix and the key. */
    public static final String AB_PROPERTY_PREFIX = "applog.ab.";

    private static String ssid;

    public static void onEventV3(String event, JSONObject params) {
        Log.i(TAG, "onEventV3 " + event + " " + params);
    }

    public static void onEventV3(String event) {
        Log.i(TAG, "onEventV3 " + event);
    }

    public static String getAbConfig(String key, String defaultValue) {
        return System.getProperty(AB_PROPERTY_PREFIX + key, defaultValue);
    }

    public static synchronized String getSsid() {
        if (ssid == null) {
            ssid = UUID.randomUUID().toString();
        }
        return ssid;
    }
}
