package com.welretia.sdk;

/**
 * What the game hears from the SDK: the channel is initialized, a user has logged in.
 */
public interface IWelretiaSDKListener {
    void onInitialized();

    void onLogin(UserInfo user);
}
