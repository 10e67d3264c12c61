/*
 * Holds the process-wide channel state. init stores the application and game listener, loads the
 * packaged properties, starts the ad SDK, and then builds the user and pay plugins; the getters
 * return null until init has run. The channel reports back through onChannelInitialized and
 * onChannelLogin, which log and forward to the stored listener when one is set.
 */
package com.welretia.sdk;

import android.app.Activity;
import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.welretia.sdk.channel.ohayoo.OhayooUser;
import com.welretia.sdk.channel.ohayoo.OhyaooPay;
import com.welretia.sdk.channel.ohayooo.ad.AdSDK;

import java.io.IOException;
import java.io.InputStream;

/**
 * The SDK's entry point. The game calls init on its activity, then reaches the channel through
 * getUser() and getPay(), and hands its activity's onDestroy on.
 */
public class WelretiaSDK {
    /** The packaging parameters, in the app's assets. */
    public static final String CONFIG_FILE = "welretia_sdk_config.properties";

    /**
     * Created when the class loads; its fields live for the whole process, and a second init
     * overwrites every one of them.
     */
    private static final WelretiaSDK instance = new WelretiaSDK();

    private Application application;
    private SDKParams sdkParams;
    private IWelretiaSDKListener listener;
    private IActivityCallback activityCallback;
    private IUser user;
    private IPay pay;

    public static WelretiaSDK getInstance() {
        return instance;
    }

    public void init(Activity activity, IWelretiaSDKListener listener) {
        this.application = activity.getApplication();
        this.listener = listener;
        // try-with-resources closes the asset stream even when parsing fails. The config is loaded
        // before the ad SDK and plugins are built, so they can already read getSDKParams().
        try (InputStream in = activity.getAssets().open(CONFIG_FILE)) {
            sdkParams = new SDKParams(in);
        } catch (IOException e) {
            // A missing or unreadable config stops init here, with application and listener
            // already set but no plugins built.
            throw new IllegalStateException("cannot read " + CONFIG_FILE, e);
        }
        AdSDK.getInstance().getParamsAndInit(activity);
        user = new OhayooUser(activity);
        pay = new OhyaooPay(activity);
    }

    public Application getApplication() {
        return application;
    }

    public SDKParams getSDKParams() {
        return sdkParams;
    }

    public IUser getUser() {
        return user;
    }

    public IPay getPay() {
        return pay;
    }

    /** Runs now when called on the main thread, else posts to it. */
    public void runOnMainThread(Runnable runnable) {
        // On the main thread the runnable finishes before this returns; from any other thread it
        // runs later, in posting order.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            new Handler(Looper.getMainLooper()).post(runnable);
        }
    }

    public void setActivityCallback(IActivityCallback callback) {
        this.activityCallback = callback;
    }

    public void onDestroy() {
        // With no registered callback, destroy does nothing.
        if (activityCallback != null) {
            activityCallback.onDestroy();
        }
    }

    public void onChannelInitialized() {
        Log.i("WelretiaSDK", "channel initialized");
        if (listener != null) {
            listener.onInitialized();
        }
    }

    public void onChannelLogin(UserInfo userInfo) {
        Log.i("WelretiaSDK", "channel login: " + userInfo);
        if (listener != null) {
            listener.onLogin(userInfo);
        }
    }
}
