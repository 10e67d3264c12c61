/*
 * Declares the activity lifecycle hooks a channel can implement. WelretiaSDK stores one through
 * setActivityCallback, and in its shown code it forwards only onDestroy.
 */
package com.welretia.sdk;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;

/**
 * The game activity's lifecycle, handed on by WelretiaSDK to the channel.
 */
public interface IActivityCallback {
    void onNewIntent(Intent intent);

    void onConfigurationChanged(Configuration newConfig);

    /**
     * The three arrays follow the Android permission result, with grantResults index-aligned to
     * permissions.
     */
    void onRequestPermissionResult(int requestCode, String[] permissions, int[] grantResults);

    void attachBaseContext(Context base);

    void onActivityResult(int requestCode, int resultCode, Intent data);

    void onDestroy();

    void onPause();

    void onRestart();

    void onStart();

    void onStop();

    void onCreate();

    void onResume();

    void onBackPressed();
}
