/*
 * Checks that WelretiaSDK.onDestroy removes the banner at once and drops the interstitial, so a
 * later show only starts loading. After a new session starts, the banner can be shown again.
 */
package com.welretia.sdk;

import static com.welretia.sdk.GameSession.idle;
import static com.welretia.sdk.GameSession.logged;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.welretia.sdk.channel.ohayooo.ad.AdSDK;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DestroyTest {

    @Test
    public void destroyDropsTheInterstitialAndTheBannerSoARecreatedActivityShowsItAgain() {
        GameSession game = GameSession.start().login();
        AdSDK.getInstance().showBannerActivity();
        idle();
        assertNotNull(BannerTest.bannerLabel(game));

        WelretiaSDK.getInstance().onDestroy();

        // There is no idle between destroy and this check, so the removal must happen
        // synchronously.
        assertNull(BannerTest.bannerLabel(game));
        AdSDK.getInstance().showInterstitialAd();
        idle();
        assertEquals(1, logged("WelretiaSDK", "加载广告中").size());
        assertEquals(0, logged("WelretiaSDK", "onInterstitialFullShow").size());

        GameSession recreated = GameSession.start();
        AdSDK.getInstance().showBannerActivity();
        idle();
        // The banner is asserted only after a second show call on the recreated session.
        AdSDK.getInstance().showBannerActivity();
        idle();
        assertNotNull(BannerTest.bannerLabel(recreated));
    }
}
