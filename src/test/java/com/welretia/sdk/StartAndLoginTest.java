/*
 * Checks startup and guest login. Init must report initialized exactly once. Login must hand one
 * user to the game, log the guest login and start the ad loads. The user and pay plugins must
 * report the expected supported methods.
 */
package com.welretia.sdk;

import static com.welretia.sdk.GameSession.logged;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartAndLoginTest {

    @Test
    public void startTellsTheGameTheChannelIsInitialized() {
        GameSession game = GameSession.start();

        assertEquals(1, game.initialized);
    }

    @Test
    public void guestLoginHandsOverTheUserAndStartsTheAdLoads() {
        GameSession game = GameSession.start().login();

        assertEquals(1, game.logins.size());
        String openId = game.logins.get(0).getUserId();
        // The open id the game received must match the one the channel logged.
        assertEquals(1, logged("oHaYoo", "open id:" + openId).size());
        // This is a prefix match; the log_type value names the guest login.
        assertEquals(1, logged("AppLog", "gt_log_in {\"log_type\":\"游客登录\"").size());
        assertEquals(1, logged("AppLog", "gt_ad_request").size());
        assertEquals(1, logged("WelretiaSDK", "onInterstitialFullCached").size());
        assertEquals(1, logged("WelretiaSDK", "load banner success").size());
        // moreVideo=true: the watch-again video is loaded too.
        assertEquals(1, logged("AppLog", "gt_ad_send {\"ad_type\":\"激励视频\",\"rit_id\":\"YOUR_AD_CODE_ID\"").size());
    }

    @Test
    public void theUserPluginSupportsLoginAloneAndThePayPluginEverything() {
        GameSession.start();

        IUser user = WelretiaSDK.getInstance().getUser();
        assertTrue(user.isSupportMethod("login"));
        // Of the two names, the user plugin supports login but not logout, so games must check
        // before calling logout.
        assertFalse(user.isSupportMethod("logout"));
        assertTrue(WelretiaSDK.getInstance().getPay().isSupportMethod("pay"));
    }
}
