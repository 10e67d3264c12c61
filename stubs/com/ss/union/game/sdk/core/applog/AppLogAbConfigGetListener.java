/*
 * Stand-in for the Ohayoo LG SDK's A/B config listener, which no registry serves.
 */
package com.ss.union.game.sdk.core.applog;

public interface AppLogAbConfigGetListener {
    void onRemoteAbConfigGet(boolean changed, String config);
}
