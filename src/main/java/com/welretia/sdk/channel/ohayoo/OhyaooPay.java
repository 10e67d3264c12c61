/*
 * Logs each pay request and passes it to OhayooSDK.ohayooPay. It reports every method as supported
 * and keeps nothing from the activity.
 */
package com.welretia.sdk.channel.ohayoo;

import android.app.Activity;
import android.util.Log;

import com.welretia.sdk.IPay;
import com.welretia.sdk.PayParams;

public class OhyaooPay implements IPay {



    public OhyaooPay(Activity activity) {

    }

    @Override
    public void pay(PayParams params) {
        Log.d("WelretiaSDK","发起支付");
        OhayooSDK.getInstance().ohayooPay(params);
    }

    @Override
    public boolean isSupportMethod(final String method) {
        return true;
    }

}
