/*
 * Immutable record of a logged-in user, passed through WelretiaSDK.onChannelLogin to the game's
 * listener.
 */
package com.welretia.sdk;

public class UserInfo {
    private final String userId;
    private final String userName;
    private final String token;

    public UserInfo(String userId, String userName, String token) {
        this.userId = userId;
        this.userName = userName;
        this.token = token;
    }

    public String getUserId() {
        return userId;
    }

    public String getToken() {
        return token;
    }

    @Override
    public String toString() {
        // userName has no getter, so toString is the only place it appears.
        return "UserInfo{userId=" + userId + ", userName=" + userName + ", token=" + token + "}";
    }
}
