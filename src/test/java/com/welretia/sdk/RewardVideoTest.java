package com.welretia.sdk;

import static com.welretia.sdk.GameSession.idle;
import static com.welretia.sdk.GameSession.logged;
import static com.welretia.sdk.GameSession.waitOutVideoThrottle;
import static org.junit.Assert.assertEquals;

import com.welretia.sdk.channel.ohayooo.ad.AdSDK;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RewardVideoTest {

    @Before
    public void startAfterTheThrottle() throws InterruptedException {
        waitOutVideoThrottle();
    }

    @Test
    public void aReadyVideoPlaysAndRewardsOnceAfterTheCloseAndWithNoneShowVideoOnlyLoads()
            throws InterruptedException {
        GameSession.start().login();
        final int[] completes = {0};
        final int[] closesBeforeReward = {0};
        IAdsListener listener = new IAdsListener() {
            @Override
            public void onAdsLoaded() {
            }

            @Override
            public void onAdsComplete() {
                completes[0]++;
                closesBeforeReward[0] = logged("Ohayoo", "onRewardedAdClosed").size();
            }
        };

        AdSDK.getInstance().showVideo(listener);
        idle();
        assertEquals(1, logged("Ohayoo", "onVideoShow").size());
        assertEquals(1, completes[0]);
        assertEquals(1, closesBeforeReward[0]);

        waitOutVideoThrottle();
        AdSDK.getInstance().showVideo(listener);
        idle();
        assertEquals(2, logged("AppLog", "gt_ad_request").size());
        assertEquals(1, logged("Ohayoo", "onVideoShow").size());
        assertEquals(1, completes[0]);
    }

    @Test
    public void aVideoWhoseRewardFailsVerificationPaysNothing() {
        System.setProperty("lgad.reward.verify", "false");
        try {
            GameSession.start().login();
            final int[] completes = {0};
            AdSDK.getInstance().showVideo(new IAdsListener() {
                @Override
                public void onAdsLoaded() {
                }

                @Override
                public void onAdsComplete() {
                    completes[0]++;
                }
            });
            idle();
            assertEquals(1, logged("Ohayoo", "onRewardedAdClosed").size());
            assertEquals(0, completes[0]);
        } finally {
            System.clearProperty("lgad.reward.verify");
        }
    }

    @Test
    public void preLoadVideoRefusesCallsUnder3sApartAndKeepsOneRequestInFlight() throws InterruptedException {
        GameSession.start();
        AdSDK.getInstance().preLoadVideo();
        AdSDK.getInstance().preLoadVideo();
        assertEquals(1, logged("AppLog", "gt_ad_request").size());

        waitOutVideoThrottle();
        AdSDK.getInstance().preLoadVideo();
        assertEquals(1, logged("AppLog", "gt_ad_request").size());

        idle();
        waitOutVideoThrottle();
        AdSDK.getInstance().preLoadVideo();
        assertEquals(2, logged("AppLog", "gt_ad_request").size());
        idle();
    }
}
