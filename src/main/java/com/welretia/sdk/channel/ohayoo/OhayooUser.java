/*
 * Connects the app's user interface to this channel: creating it posts SDK initialization to the
 * main thread, login delegates to OhayooSDK.Login and exit kills the process. Every other action
 * does nothing, and showAccountCenter returns false.
 */
package com.welretia.sdk.channel.ohayoo;

import android.app.Activity;

import com.welretia.sdk.WelretiaSDK;
import com.welretia.sdk.IUser;
import com.welretia.sdk.UserExtraData;

public class OhayooUser implements IUser {
    private static Activity mActivity;
    /**
     * Only "login" is reported as supported; names are matched exactly and are case-sensitive.
     */
    private static final String [] supportMethods= {"login"};

    public OhayooUser(Activity activity) {
        mActivity = activity;
        // Runs on the main thread because the Toasts and new Handler() inside initialization need
        // a thread with a Looper.
        WelretiaSDK.getInstance().runOnMainThread(new Runnable() {
            @Override
            public void run() {
                OhayooSDK.getInstance().InitoHaYooSDK(WelretiaSDK.getInstance().getApplication(), mActivity);
            }
        });
    }

    @Override
    public boolean isSupportMethod(String name) {
        for(String method: supportMethods){
            if(method.equals(name)){
                return true;
            }
        }
        return false;
    }


    @Override
    public void login() {
        OhayooSDK.getInstance().Login(mActivity);
    }

    @Override
    public boolean showAccountCenter() {
        return false;
    }

    @Override
    public void switchLogin() {

    }


    @Override
    public void logout() {

    }

    @Override
    public void realNameRegister() {

    }

    @Override
    public void queryAntiAddiction() {

    }


    @Override
    public void submitExtraData(UserExtraData data) {

    }

    @Override
    public void exit() {
        // Kills the process right away, with no logout or SDK cleanup.
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(0);
    }

    @Override
    public void postGiftCode(String giftCode) {

    }

    @Override
    public void loginCustom(String params) {



    }
}
