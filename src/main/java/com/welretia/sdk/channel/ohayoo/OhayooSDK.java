/*
 * Bridges the app's user and payment calls onto the channel game SDK through one shared instance.
 * InitoHaYooSDK registers anti-addiction, real-name and A/B-config callbacks, then starts the SDK
 * and reports success to WelretiaSDK. Login must come before ohayooPay, because a successful login
 * stores the open id that the payment signing uses, and it also starts the ad loads. ohayooPay
 * first asks whether the amount can be paid. If it can, it builds and MD5-hashes a signing string,
 * asks the pay service for a signed order and starts the payment with it.
 */
package com.welretia.sdk.channel.ohayoo;

import android.app.Activity;
import android.app.Application;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.welretia.sdk.WelretiaSDK;
import com.welretia.sdk.PayParams;
import com.welretia.sdk.UserInfo;
import com.welretia.sdk.channel.ohayoo.upload.oHayooTools;
import com.welretia.sdk.channel.ohayooo.ad.AdSDK;
import com.welretia.sdk.log.LogUtil;
import com.bytedance.applog.AppLog;
import com.ss.union.game.sdk.LGAccountManager;
import com.ss.union.game.sdk.account.callback.LGGlobalLoginCallback;
import com.ss.union.game.sdk.common.result.LGSDKResult;
import com.ss.union.game.sdk.core.LGSDKCore;
import com.ss.union.game.sdk.core.LGSDKDevKit;
import com.ss.union.game.sdk.core.antiAddiction.callback.LGAntiAddictionGlobalCallback;
import com.ss.union.game.sdk.core.applog.AppLogAbConfigGetListener;
import com.ss.union.game.sdk.core.base.account.model.User;
import com.ss.union.game.sdk.core.init.callback.LGSdkInitCallback;
import com.ss.union.game.sdk.core.realName.callback.LGRealNameCallback;
import com.ss.union.game.sdk.core.realName.entity.LGRealNameRewardInfo;
import com.ss.union.game.sdk.pay.LGPayManager;
import com.ss.union.game.sdk.pay.callback.LGPayCallback;
import com.ss.union.game.sdk.pay.callback.LGPaySupportCallback;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class OhayooSDK  {


    /**
     * Channel-tagged logger; log.parameter and log.d write through it.
     */
    public LogUtil log = LogUtil.of("oHaYoo", "渠道SDK");
    /**
     * Set to the activity passed to each Login call.
     */
    static Activity mActivity;
    /**
     * Price from the latest ohayooPay call, used both in the payment support query and in the
     * signing string; each payment overwrites it.
     */
    long mtotal_amount;
    /**
     * Starts false and keeps its last value when the moreVideo packaging parameter cannot be read.
     */
    private Boolean moreVideo = false;
    /**
     * Open id from the last successful login, null before that; ohayooPay sends it as open_id.
     */
    String uid;
    /**
     * The JVM creates sInstance when the holder class is first used, so the first getInstance call
     * builds it once, without explicit locking.
     */
    private static class OhayooSDKHolder {
        private static final OhayooSDK sInstance = new OhayooSDK();
    }


    public static final OhayooSDK getInstance() {
        return OhayooSDKHolder.sInstance;
    }


    /**
     * The three callbacks are registered before LGSDKCore.init runs, and they keep the given
     * activity for their Toasts and exits.
     */
    public void InitoHaYooSDK(final Application application, final Activity activity) {
        log.parameter("InitoHaYooSDK");

        // When anti-addiction triggers, the whole process is killed through exitGame.
        LGSDKDevKit.getRealNameManager().setAntiAddictionGlobalCallback(new LGAntiAddictionGlobalCallback() {
            @Override
            public void onTriggerAntiAddiction() {
                exitGame(activity);
            }
        });

        // The real-name result is only logged and shown in a Toast; nothing else here depends on
        // it.
        LGSDKDevKit.getRealNameManager().setGlobalRealNameAuthCallback(new LGRealNameCallback() {
            @Override
            public void onSuccess(boolean isRealNameValid, boolean isAdult, LGRealNameRewardInfo info) {
                log.d("onSuccess isRealNameValid : " + isRealNameValid + "--isAdult = " + isAdult);
                Toast.makeText(activity, "实名成功:", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFail(int errorCode, String msg) {
                Toast.makeText(activity, "实名失败:" + msg, Toast.LENGTH_SHORT).show();
            }
        });


        LGSDKCore.registerAbConfigGetListener(new AppLogAbConfigGetListener() {
            @Override
            public void onRemoteAbConfigGet(boolean b, String s) {
                //获取并读取Ab配置
                log.d("onRemoteAbConfigGet:" + s + " boolean:" + b + " SSID:" + AppLog.getSsid());
                // Reads the "watchAgain" key with "" as default. "noWatch" turns the flag off, and
                // anything else turns it on. For example, a missing group gives "", which takes
                // the last branch and sets true.
                String watchAgain = AppLog.getAbConfig("watchAgain", "");
                if (watchAgain.equals("noWatch")) {
                    Log.d("WelretiaSDK", "ABTest-noWatch");
                    oHayooTools.getInstance().setABTest(false);
                } else if (watchAgain.equals("watch")) {
                    oHayooTools.getInstance().setABTest(true);
                    Log.d("WelretiaSDK", "ABTest-watch");
                } else {
                    //未定分组，默认开启
                    oHayooTools.getInstance().setABTest(true);
                    Log.d("WelretiaSDK", "ABTest-未定分组-默认开启");
                }
            }
        });
        // Only success notifies WelretiaSDK; a failure code other than -1 is just logged.
        LGSDKCore.init(application, new LGSdkInitCallback() {
            @Override
            public void onInitSuccess(String sdkName, String sdkAPPID, String sdkAppKey, String sdkVersion) {
                WelretiaSDK.getInstance().onChannelInitialized();
            }

            @Override
            public void onInitFailed(int code, String msg) {
                Log.d("WelretiaSDK", "初始化失败:" + msg);
                // 错误码 -1 时提示玩家检查网络，3 秒后退出游戏
                if (code == -1) {
                    Toast.makeText(activity, "加载资源失败，请检查网络设置，3s后将强制退出游戏", Toast.LENGTH_LONG).show();
                    // new Handler() posts to the looper of the thread running this callback, and
                    // the exit runs 3000 ms later.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            exitGame(activity);
                        }
                    }, 3000);
                }

            }
        });


    }


    /**
     * 调用登录方法
     *
     * @param activity
     */
    public void Login(Activity activity) {
        mActivity = activity;
        // The global login callback is set before loginNormal is called, so the result of this
        // login attempt reaches it.
        LGAccountManager.getAccountService().setGlobalLoginCallback(new LGGlobalLoginCallback() {
            @Override
            public void onSuccess(User user, int loginType) {
                log.parameter("登录成功：" + " open id:" + user.open_id);
                // Stored for ohayooPay, which reads it as open_id when signing an order.
                uid = user.open_id;
                // Reports the open id as the user id, with "0" as the second field and the channel
                // token.
                WelretiaSDK.getInstance().onChannelLogin(new UserInfo(user.open_id, "0", user.token));
                oHayooTools.getInstance().gt_log_in("游客登录");
                //预加载激励广告
                AdSDK.getInstance().preLoadVideo();
                //预加载插屏广告
                AdSDK.getInstance().loadInterstitialAd();
                //加载banner广告
                AdSDK.getInstance().loadBannerAd();
                // getBoolean may throw when the parameter is absent. The catch then leaves
                // moreVideo unchanged, which is false on the first login.
                try {
                    moreVideo = WelretiaSDK.getInstance().getSDKParams().getBoolean("moreVideo");
                } catch (Exception e) {
                    Log.d("WelretiaSDK", "获取moreVideo报错 没有添加这个打包参数");
                }

                if (moreVideo) {
                    AdSDK.getInstance().preLoadVideo2();
                }
            }

            @Override
            public void onFail(LGSDKResult lgsdkResult, int loginType) {
                log.parameter("登录失败：" + lgsdkResult.getMsg());
            }
        });

        LGAccountManager.getAccountService().loginNormal(activity);

    }

    /**
     * Returns a string from the packaging parameters held by WelretiaSDK.
     */
    private static String getKey(String key) {
        return WelretiaSDK.getInstance().getSDKParams().getString(key);
    }

    /**
     * The price must be a whole-number string. For example, "600" parses to 600, while "6.00"
     * makes Long.parseLong throw NumberFormatException before any SDK call.
     */
    protected void ohayooPay(final PayParams payParams) {
        final String cp_order_no = payParams.getCpOrderId();
        final String currency = "";
        final String cp_extra = "";
        final String product_desc = payParams.getProductDesc();
        final String product_id = payParams.getProductId(); // 商品id
        final String products = null;
        final String price = payParams.getPrice();
        mtotal_amount = Long.parseLong(price);
        LGPayManager.getPayService().queryPaySupport(mtotal_amount, new LGPaySupportCallback() {
            @Override
            public void onResponse(int error_code, String error_msg) {
                Log.d("WelretiaSDK", "onResponse: error_code =" + error_code + " error_msg =" + error_msg);
                // An error_code of 0 takes the pay path; any other code is only logged.
                if(error_code==0) {
                    long currentTimeMillis = System.currentTimeMillis();
                    Log.d("WelretiaSDK", "支持支付");
                    final String open_id = uid;
                    // The keys are in alphabetical order and joined with "&". For example, open id
                    // u1, order A1, subject Gem, amount 600 and time T give
                    // "body=&custom_callback_info=&notify_url=&open_id=u1&order_no=A1&sign_type=MD5&subject=Gem&total_amount=600&trade_time=T&valid_time=600".
                    String signContent = "body=" + "" +  "&" +
                            "custom_callback_info=" +  "" + "&"  +
                            "notify_url=" + "" + "&"  +
                            "open_id=" + open_id + "&" +
                            "order_no=" + cp_order_no + "&" +
                            "sign_type=" + "MD5" + "&" +
                            "subject=" + product_desc + "&" +
                            "total_amount=" + mtotal_amount + "&" +
                            "trade_time=" + currentTimeMillis + "&" +
                            "valid_time=" + "600";
                    Log.d("WelretiaSDK", "支付参数" + signContent );
                    String sign = encryptToMD5(signContent);
                    // The same currentTimeMillis and 600 validity are passed here as in the hashed
                    // string, so both describe the same order.
                    String signResult = LGPayManager.getPayService().generateSign(
                            open_id,
                            cp_order_no,
                            product_desc, //商品描述
                            price,
                            currency,
                            product_id,
                            products,
                            currentTimeMillis,
                            600,   //过期时间
                            cp_extra,//订单附加信息
                            sign);

                    LGPayManager.getPayService().tryPay(signResult, new LGPayCallback() {
                        @Override
                        public void onPayResult(int code, String msg) {
                            switch (code) {
                                case 0:
                                    break;
                            }
                        }
                    });

                }else{
                    Log.d("WelretiaSDK", "不支持支付");
                }
            }
        });
    }




    /**
     * Returns the lowercase 32-character hex MD5 of the string's default-charset bytes (UTF-8 on
     * Android). Null or empty input returns "".
     */
    public static String encryptToMD5(String str) {
        if (TextUtils.isEmpty(str)) {
            return "";
        } else {
            MessageDigest algorithm = null;

            try {
                algorithm = MessageDigest.getInstance("MD5");
                byte[] digest = algorithm.digest(str.getBytes());
                String md5code = "";

                for (byte b : digest) {
                    // b & 0xFF maps the signed byte to 0..255. For example, byte -1 becomes 255
                    // and gives "ff", while 10 gives "a", which is padded to "0a".
                    String md5Item = Integer.toHexString(b & 0xFF);
                    if (md5Item.length() == 1) {
                        md5Item = "0" + md5Item;
                    }
                    md5code += md5Item;

                }

                return md5code;
            } catch (NoSuchAlgorithmException e) {

            }
            // Reached only when no MD5 provider is available.
            return "";
        }
    }




    /**
     * Kills this process and then calls System.exit, with no cleanup first.
     */
    private void exitGame(Activity activity) {


        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(0);
    }


}
