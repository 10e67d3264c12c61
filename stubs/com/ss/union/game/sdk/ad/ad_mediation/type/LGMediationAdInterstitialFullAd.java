/*
 * Stand-in for the Ohayoo LG SDK's interstitial ad, an ad service that no registry serves. A
 * loaded ad is ready until it is shown or destroyed; showing it plays it through on the main
 * looper (show, complete, closed).
 */
package com.ss.union.game.sdk.ad.ad_mediation.type;

import android.app.Activity;

public class LGMediationAdInterstitialFullAd extends PlayOnceAd {
    public static final int ERROR_NOT_READY = -4002;

    private InteractionCallback callback;

    public void setInteractionCallback(InteractionCallback callback) {
        this.callback = callback;
    }

    public void showInterstitialFullAd(Activity activity) {
        final InteractionCallback cb = callback;
        play(() -> {
            cb.onInterstitialFullShow();
            cb.onVideoComplete();
            cb.onInterstitialFullClosed();
        }, () -> cb.onInterstitialFullShowFail(ERROR_NOT_READY, "广告不可展示"));
    }

    public void destroy() {
        destroyed = true;
    }

    public interface InteractionCallback {
        void onInterstitialFullShow();

        void onInterstitialFullShowFail(int errorCode, String errorMsg);

        void onInterstitialFullClick();

        void onInterstitialFullClosed();

        void onVideoComplete();

        void onVideoError();

        void onSkippedVideo();
    }
}
