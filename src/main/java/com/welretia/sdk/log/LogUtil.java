package com.welretia.sdk.log;

import android.util.Log;

/**
 * Writes a module's log lines under its tag, each prefixed with the module's name.
 */
public class LogUtil {
    private final String tag;
    private final String name;

    private LogUtil(String tag, String name) {
        this.tag = tag;
        this.name = name;
    }

    public static LogUtil of(String tag, String name) {
        return new LogUtil(tag, name);
    }

    public void parameter(String message) {
        Log.i(tag, "[" + name + "] " + message);
    }

    public void d(String message) {
        Log.d(tag, "[" + name + "] " + message);
    }
}
