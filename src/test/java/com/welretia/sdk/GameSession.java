package com.welretia.sdk;

import android.app.Activity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/**
 * A game on the SDK, for the tests: its activity, what its listener heard, and the log.
 */
public final class GameSession implements IWelretiaSDKListener {
    public final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    public int initialized;
    public final List<UserInfo> logins = new ArrayList<>();

    /** Builds the activity and starts the SDK on it, as a game's onCreate does. */
    public static GameSession start() {
        GameSession game = new GameSession();
        WelretiaSDK.getInstance().init(game.activity, game);
        idle();
        return game;
    }

    public GameSession login() {
        WelretiaSDK.getInstance().getUser().login();
        idle();
        return this;
    }

    @Override
    public void onInitialized() {
        initialized++;
    }

    @Override
    public void onLogin(UserInfo user) {
        logins.add(user);
    }

    /** Runs what has been posted to the main looper. */
    public static void idle() {
        ShadowLooper.idleMainLooper();
    }

    /** The messages logged under the tag that contain the text. */
    public static List<String> logged(String tag, String text) {
        return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg)
                .filter(msg -> msg.contains(text)).collect(Collectors.toList());
    }

    /** Waits out AdSDK's 3 s wall-clock throttle on reward video requests. */
    public static void waitOutVideoThrottle() throws InterruptedException {
        Thread.sleep(3100);
    }
}
