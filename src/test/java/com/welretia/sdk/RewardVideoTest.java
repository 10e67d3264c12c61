/*
 * Checks reward videos. A loaded video plays and rewards once, only after it closes, and a failed
 * reward verification pays nothing. preLoadVideo refuses calls made within 3 s of each other and
 * keeps only one request in flight. The lgad.reward.verify system property sets the verification
 * verdict.
 */
package com.welretia.sdk;

import static com.welretia.sdk.GameSession.idle;
import static com.welretia.sdk.GameSession.logged;
import static com.welretia.sdk.GameSession.waitOutVideoThrottle;
import static org.junit.Assert.assertEquals;

import com.welretia.sdk.channel.ohayooo.ad.AdSDK;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RewardVideoTest {
    private static final String REWARD_VERIFY = "lgad.reward.verify";

    private int completes;
    private int closesBeforeReward;
    private final IAdsListener listener = new IAdsListener() {
        @Override
        public void onAdsLoaded() {
        }

        @Override
        public void onAdsComplete() {
            completes++;
            // Taking the close count at reward time shows whether the close came first: a value of
            // 1 means it did.
            closesBeforeReward = logged("Ohayoo", "onRewardedAdClosed").size();
        }
    };

    @Before
    public void startAfterTheThrottle() throws InterruptedException {
        // Each test sleeps first so that its first video request is not refused by the 3 s
        // throttle.
        waitOutVideoThrottle();
    }

    @After
    public void clearTheVerdict() {
        // Clears the property so a false verdict does not carry into later tests.
        System.clearProperty(REWARD_VERIFY);
    }

    @Test
    public void aReadyVideoPlaysAndRewardsOnceAfterTheCloseAndWithNoneShowVideoOnlyLoads()
            throws InterruptedException {
        GameSession.start().login();

        AdSDK.getInstance().showVideo(listener);
        idle();
        assertEquals(1, logged("Ohayoo", "onVideoShow").size());
        assertEquals(1, completes);
        assertEquals(1, closesBeforeReward);

        waitOutVideoThrottle();
        AdSDK.getInstance().showVideo(listener);
        idle();
        // Two ad requests but still one show: once the first video was used, showVideo only
        // requested a new one.
        assertEquals(2, logged("AppLog", "gt_ad_request").size());
        assertEquals(1, logged("Ohayoo", "onVideoShow").size());
        assertEquals(1, completes);
    }

    @Test
    public void aVideoWhoseRewardFailsVerificationPaysNothing() {
        System.setProperty(REWARD_VERIFY, "false");
        GameSession.start().login();

        AdSDK.getInstance().showVideo(listener);
        idle();
        assertEquals(1, logged("Ohayoo", "onRewardedAdClosed").size());
        assertEquals(0, completes);
    }

    @Test
    public void preLoadVideoRefusesCallsUnder3sApartAndKeepsOneRequestInFlight() throws InterruptedException {
        GameSession.start();
        AdSDK.getInstance().preLoadVideo();
        AdSDK.getInstance().preLoadVideo();
        // The second call, made at once, is refused by the 3 s throttle.
        assertEquals(1, logged("AppLog", "gt_ad_request").size());

        waitOutVideoThrottle();
        AdSDK.getInstance().preLoadVideo();
        // The throttle has passed, but the first request is still in flight because nothing has
        // been idled, so the count stays at one.
        assertEquals(1, logged("AppLog", "gt_ad_request").size());

        idle();
        waitOutVideoThrottle();
        AdSDK.getInstance().preLoadVideo();
        // Idling let the first load finish, and the throttle has passed, so a new request goes
        // out.
        assertEquals(2, logged("AppLog", "gt_ad_request").size());
        idle();
    }
}
