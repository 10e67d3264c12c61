package com.welretia.sdk;

/**
 * The game's role data, handed to IUser.submitExtraData.
 */
public class UserExtraData {
}
