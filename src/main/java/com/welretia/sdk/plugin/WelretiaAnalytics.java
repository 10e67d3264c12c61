package com.welretia.sdk.plugin;

import android.util.Log;

import java.util.Map;

/**
 * The SDK's analytics plugin. This build has no analytics backend, so each event and its fields
 * are written to the log under the tag WelretiaAnalytics.
 */
public class WelretiaAnalytics {
    private static final WelretiaAnalytics instance = new WelretiaAnalytics();

    public static WelretiaAnalytics getInstance() {
        return instance;
    }

    public void event(String name, Map<String, Object> fields) {
        Log.i("WelretiaAnalytics", name + " " + fields);
    }
}
