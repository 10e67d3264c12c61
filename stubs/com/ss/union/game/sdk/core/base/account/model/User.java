/*
 * Stand-in for the Ohayoo LG SDK's user model, which no registry serves.
 */
package com.ss.union.game.sdk.core.base.account.model;

public class User {
    public String open_id;
    public String token;
}
