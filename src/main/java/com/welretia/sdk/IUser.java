/*
 * Channel account plugin the game reaches through WelretiaSDK.getUser(); check isSupportMethod
 * first, since logout reports unsupported.
 */
package com.welretia.sdk;

public interface IUser {
    boolean isSupportMethod(String name);

    void login();

    boolean showAccountCenter();

    void switchLogin();

    void logout();

    void realNameRegister();

    void queryAntiAddiction();

    void submitExtraData(UserExtraData data);

    void exit();

    void postGiftCode(String giftCode);

    void loginCustom(String params);
}
