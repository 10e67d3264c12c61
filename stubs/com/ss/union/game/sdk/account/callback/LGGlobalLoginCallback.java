/*
 * Stand-in for the Ohayoo LG SDK's login callback, which no registry serves.
 */
package com.ss.union.game.sdk.account.callback;

import com.ss.union.game.sdk.common.result.LGSDKResult;
import com.ss.union.game.sdk.core.base.account.model.User;

public interface LGGlobalLoginCallback {
    void onSuccess(User user, int loginType);

    void onFail(LGSDKResult result, int loginType);
}
