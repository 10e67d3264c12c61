/*
 * Stand-in for the Ohayoo LG SDK's real-name callback, which no registry serves.
 */
package com.ss.union.game.sdk.core.realName.callback;

import com.ss.union.game.sdk.core.realName.entity.LGRealNameRewardInfo;

public interface LGRealNameCallback {
    void onSuccess(boolean isRealNameValid, boolean isAdult, LGRealNameRewardInfo info);

    void onFail(int errorCode, String msg);
}
