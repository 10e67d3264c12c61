/*
 * Stand-in for the Ohayoo LG SDK's reward video ad, an ad service that no registry serves. A
 * loaded ad is ready once; showing it plays it through on the main looper (show, complete,
 * reward verified with the request's amount and name, closed). The reward server's verdict comes
 * from the system property lgad.reward.verify: "false" fails the verification, else it passes.
 */
package com.ss.union.game.sdk.ad.ad_mediation.type;

import android.app.Activity;

import com.ss.union.game.sdk.ad.ad_mediation.dto.LGMediationAdRewardVideoAdDTO;

public class LGMediationAdRewardVideoAd extends PlayOnceAd {
    public static final int ERROR_NOT_READY = -4001;

    private final LGMediationAdRewardVideoAdDTO dto;
    private InteractionCallback callback;

    public LGMediationAdRewardVideoAd(LGMediationAdRewardVideoAdDTO dto) {
        this.dto = dto;
    }

    public void setInteractionCallback(InteractionCallback callback) {
        this.callback = callback;
    }

    public void showRewardVideoAd(Activity activity) {
        final InteractionCallback cb = callback;
        play(() -> {
            cb.onRewardedAdShow();
            cb.onVideoComplete();
            cb.onRewardVerify(!"false".equals(System.getProperty("lgad.reward.verify")), dto.rewardAmount, dto.rewardName);
            cb.onRewardedAdClosed();
        }, () -> cb.onRewardedAdShowFail(ERROR_NOT_READY, "广告已展示过"));
    }

    public interface InteractionCallback {
        void onRewardVerify(boolean rewardVerify, float rewardAmount, String rewardName);

        void onRewardedAdShow();

        void onRewardedAdShowFail(int code, String message);

        void onRewardClick();

        void onRewardedAdClosed();

        void onVideoComplete();

        void onVideoError();

        void onSkippedVideo();
    }
}
