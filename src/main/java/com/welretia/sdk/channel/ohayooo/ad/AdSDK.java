/*
 * Wraps the LGAdManager mediation ad service in a single shared object that loads and shows
 * banner, interstitial and reward-video ads for one Activity, and sends an analytics event for ad
 * shows and clicks. getParamsAndInit must run first: it stores the Activity, reads the slot keys
 * and banner size from the SDK parameters, and picks the video orientation, and every load and
 * show method reads those fields. Each ad type runs the same cycle: a load call sets a loading
 * flag and its callback stores the ad, and a show call either shows the stored ad or starts a
 * load. Close callbacks clear the ad and reload it; for banners and interstitials they also block
 * shows for 30 seconds. Reward videos record a verified reward in a pending flag and pay it
 * through the listener only once the ad closes; a second reward slot can be offered afterwards in
 * a dialog.
 */
package com.welretia.sdk.channel.ohayooo.ad;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.welretia.sdk.WelretiaSDK;
import com.welretia.sdk.IActivityCallback;
import com.welretia.sdk.IAdsListener;
import com.welretia.sdk.channel.ohayoo.upload.oHayooTools;
import com.welretia.sdk.log.LogUtil;
import com.welretia.sdk.plugin.WelretiaAnalytics;
import com.ss.union.game.sdk.ad.LGAdManager;
import com.ss.union.game.sdk.ad.ad_mediation.LGMediationAdService;
import com.ss.union.game.sdk.ad.ad_mediation.dto.LGMediationAdBaseConfigAdDTO;
import com.ss.union.game.sdk.ad.ad_mediation.dto.LGMediationAdInterstitialFullAdDTO;
import com.ss.union.game.sdk.ad.ad_mediation.dto.LGMediationAdNativeBannerAdDTO;
import com.ss.union.game.sdk.ad.ad_mediation.dto.LGMediationAdRewardVideoAdDTO;
import com.ss.union.game.sdk.ad.ad_mediation.type.LGMediationAdBannerAd;
import com.ss.union.game.sdk.ad.ad_mediation.type.LGMediationAdInterstitialFullAd;
import com.ss.union.game.sdk.ad.ad_mediation.type.LGMediationAdRewardVideoAd;

import java.util.HashMap;
import java.util.Map;

public class AdSDK {
    /**
     * 1 for portrait and 2 for landscape, as chosen by checkScreen; it is sent as
     * videoPlayOrientation in interstitial and reward requests and stays 1 until getParamsAndInit
     * runs.
     */
    private int videoOrientation = 1;
    /**
     * Context for every ad request, show call, screen-size read and dialog; it is null until
     * getParamsAndInit, so those calls need that method to have run first.
     */
    Activity m_activity;
    private LGMediationAdInterstitialFullAd interstitialAd;
    private LGMediationAdBannerAd mBannerAd;
    /**
     * Set true right after a banner show and back to false by showBannerActivity's close and
     * show-fail callbacks and by onDestroy; while it is true both banner show methods return
     * early.
     */
    private boolean isShowingBannerAd;
    /**
     * Set once a banner request is issued and cleared by either load callback; while it is true
     * both loads and shows return early, so only one banner request runs at a time.
     */
    private boolean isLoadingBannerAd;
    private boolean isLoadingInterstitialAd;
    /**
     * Boxed flags that start true, are set false when an ad closes and are set back to true by a
     * Handler 30000 ms later.
     */
    private Boolean canShowInterstitial = true;
    private Boolean canShowBanner = true;
    /**
     * Counts reward-video requests that have not yet been answered; see preLoadVideo.
     */
    private int preLoadCount = 0;
    public LogUtil log;

    /**
     * Static, so they outlive the instance fields and are overwritten on each getParamsAndInit
     * call.
     */
    private static String VideoKey, interstitialKey, bannerKey;
    /**
     * Used both as the expected image size of the banner request and to place the banner on
     * screen.
     */
    private static int mBannerWidth, mBannerHeight;
    /**
     * rewardVideoAd is filled by preLoadVideo for the main reward slot, and rewardVideoAd2 by
     * preLoadVideo2 for the play-again offer.
     */
    private static LGMediationAdRewardVideoAd rewardVideoAd;
    private static LGMediationAdRewardVideoAd rewardVideoAd2;
    /**
     * Set true only in onRewardVerify and cleared only in RewardVerify, so a verified reward waits
     * here until its ad closes.
     */
    private static Boolean isRewardPending;
    private static Boolean isAgainRewardPending;
    /**
     * Replaced on every showVideo call, so a pending reward is paid to the listener of the most
     * recent call.
     */
    private static IAdsListener iAdsListener;
    private static IPlayAgainAdsListener iPlayAgainAdsListener;


    /**
     * Starts at 0, so the first isFastClick call always passes because the current time is far
     * more than 3000 ms past 0.
     */
    private static long lastClickTime;
    private static final int MIN_CLICK_DELAY_TIME = 3000;  //波动时间3秒

    /**
     * Holder idiom: AdSDKHolder is initialised on first access, and JVM class initialisation
     * creates sInstance exactly once, even when several threads call at the same time.
     */
    public static AdSDK getInstance() {
        return AdSDKHolder.sInstance;
    }

    public AdSDK() {

    }


    private static class AdSDKHolder {
        private static final AdSDK sInstance = new AdSDK();
    }


    /**
     * Must be called before any load or show. The early return on a missing video key comes after
     * the banner and interstitial values are stored but before the lifecycle callback is
     * registered, so in that case onDestroy cleanup never runs.
     */
    public void getParamsAndInit(Activity activity) {
        m_activity = activity;
        log = LogUtil.of("Ohayoo", "广告");
        VideoKey = WelretiaSDK.getInstance().getSDKParams().getString("AD_VideoKey");
        interstitialKey = WelretiaSDK.getInstance().getSDKParams().getString("AD_InterstitialKey");
        bannerKey = WelretiaSDK.getInstance().getSDKParams().getString("AD_BannerKey");
        mBannerWidth = WelretiaSDK.getInstance().getSDKParams().getInt("BannerWidth");
        mBannerHeight = WelretiaSDK.getInstance().getSDKParams().getInt("BannerHeight");
        // checkScreen reads m_activity, so it has to follow the assignment above.
        videoOrientation = checkScreen();
        if (VideoKey == null) {
            log.parameter("APPID为空，无法初始化");
            return;
        }
        // Registers lifecycle hooks with the SDK; only onDestroy does any work, releasing the
        // stored interstitial and banner.
        WelretiaSDK.getInstance().setActivityCallback(new IActivityCallback() {
            @Override
            public void onNewIntent(Intent intent) {

            }

            @Override
            public void onConfigurationChanged(Configuration newConfig) {

            }

            @Override
            public void onRequestPermissionResult(int requestCode, String[] permissions, int[] grantResults) {

            }

            @Override
            public void attachBaseContext(Context base) {
            }

            @Override
            public void onActivityResult(int requestCode, int resultCode, Intent data) {

            }

            @Override
            public void onDestroy() {
                Log.i("WelretiaSDK", "onDestroy...");
                // Nulled after destroy so a later show call sees no ad and starts a fresh load.
                if (interstitialAd != null) {
                    interstitialAd.destroy();
                    interstitialAd = null;
                }
                // isShowingBannerAd is reset together with the removal, so a show after recreation
                // is not blocked by the old banner.
                if (mBannerAd != null) {
                    mBannerAd.remove();
                    mBannerAd = null;
                    isShowingBannerAd = false;
                }
            }

            @Override
            public void onPause() {
            }

            @Override
            public void onRestart() {
            }

            @Override
            public void onStart() {
            }

            @Override
            public void onStop() {
            }

            @Override
            public void onCreate() {
            }

            @Override
            public void onResume() {
            }

            @Override
            public void onBackPressed() {

            }

        });


    }

    ////////////////////////////////////////////////////BannerAd///////////////////////////////////////////////////////
    public void loadBannerAd() {
        // Requests one banner for bannerKey at the configured size. The result arrives only
        // through the listener, which stores the ad in mBannerAd; callers have to call a show
        // method again once it has arrived.
        if (isLoadingBannerAd) {
            Log.i("WelretiaSDK", "广告正在加载中...");
            return;
        }
        LGMediationAdNativeBannerAdDTO dto = new LGMediationAdNativeBannerAdDTO();
        dto.context = m_activity;
        dto.codeID = bannerKey;
        dto.isPopDownLoadWindow = true;//是否下载弹窗
        dto.allowShowCloseBtn = true;//是否右上角被关闭
        // BannerWidth and BannerHeight come from the SDK parameters and are used again in
        // showBannerActivity to position the banner.
        dto.expectedImageSize = new LGMediationAdBaseConfigAdDTO.ExpectedImageSize(mBannerWidth, mBannerHeight);
        LGAdManager.getMediationAdService().loadBannerAd(
                m_activity,
                dto,
                new LGMediationAdService.MediationBannerAdListener() {
                    @Override
                    public void onError(int code, String message) {
                        Log.e("WelretiaSDK", "load banner error code: " + code + " message: " + message);
                        isLoadingBannerAd = false;
                    }

                    @Override
                    public void onBannerAdLoad(LGMediationAdBannerAd ad) {
                        Log.d("WelretiaSDK", "load banner success");
                        mBannerAd = ad;
                        isLoadingBannerAd = false;
                    }
                });
        // Both callbacks clear this flag, so a failed load does not block later load or show
        // calls.
        isLoadingBannerAd = true;
    }

    /**
     * The checks run in a fixed order: loading, then no ad (which starts a load and returns, so
     * the first call only loads), then already showing, then the 30-second cool-down. Only a
     * stored, idle banner outside the cool-down is shown at the bottom center of the screen.
     */
    public void showBannerActivity() {
        if (isLoadingBannerAd) {
            Log.i("WelretiaSDK", "广告正在加载中...");
            return;
        }
        if (mBannerAd == null) {
            Log.i("WelretiaSDK", "无预加载广告，开始加载广告");
            loadBannerAd();
            return;
        }
        if (isShowingBannerAd) {
            Log.i("WelretiaSDK", "广告已经展示");
            return;
        }
        if (canShowBanner == false) {
            Log.i("WelretiaSDK", "距离上次展示间隔不足30秒，不展示");
            return;
        }
        mBannerAd.setInteractionCallback(new LGMediationAdBannerAd.InteractionCallback() {
            @Override
            public void onAdOpened() {
                Log.i("WelretiaSDK", "BannerAd onAdOpened");
            }

            @Override
            public void onAdLeftApplication() {
                Log.i("WelretiaSDK", "BannerAd onAdLeftApplication");
            }

            @Override
            public void onAdClosed() {
                Log.i("WelretiaSDK", "BannerAd close");
                // Clearing the ad and the showing flag lets the next show pass its checks. The
                // Handler is bound to the calling thread's Looper and ends the cool-down after
                // 30000 ms. The reload gets a fresh banner ready for the next show.
                mBannerAd = null;
                isShowingBannerAd = false;
                canShowBanner = false;
                //30秒间隔
                new Handler().postDelayed(() -> canShowBanner = true, 30000);
                //广告关闭，请求广告，如可以下次展示不需要请求广告
                loadBannerAd();
                // Restores immersive full-screen mode after the banner closes. The second
                // loadBannerAd returns at its loading check unless the first load has already
                // finished.
                hideNavigation();
                loadBannerAd();
            }

            @Override
            public void onAdClicked() {
                Log.i("WelretiaSDK", "BannerAd  click");
                UploadMessage("横幅-点击");
            }

            @Override
            public void onAdShow() {
                Log.i("WelretiaSDK", "BannerAd show");
                UploadMessage("横幅-展示");
            }

            @Override
            public void onAdShowFail(int errorCode, String errorMsg) {
                // Clearing the ad makes the next show start a new load; no cool-down starts on
                // failure.
                mBannerAd = null;
                isShowingBannerAd = false;
                Log.e("WelretiaSDK", "BannerAd onAdShowFail code = " + errorCode + "---message = " + errorMsg);
            }
        });
        // Centers the banner horizontally and puts it flush with the bottom. Example: a 1080x2340
        // screen and a 600x150 banner give x=(1080-600)/2=240 and y=2340-150=2190.
        int x = (getScreenWidth() - mBannerWidth) / 2;
        int y = getScreenHeight() - mBannerHeight;
        mBannerAd.show(m_activity, x, y);
        isShowingBannerAd = true;
    }


    /**
     * Uses the same gate as showBannerActivity but places the banner inside the given ViewGroup.
     * Its close callback starts the cool-down and a reload but leaves mBannerAd and
     * isShowingBannerAd unchanged, so later calls stop at the isShowingBannerAd check.
     */
    private void showBannerContainer(ViewGroup bannerContainer) {
        if (isLoadingBannerAd) {
            Log.i("WelretiaSDK", "广告正在加载中...");
            return;
        }
        if (mBannerAd == null) {
            Log.i("WelretiaSDK", "无预加载广告，开始加载广告");
            loadBannerAd();
            return;
        }
        if (isShowingBannerAd) {
            Log.i("WelretiaSDK", "广告已经展示");
            return;
        }
        if (canShowBanner == false) {
            Log.i("WelretiaSDK", "距离上次展示间隔不足30秒，不展示");
            return;
        }
        mBannerAd.setInteractionCallback(new LGMediationAdBannerAd.InteractionCallback() {
            @Override
            public void onAdOpened() {
                Log.i("WelretiaSDK", "BannerAd onAdOpened");
            }

            @Override
            public void onAdLeftApplication() {
                Log.i("WelretiaSDK", "BannerAd onAdLeftApplication");
            }

            @Override
            public void onAdClosed() {
                Log.i("WelretiaSDK", "BannerAd close");
                canShowBanner = false;
                //30秒间隔
                new Handler().postDelayed(() -> canShowBanner = true, 30000);
                //广告关闭，请求广告，如可以下次展示不需要请求广告
                loadBannerAd();
            }

            @Override
            public void onAdClicked() {
                Log.i("WelretiaSDK", "BannerAd  click");
                UploadMessage("横幅-点击");
            }

            @Override
            public void onAdShow() {
                Log.i("WelretiaSDK", "BannerAd show");
                UploadMessage("横幅-展示");
            }

            @Override
            public void onAdShowFail(int errorCode, String errorMsg) {
                Log.e("WelretiaSDK", "BannerAd onAdShowFail code = " + errorCode + "---message = " + errorMsg);
            }
        });
        mBannerAd.show(bannerContainer);
        isShowingBannerAd = true;
    }

////////////////////////////////////////////////////InterstitialAd///////////////////////////////////////////////////////

    public void loadInterstitialAd() {
        // Requests one interstitial for interstitialKey. Both onInterstitialFullAdLoad and
        // onInterstitialFullCached store the ad and clear the loading flag, so whichever of them
        // arrives ends the loading state.
        if (isLoadingInterstitialAd) {
            Log.i("WelretiaSDK", "广告正在加载中...");
            return;
        }
        LGMediationAdInterstitialFullAdDTO dto = new
                LGMediationAdInterstitialFullAdDTO();
        dto.context = m_activity;
        dto.codeID = interstitialKey;
        // Uses the orientation that checkScreen computed during getParamsAndInit.
        dto.videoPlayOrientation = videoOrientation;//视频广告方向
        dto.userID = "WelreTiaUser";
        dto.isPopDownLoadWindow = true;//是否下载弹窗
        LGAdManager.getMediationAdService().loadInterstitialFullAd(m_activity, dto,
                new LGMediationAdService.MediationInterstitialFullAdListener() {
                    @Override
                    public void onError(int code, String message) {
                        isLoadingInterstitialAd = false;
                        Log.e("WelretiaSDK", "InterstitialFullAd onError: code:" + code + ",message:" + message);
                    }

                    @Override
                    public void onInterstitialFullAdLoad(LGMediationAdInterstitialFullAd ad) {
                        isLoadingInterstitialAd = false;
                        Log.i("WelretiaSDK", "onInterstitialFullAdLoad");
                        interstitialAd = ad;
                    }


                    @Override
                    public void onInterstitialFullCached(LGMediationAdInterstitialFullAd ad) {
                        isLoadingInterstitialAd = false;
                        Log.i("WelretiaSDK", "onInterstitialFullCached");
                        interstitialAd = ad;
                    }
                });
        isLoadingInterstitialAd = true;
    }

    /**
     * The readiness check runs before the cool-down check, so a missing or not-ready ad starts a
     * load even during the 30-second wait. Only a ready ad outside the cool-down gets the
     * interaction callback and is shown.
     */
    public void showInterstitialAd() {
        if (isLoadingInterstitialAd) {
            Log.i("WelretiaSDK", "广告正在加载中...");
            return;
        }
        if ((interstitialAd == null) || (!interstitialAd.isReady())) {
            Log.i("WelretiaSDK", "加载广告中");
            loadInterstitialAd();
            return;
        } else {
            if (canShowInterstitial == false) {
                Log.i("WelretiaSDK", "距离上次展示间隔不足30秒，不展示");
                return;
            }
            //加入监听广告交互
            interstitialAd.setInteractionCallback(new LGMediationAdInterstitialFullAd.InteractionCallback() {
                @Override
                public void onInterstitialFullShow() {
                    Log.i("WelretiaSDK", "onInterstitialFullShow show");
                    UploadMessage("插屏-展示");
                }

                @Override
                public void onInterstitialFullShowFail(
                        int errorCode,
                        String errorMsg) {
                    // Show failure, click, completion, video error and skip all drop the ad, so
                    // the next show starts a new load; only onInterstitialFullClosed also starts
                    // the cool-down and reloads straight away.
                    interstitialAd = null;
                    Log.e("WelretiaSDK", "InterstitialFullAd onInterstitialFullShowFail code = " + errorCode + "--message = " + errorMsg);
                }

                @Override
                public void onInterstitialFullClick() {
                    Log.i("WelretiaSDK", "onInterstitialFullClick");
                    UploadMessage("插屏-点击");
                    interstitialAd = null;
                }

                @Override
                public void onInterstitialFullClosed() {
                    Log.i("WelretiaSDK", "InterstitialFullAd close");
                    interstitialAd = null;
                    canShowInterstitial = false;
                    //30秒间隔
                    new Handler().postDelayed(() -> canShowInterstitial = true, 30000);
                    //广告关闭，请求广告，如可以下次展示不需要请求广告
                    loadInterstitialAd();
                }


                @Override
                public void onVideoComplete() {
                    Log.i("WelretiaSDK", "InterstitialFullAd complete");
                    interstitialAd = null;
                }

                @Override
                public void onVideoError() {
                    Log.i("WelretiaSDK", "InterstitialFullAd error");
                    interstitialAd = null;
                }

                @Override
                public void onSkippedVideo() {
                    Log.i("WelretiaSDK", "InterstitialFullAd skipped");
                    interstitialAd = null;
                }

            });
            // The callback is attached just before this call, so every event of this show reaches
            // it.
            interstitialAd.showInterstitialFullAd(m_activity);//展示全屏广告
        }
    }


    ////////////////////////////////////////////////////Video///////////////////////////////////////////////////////
    public void loadAgainVideo(Activity activity, IPlayAgainAdsListener playAgainListener) {
        // Stores the play-again listener and runs the normal reward flow with its own
        // IAdsListener. When the first reward is paid, that listener forwards it and opens the
        // play-again dialog, but only if the second slot holds a ready ad and the oHayooTools A/B
        // test returns true.
        iPlayAgainAdsListener = playAgainListener;
        AdSDK.getInstance().showVideo(new IAdsListener() {
            @Override
            public void onAdsLoaded() {
                log.parameter("第一次激励视频加载成功");
            }

            @Override
            public void onAdsComplete() {
                log.parameter("第一次播放激励视频成功,发放奖励");
                iPlayAgainAdsListener.onAdsComplete();
                // If no play-again ad is ready, the first reward is still paid and no dialog
                // appears.
                if (rewardVideoAd2 != null && rewardVideoAd2.isReady() && oHayooTools.getInstance().getABTest() == true) {
                    openScreen();
                }
            }
        });
    }

    /**
     * Landscape gives 2; every other orientation value, including portrait and undefined, gives 1,
     * and only portrait is logged.
     */
    private int checkScreen() {
        int orientation;
        if (m_activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            orientation = 2;
            Log.i("WelretiaSDK", "landscape");
        } else {
            orientation = 1;
            if (m_activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                Log.i("WelretiaSDK", "portrait");
            }
        }
        return orientation;
    }

    /**
     * Starts one reward video request. isFastClick() returns true only when at least 3000 ms have
     * passed since the last call it allowed; refused calls do not restart the gap. preLoadCount
     * allows at most one request in flight. It is reset only by onRewardVideoCached or onError, not
     * by onRewardVideoAdLoad.
     */
    public void preLoadVideo() {
        // The reward flow cannot request anything without this slot key.
        if (VideoKey == null) {
            log.parameter("VideoKey为空 无法播放激励视频");
            return;
        }

        // 判断是否为快速点击

        if (isFastClick()) {
            if (preLoadCount >= 1) {
                log.parameter("请求广告还未成功，请稍后再试");
                return;
            }
            preLoadCount++;
            LGMediationAdRewardVideoAdDTO mAdSlot = new LGMediationAdRewardVideoAdDTO();
            mAdSlot.context = m_activity;
            mAdSlot.codeID = VideoKey;
            mAdSlot.userID = "WelreTiaUser";
            mAdSlot.rewardName = "金币";
            mAdSlot.rewardAmount = 1;
            mAdSlot.videoPlayOrientation = videoOrientation;//视频广告方向
            // The request event is reported before the load, so every attempt is counted whether
            // it succeeds or not.
            oHayooTools.getInstance().gt_ad_request("激励视频", VideoKey);
            LGAdManager.getMediationAdService().loadRewardVideoAd(m_activity,
                    mAdSlot,
                    new LGMediationAdService.MediationRewardVideoAdListener() {
                        @Override
                        public void onRewardVideoCached(LGMediationAdRewardVideoAd ad) {
                            log.parameter("onRewardVideoCached");
                            // Stores the ad and frees the request slot, then reports the fill
                            // through gt_ad_send.
                            rewardVideoAd = ad;
                            preLoadCount = 0;
                            oHayooTools.getInstance().gt_ad_send("激励视频", VideoKey, "2000");
                            if (rewardVideoAd == null) {
                                log.parameter("rewardVideoAd为空 请先加载广告");
                                return;
                            }
                            // The interaction callback is attached when the ad is cached, so it is
                            // in place before showVideo shows the ad.
                            rewardVideoAd.setInteractionCallback(new LGMediationAdRewardVideoAd.InteractionCallback() {
                                @Override
                                public void onRewardVerify(boolean rewardVerify, float rewardAmount, String rewardName) {
                                    log.parameter("onRewardVerify " + rewardVerify);
                                    // A verified reward is recorded here, not delivered.
                                    // onRewardedAdClosed hands it to the listener through
                                    // RewardVerify(1), so the game hears of it once, after the ad
                                    // is gone.
                                    if (rewardVerify) {
                                        isRewardPending = true;
                                    }
                                    // Dropped whatever the verification result, so the next
                                    // showVideo loads a new ad instead of reusing this one.
                                    rewardVideoAd = null;

                                }

                                @Override
                                public void onRewardedAdShow() {
                                    log.parameter("onVideoShow");
                                    UploadMessage("激励-展示");
                                    // Reports the show together with the placement values that
                                    // oHayooTools currently holds.
                                    oHayooTools.getInstance().gt_ad_show("激励视频", oHayooTools.getadposition(), oHayooTools.getadpositiontype(), VideoKey, 0, oHayooTools.getadposition());
                                }

                                @Override
                                public void onRewardedAdShowFail(int code, String message) {
                                    log.parameter("onRewardedAdShowFail:" + code + " " + message);
                                }

                                @Override
                                public void onRewardClick() {
                                    log.parameter("onVideoClick");
                                    UploadMessage("激励-点击");
                                }

                                @Override
                                public void onRewardedAdClosed() {
                                    log.parameter("onRewardedAdClosed");
                                    // Must run before the reload below, because preLoadVideo does
                                    // not touch isRewardPending and the pending reward is read
                                    // here.
                                    RewardVerify(1);
                                    rewardVideoAd = null;
                                    // The reload goes through isFastClick, so it is refused if it
                                    // comes within 3000 ms of the last allowed request. Example:
                                    // request at t=0, close at t=2000, and the reload is skipped;
                                    // the next showVideo has to load.
                                    preLoadVideo();
                                }

                                @Override
                                public void onVideoComplete() {
                                    UploadMessage("激励-完整播放");
                                    // Each way a video ends reports its own outcome label through
                                    // gt_ad_show_end and drops the ad.
                                    oHayooTools.getInstance().gt_ad_show_end("激励视频", oHayooTools.getadposition(), oHayooTools.getadpositiontype(), VideoKey, "完整播放");
                                    rewardVideoAd = null;
                                }

                                @Override
                                public void onVideoError() {
                                    log.parameter("激励视频播放出错");
                                    oHayooTools.getInstance().gt_ad_show_end("激励视频", oHayooTools.getadposition(), oHayooTools.getadpositiontype(), VideoKey, "播放失败");
                                    rewardVideoAd = null;
                                }

                                @Override
                                public void onSkippedVideo() {
                                    oHayooTools.getInstance().gt_ad_show_end("激励视频", oHayooTools.getadposition(), oHayooTools.getadpositiontype(), VideoKey, "跳过");
                                    rewardVideoAd = null;
                                }
                            });
                        }

                        @Override
                        public void onRewardVideoAdLoad(LGMediationAdRewardVideoAd ad) {

                        }

                        @Override
                        public void onError(int code, String message) {
                            log.parameter("请求广告出错：code" + code + " message:" + message);
                            // Frees the request slot so a later call can retry; rewardVideoAd
                            // keeps its old value.
                            preLoadCount = 0;
                        }
                    });
        } else {
            log.parameter("请求广告还未成功，请稍后再试");
        }
    }


    /**
     * Loads the play-again ad on the main thread via runOnMainThread. Unlike preLoadVideo it has
     * neither the isFastClick nor the preLoadCount gate, so each call sends a request. It reports
     * with a fixed placement label and stores the ad in rewardVideoAd2.
     */
    public void preLoadVideo2() {
        WelretiaSDK.getInstance().runOnMainThread(new Runnable() {
            @Override
            public void run() {
                LGMediationAdRewardVideoAdDTO mAdSlot = new LGMediationAdRewardVideoAdDTO();
                mAdSlot.context = m_activity;
                mAdSlot.codeID = "YOUR_AD_CODE_ID";
                mAdSlot.userID = "WelreTiaUser";
                mAdSlot.rewardName = "金币";
                mAdSlot.rewardAmount = 1;
                mAdSlot.videoPlayOrientation = videoOrientation;//视频广告方向
                LGAdManager.getMediationAdService().loadRewardVideoAd(m_activity,
                        mAdSlot,
                        new LGMediationAdService.MediationRewardVideoAdListener() {
                            @Override
                            public void onRewardVideoCached(LGMediationAdRewardVideoAd ad) {
                                log.parameter("onRewardVideoCached");
                                rewardVideoAd2 = ad;
                                oHayooTools.getInstance().gt_ad_send("激励视频", "YOUR_AD_CODE_ID", "2000");
                                if (rewardVideoAd2 == null) {
                                    log.parameter("rewardVideoAd为空 请先加载广告");
                                    return;
                                }
                                rewardVideoAd2.setInteractionCallback(new LGMediationAdRewardVideoAd.InteractionCallback() {
                                    @Override
                                    public void onRewardVerify(boolean rewardVerify, float rewardAmount, String rewardName) {
                                        log.parameter("onRewardVerify " + rewardVerify);
                                        if (rewardVerify) {
                                            // Records the play-again reward for RewardVerify(2) to
                                            // pay when the ad closes.
                                            isAgainRewardPending = true;
                                        }
                                        rewardVideoAd2 = null;
                                    }

                                    @Override
                                    public void onRewardedAdShow() {
                                        log.parameter("onVideoShow");
                                        UploadMessage("激励-展示");
                                        oHayooTools.getInstance().gt_ad_show("激励视频", "再看一次激励视频", oHayooTools.getadpositiontype(), "YOUR_AD_CODE_ID", 0, "再看一次激励视频");
                                    }

                                    @Override
                                    public void onRewardedAdShowFail(int code, String message) {
                                        log.parameter("onRewardedAdShowFail:" + code + " " + message);
                                    }

                                    @Override
                                    public void onRewardClick() {
                                        log.parameter("onVideoClick");
                                        UploadMessage("激励-点击");
                                    }

                                    @Override
                                    public void onRewardedAdClosed() {
                                        // RewardVerify reads only the pending flag, so clearing
                                        // the ad first does not affect the payout; the reload gets
                                        // the offer ready for the next round.
                                        rewardVideoAd2 = null;
                                        RewardVerify(2);
                                        preLoadVideo2();
                                    }

                                    @Override
                                    public void onVideoComplete() {
                                        UploadMessage("激励-完整播放");
                                        oHayooTools.getInstance().gt_ad_show_end("激励视频", "再看一次激励视频", oHayooTools.getadpositiontype(), "YOUR_AD_CODE_ID", "完整播放");
                                        rewardVideoAd2 = null;
                                    }

                                    @Override
                                    public void onVideoError() {
                                        log.parameter("激励视频播放出错");
                                        oHayooTools.getInstance().gt_ad_show_end("激励视频", "再看一次激励视频", oHayooTools.getadpositiontype(), "YOUR_AD_CODE_ID", "播放失败");
                                        rewardVideoAd2 = null;
                                    }

                                    @Override
                                    public void onSkippedVideo() {
                                        oHayooTools.getInstance().gt_ad_show_end("激励视频", "再看一次激励视频", oHayooTools.getadpositiontype(), "YOUR_AD_CODE_ID", "跳过");
                                        rewardVideoAd2 = null;
                                    }
                                });
                            }

                            @Override
                            public void onRewardVideoAdLoad(LGMediationAdRewardVideoAd ad) {

                            }

                            @Override
                            public void onError(int code, String message) {
                                log.parameter("再一次看广告请求广告出错：code：" + code + " message:" + message);

                            }
                        });
            }
        });
    }

    /**
     * Stores the listener and then shows a ready ad. A missing or not-ready ad only starts
     * preLoadVideo, so the caller has to call again after the ad is cached to actually see it.
     */
    public void showVideo(IAdsListener listener) {
        iAdsListener = listener;
        if (rewardVideoAd != null) {
            if (rewardVideoAd.isReady()) {
                rewardVideoAd.showRewardVideoAd(m_activity);
            } else {
                preLoadVideo();
            }

        } else {

            preLoadVideo();
        }
    }

    /**
     * Pays out a reward only after the ad closes, and only when onRewardVerify set the matching
     * flag. Null flags count as no reward. Case 1 clears isRewardPending only when iAdsListener is
     * present, so a verified reward with no listener stays pending until a later close. Case 2
     * requires loadAgainVideo to have set iPlayAgainAdsListener first.
     */
    private void RewardVerify(int num) {
        // 1 pays the main reward and 2 pays the play-again reward; any other value only logs.
        switch (num) {
            case 1:
                if (isRewardPending != null && isRewardPending) {
                    // Example: the ad is verified with iAdsListener set, so the flag goes
                    // true→false and onAdsComplete fires once. If iAdsListener is null, the flag
                    // stays true and the next close pays it.
                    if (iAdsListener != null) {
                        isRewardPending = false;
                        iAdsListener.onAdsComplete();

                    }
                }
                break;
            case 2:
                if (isAgainRewardPending != null && isAgainRewardPending) {
                    isAgainRewardPending = false;
                    // Sent straight to iPlayAgainAdsListener, which only loadAgainVideo sets.
                    iPlayAgainAdsListener.onAdsCompleteAgain();
                }
                break;
            default:
                log.parameter("发放奖励失败");
                break;
        }
    }


    /**
     * Example with a 3000 ms gap: calls at t=0, t=1000 and t=3500 return true, false, true.
     */
    private boolean isFastClick() {
        long currentTime = System.currentTimeMillis();
        boolean isAllowClick;
        if (currentTime - lastClickTime >= MIN_CLICK_DELAY_TIME) {
            isAllowClick = true;
            // The timestamp moves only on allowed calls, so refused calls do not push the next
            // allowed time back.
            lastClickTime = currentTime;
        } else {
            isAllowClick = false;
        }
        return isAllowClick;
    }

    ////////////////////////////////////////////////////上传打点///////////////////////////////////////////////////////

    public void UploadMessage(String str) {
        // Every ad show, click and full-play event passes through here as an event named by the
        // given string, with a single channel property.
        Map<String, Object> eventInfo = new HashMap<>();
        eventInfo.put("广告渠道","Ohayoo");
        WelretiaAnalytics.getInstance().event(str, eventInfo);
    }



    /**
     * Created on the first showPopwindow call and reused afterwards; its content view is set only
     * at creation.
     */
    FullPopupwindow mPopupWindow;

    /**
     * The layout is looked up by name through getIdentifier. On later calls the freshly inflated
     * view is not used, because the existing window keeps its first content view.
     */
    private void showPopwindow() {
        View view = LayoutInflater.from(m_activity).inflate(m_activity.getResources().getIdentifier("item_pop_video_main", "layout", m_activity.getPackageName()), null);
        if (mPopupWindow == null) {
            mPopupWindow = new FullPopupwindow(m_activity);
            mPopupWindow.setContentView(view);
        }
        TextView textView1 = mPopupWindow.getContentView().findViewById(getViewId("textView"));
        // Highlights the title message inside the reward text; see stringInterceptionChangeRed.
        stringInterceptionChangeRed(textView1, oHayooTools.getInstance().getTitleMessage(), "恭喜您获得此次奖励\n再看一次视频获得" + oHayooTools.getInstance().getTitleMessage());
        TextView cancel = mPopupWindow.getContentView().findViewById(getViewId("tv_cancel"));
        ImageView imaClose = mPopupWindow.getContentView().findViewById(getViewId("ima_close"));
        Button button = mPopupWindow.getContentView().findViewById(getViewId("bt_show_again"));
        mPopupWindow.showAtLocation(m_activity.getWindow().getDecorView(), Gravity.START, 0, 0);
        imaClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.d("TAG", "X掉");
                mPopupWindow.dismiss();
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.d("TAG", "残忍拒绝");
                mPopupWindow.dismiss();
            }
        });
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.d("TAG", "再看一次");
                // Shows the play-again ad in rewardVideoAd2 and closes the popup.
                rewardVideoAd2.showRewardVideoAd(m_activity);
                mPopupWindow.dismiss();
            }
        });
    }

    //Dialog
    static AlertDialog againVideoDialog;
    /**
     * Holds the view that openDialog inflated most recently; openScreen reads it right after
     * openDialog returns.
     */
    static View m_View;
    TextView rewardTextView;
    TextView cancelTextView;
    Button showAgainButton;

    /**
     * Opens the play-again dialog. Because openDialog makes it non-cancelable, the refuse button
     * and the play-again button are the only ways to close it. Views are found by resource name in
     * the inflated layout.
     */
    private void openScreen() {
        againVideoDialog = openDialog("item_pop_video_main");
        rewardTextView = m_View.findViewById(getViewId("textView"));
        stringInterceptionChangeRed(rewardTextView, oHayooTools.getInstance().getTitleMessage(), "恭喜您获得此次奖励\n再看一次视频获得" + oHayooTools.getInstance().getTitleMessage());
        cancelTextView = m_View.findViewById(getViewId("tv_cancel"));
        cancelTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.d("WelretiaSDK", "残忍拒绝");
                againVideoDialog.dismiss();
            }
        });
        showAgainButton = m_View.findViewById(getViewId("bt_show_again"));
        showAgainButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.d("TAG", "再看一次");
                // rewardVideoAd2 was checked for readiness in loadAgainVideo before this dialog
                // was opened.
                rewardVideoAd2.showRewardVideoAd(m_activity);
                againVideoDialog.dismiss();
            }
        });
    }

    /**
     * Finds the theme and the layout by name, stores the inflated view in m_View as a side effect,
     * and shows the dialog centered at once through builder.show().
     */
    private AlertDialog openDialog(String layoutName) {
        int styleId = getStyle("MyTheme");
        AlertDialog.Builder builder = new AlertDialog.Builder(m_activity, styleId);
        int layoutId = m_activity.getResources().getIdentifier(layoutName, "layout", m_activity.getPackageName());
        m_View = LayoutInflater.from(m_activity).inflate(layoutId, null);
        builder.setCancelable(false);
        builder.setView(m_View);
        AlertDialog alertDialog = builder.show();
        alertDialog.getWindow().setGravity(Gravity.CENTER);
        return alertDialog;
    }

    /**
     * getIdentifier returns 0 when no style with this name exists in the app package.
     */
    private int getStyle(String name) {
        return m_activity.getResources().getIdentifier(name, "style", m_activity.getPackageName());
    }

    /**
     * Sets the whole message and colors the first occurrence of the key in #0000FF. Example:
     * message "abcXYZ" with key "XYZ" gives start=3 and end=6, so characters 3 to 5 are colored. A
     * null, blank or missing key returns without calling setText, so the view keeps its previous
     * text.
     */
    public static void stringInterceptionChangeRed(TextView textView, String crucialMessageSplicing,
                                                   String message) {
        int start, end;
        if (crucialMessageSplicing == null || crucialMessageSplicing.trim().length() == 0) {
            return;
        }
        if (!message.contains(crucialMessageSplicing)) {
            return;
        }
        start = message.indexOf(crucialMessageSplicing);
        end = start + crucialMessageSplicing.length();
        if (end == 0 || start == -1) {
            return;
        }
        SpannableStringBuilder spanBuilder = new SpannableStringBuilder();
        spanBuilder.append(message);
        spanBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#0000FF")), start, end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spanBuilder);
    }

    /**
     * Resolves a view id by name in the app package; the result is 0 when no such id exists, and
     * it is logged either way.
     */
    private int getViewId(String name) {
        int viewId = m_activity.getResources().getIdentifier(name,
                "id", m_activity.getPackageName());
        Log.d("WelretiaSDK", "idname ID:" + viewId);
        return viewId;
    }


    /**
     * Sets the full-screen window flag and sticky immersive system UI so the navigation and status
     * bars stay hidden. Any exception is swallowed, so on failure the UI simply stays as it was.
     */
    protected void hideNavigation() {
        try {

            m_activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            int uiOption = View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
            m_activity.getWindow().getDecorView().setSystemUiVisibility(uiOption);
        } catch (Exception e) {
        }
    }

    /**
     * Real metrics include the system bar area. Below API 17 the new DisplayMetrics is never
     * filled, so the result is 0.
     */
    private int getScreenHeight() {
        WindowManager wm = m_activity.getWindowManager();
        DisplayMetrics dm = new DisplayMetrics();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            wm.getDefaultDisplay().getRealMetrics(dm);
        }
        return dm.heightPixels;
    }

    /**
     * Same as getScreenHeight, but returns the width: 0 below API 17, otherwise the full real
     * width used to center the banner.
     */
    private int getScreenWidth() {
        WindowManager wm = m_activity.getWindowManager();
        DisplayMetrics dm = new DisplayMetrics();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            wm.getDefaultDisplay().getRealMetrics(dm);
        }
        return dm.widthPixels;
    }

}
