/*
 * Checks the interstitial cool-down: after one show and close, a further request is ignored until
 * 30 s have passed.
 */
package com.welretia.sdk;

import static com.welretia.sdk.GameSession.idle;
import static com.welretia.sdk.GameSession.logged;
import static org.junit.Assert.assertEquals;

import com.welretia.sdk.channel.ohayooo.ad.AdSDK;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class InterstitialTest {

    @Test
    public void aClosedInterstitialShowsAgainOnlyAfter30s() {
        GameSession.start().login();

        AdSDK.getInstance().showInterstitialAd();
        idle();
        assertEquals(1, logged("WelretiaSDK", "onInterstitialFullShow show").size());
        assertEquals(1, logged("WelretiaSDK", "InterstitialFullAd close").size());

        // Inside the cool-down, this call adds no show log.
        AdSDK.getInstance().showInterstitialAd();
        idle();
        assertEquals(1, logged("WelretiaSDK", "onInterstitialFullShow show").size());

        // Advances the emulated clock by 30 s and runs any tasks that fall due, so the cool-down
        // follows the looper's clock rather than wall time.
        ShadowLooper.idleMainLooper(30, TimeUnit.SECONDS);
        AdSDK.getInstance().showInterstitialAd();
        idle();
        assertEquals(2, logged("WelretiaSDK", "onInterstitialFullShow show").size());
    }
}
