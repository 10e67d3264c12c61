/*
 * Stand-in for the Ohayoo LG SDK's anti-addiction callback, which no registry serves.
 */
package com.ss.union.game.sdk.core.antiAddiction.callback;

public interface LGAntiAddictionGlobalCallback {
    void onTriggerAntiAddiction();
}
