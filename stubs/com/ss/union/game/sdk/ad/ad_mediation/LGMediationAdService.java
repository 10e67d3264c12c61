/*
 * Stand-in for the Ohayoo LG SDK's mediation ad service, an ad service that no registry serves.
 * A request with an empty code id fails; any other is answered with an ad that is ready. Every
 * answer comes later on the main looper.
 */
package com.ss.union.game.sdk.ad.ad_mediation;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.ss.union.game.sdk.ad.ad_mediation.dto.LGMediationAdBaseConfigAdDTO;
import com.ss.union.game.sdk.ad.ad_mediation.dto.LGMediationAdInterstitialFullAdDTO;
import com.ss.union.game.sdk.ad.ad_mediation.dto.LGMediationAdNativeBannerAdDTO;
import com.ss.union.game.sdk.ad.ad_mediation.dto.LGMediationAdRewardVideoAdDTO;
import com.ss.union.game.sdk.ad.ad_mediation.type.LGMediationAdBannerAd;
import com.ss.union.game.sdk.ad.ad_mediation.type.LGMediationAdInterstitialFullAd;
import com.ss.union.game.sdk.ad.ad_mediation.type.LGMediationAdRewardVideoAd;

public class LGMediationAdService {
    public static final int ERROR_NO_CODE_ID = -5001;

    public void loadRewardVideoAd(Activity activity, LGMediationAdRewardVideoAdDTO dto,
                                  MediationRewardVideoAdListener listener) {
        answer(dto, listener, () -> {
            LGMediationAdRewardVideoAd ad = new LGMediationAdRewardVideoAd(dto);
            listener.onRewardVideoAdLoad(ad);
            listener.onRewardVideoCached(ad);
        });
    }

    public void loadInterstitialFullAd(Activity activity, LGMediationAdInterstitialFullAdDTO dto,
                                       MediationInterstitialFullAdListener listener) {
        answer(dto, listener, () -> {
            LGMediationAdInterstitialFullAd ad = new LGMediationAdInterstitialFullAd();
            listener.onInterstitialFullAdLoad(ad);
            listener.onInterstitialFullCached(ad);
        });
    }

    public void loadBannerAd(Activity activity, LGMediationAdNativeBannerAdDTO dto,
                             MediationBannerAdListener listener) {
        answer(dto, listener, () -> listener.onBannerAdLoad(new LGMediationAdBannerAd(dto)));
    }

    private static void answer(LGMediationAdBaseConfigAdDTO dto, ErrorListener listener, Runnable delivery) {
        final boolean noCode = TextUtils.isEmpty(dto.codeID);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (noCode) {
                listener.onError(ERROR_NO_CODE_ID, "codeID为空");
            } else {
                delivery.run();
            }
        });
    }

    public interface ErrorListener {
        void onError(int code, String message);
    }

    public interface MediationRewardVideoAdListener extends ErrorListener {
        void onRewardVideoCached(LGMediationAdRewardVideoAd ad);

        void onRewardVideoAdLoad(LGMediationAdRewardVideoAd ad);
    }

    public interface MediationInterstitialFullAdListener extends ErrorListener {
        void onInterstitialFullAdLoad(LGMediationAdInterstitialFullAd ad);

        void onInterstitialFullCached(LGMediationAdInterstitialFullAd ad);
    }

    public interface MediationBannerAdListener extends ErrorListener {
        void onBannerAdLoad(LGMediationAdBannerAd ad);
    }
}
