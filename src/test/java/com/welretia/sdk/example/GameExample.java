/*
 * Runs one whole session as a game would and prints the log to stdout. The session initializes
 * with a listener, logs in as a guest, pays once, watches one reward video, sends two analytics
 * events and then destroys. Each call that posts work is followed by idling the main looper,
 * because Robolectric leaves posted callbacks unrun until then.
 */
package com.welretia.sdk.example;

import android.app.Activity;

import com.welretia.sdk.IAdsListener;
import com.welretia.sdk.IWelretiaSDKListener;
import com.welretia.sdk.PayParams;
import com.welretia.sdk.UserInfo;
import com.welretia.sdk.WelretiaSDK;
import com.welretia.sdk.channel.ohayoo.upload.oHayooTools;
import com.welretia.sdk.channel.ohayooo.ad.AdSDK;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

/**
 * What a game does with the SDK, run under Robolectric as the Android host:
 * mvn -q test -Dtest=GameExample
 */
@RunWith(RobolectricTestRunner.class)
public class GameExample {

    @Test
    public void playOneSession() {
        // Routes every Android log line to stdout, so the run reads as a transcript.
        ShadowLog.stream = System.out;
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        WelretiaSDK.getInstance().init(activity, new IWelretiaSDKListener() {
            @Override
            public void onInitialized() {
                System.out.println("GAME: SDK initialized");
            }

            @Override
            public void onLogin(UserInfo user) {
                System.out.println("GAME: logged in as " + user.getUserId());
            }
        });
        // Runs the initialization callbacks before login; LGAccountManager.loginNormal fails when
        // the channel has not finished initializing.
        ShadowLooper.idleMainLooper();

        WelretiaSDK.getInstance().getUser().login();
        ShadowLooper.idleMainLooper();

        WelretiaSDK.getInstance().getPay().pay(new PayParams("order-1001", "gem_60", "60 gems", "600"));
        ShadowLooper.idleMainLooper();

        AdSDK.getInstance().showVideo(new IAdsListener() {
            @Override
            public void onAdsLoaded() {
            }

            @Override
            public void onAdsComplete() {
                System.out.println("GAME: reward granted");
            }
        });
        ShadowLooper.idleMainLooper();

        // These two calls log synchronously, as GameEventsTest shows, so no idle follows them.
        oHayooTools.getInstance().gt_guide(1, "tutorial");
        oHayooTools.getInstance().hd_log_scenemap("village");

        WelretiaSDK.getInstance().onDestroy();
        ShadowLooper.idleMainLooper();
    }
}
