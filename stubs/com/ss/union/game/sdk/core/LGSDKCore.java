/*
 * Stand-in for the Ohayoo LG SDK's core, which no registry serves: init succeeds on the main
 * looper, then hands the A/B config (the applog.ab.* system properties, as JSON) to the listener.
 */
package com.ss.union.game.sdk.core;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.bytedance.applog.AppLog;
import com.ss.union.game.sdk.core.applog.AppLogAbConfigGetListener;
import com.ss.union.game.sdk.core.init.callback.LGSdkInitCallback;
import com.ss.union.game.sdk.pay.PayBuildConfig;

import org.json.JSONException;
import org.json.JSONObject;

public class LGSDKCore {
    private static AppLogAbConfigGetListener abConfigGetListener;
    private static volatile boolean initSuccess;

    public static void registerAbConfigGetListener(AppLogAbConfigGetListener listener) {
        abConfigGetListener = listener;
    }

    public static void init(final Application application, final LGSdkInitCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            initSuccess = true;
            callback.onInitSuccess("LGSDK", application.getPackageName(), "", PayBuildConfig.versionName);
            if (abConfigGetListener != null) {
                abConfigGetListener.onRemoteAbConfigGet(true, abConfig().toString());
            }
        });
    }

    public static boolean isInitSuccess() {
        return initSuccess;
    }

    private static JSONObject abConfig() {
        JSONObject config = new JSONObject();
        for (String name : System.getProperties().stringPropertyNames()) {
            if (name.startsWith(AppLog.AB_PROPERTY_PREFIX)) {
                try {
                    config.put(name.substring(AppLog.AB_PROPERTY_PREFIX.length()), System.getProperty(name));
                } catch (JSONException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return config;
    }
}
