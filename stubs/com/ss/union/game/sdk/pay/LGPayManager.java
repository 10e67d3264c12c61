/*
 * Stand-in for the Ohayoo LG SDK's pay service, a billing service that no registry serves.
 * Payment is supported for a positive amount once a user has logged in; generateSign packs the
 * order into a JSON string; tryPay reads it back and, as a billing stand-in, always answers
 * unpaid. Nothing is ever charged.
 */
package com.ss.union.game.sdk.pay;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.ss.union.game.sdk.LGAccountManager;
import com.ss.union.game.sdk.pay.callback.LGPayCallback;
import com.ss.union.game.sdk.pay.callback.LGPaySupportCallback;

import org.json.JSONException;
import org.json.JSONObject;

public class LGPayManager {
    public static final String TAG = "LGPay";
    public static final int ERROR_NOT_LOGGED_IN = -3001;
    public static final int ERROR_BAD_AMOUNT = -3002;
    public static final int ERROR_BAD_ORDER = -3003;
    public static final int PAY_UNPAID = -3004;

    private static final LGPayManager service = new LGPayManager();

    public static LGPayManager getPayService() {
        return service;
    }

    public void queryPaySupport(long totalAmount, LGPaySupportCallback callback) {
        final int code;
        final String msg;
        if (LGAccountManager.getCurrentUser() == null) {
            code = ERROR_NOT_LOGGED_IN;
            msg = "未登录，不支持支付";
        } else if (totalAmount <= 0) {
            code = ERROR_BAD_AMOUNT;
            msg = "支付金额必须大于0: " + totalAmount;
        } else {
            code = 0;
            msg = "";
        }
        post(() -> callback.onResponse(code, msg));
    }

    public String generateSign(String openId, String orderNo, String productDesc, String totalAmount,
                               String currency, String productId, String products, long tradeTime,
                               int validTime, String cpExtra, String sign) {
        try {
            JSONObject order = new JSONObject();
            order.put("open_id", openId);
            order.put("order_no", orderNo);
            order.put("product_desc", productDesc);
            order.put("total_amount", totalAmount);
            order.put("currency", currency);
            order.put("product_id", productId);
            order.put("products", products == null ? JSONObject.NULL : products);
            order.put("trade_time", tradeTime);
            order.put("valid_time", validTime);
            order.put("cp_extra", cpExtra);
            order.put("sign", sign);
            return order.toString();
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public void tryPay(String order, LGPayCallback callback) {
        int code;
        String msg;
        try {
            JSONObject json = new JSONObject(String.valueOf(order));
            code = PAY_UNPAID;
            msg = "未支付: order_no=" + json.getString("order_no") + " sign=" + json.getString("sign");
        } catch (JSONException e) {
            code = ERROR_BAD_ORDER;
            msg = "订单无法解析: " + order;
        }
        Log.i(TAG, "tryPay " + order + " -> " + code + " " + msg);
        final int resultCode = code;
        final String resultMsg = msg;
        post(() -> callback.onPayResult(resultCode, resultMsg));
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
