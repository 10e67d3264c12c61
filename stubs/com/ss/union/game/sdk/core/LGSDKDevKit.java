/*
 * Stand-in for the Ohayoo LG SDK's real-name and anti-addiction manager, which no registry
 * serves. A guest has no real name, so each login reports a failure to the real-name callback.
 * Anti-addiction fires only for a minor past the play limit, and no guest is one, so the
 * anti-addiction callback is not kept.
 */
package com.ss.union.game.sdk.core;

import android.os.Handler;
import android.os.Looper;

import com.ss.union.game.sdk.core.antiAddiction.callback.LGAntiAddictionGlobalCallback;
import com.ss.union.game.sdk.core.base.account.model.User;
import com.ss.union.game.sdk.core.realName.callback.LGRealNameCallback;

public class LGSDKDevKit {
    public static final int ERROR_NO_REAL_NAME = -2001;

    private static final LGSDKDevKit realNameManager = new LGSDKDevKit();

    private LGRealNameCallback globalRealNameAuthCallback;

    public static LGSDKDevKit getRealNameManager() {
        return realNameManager;
    }

    /** A guest never triggers anti-addiction, so there is nothing to call back. */
    public void setAntiAddictionGlobalCallback(LGAntiAddictionGlobalCallback callback) {
    }

    public void setGlobalRealNameAuthCallback(LGRealNameCallback callback) {
        globalRealNameAuthCallback = callback;
    }

    /** Called by the account service after a guest login. */
    public void onLogin(User user) {
        final LGRealNameCallback callback = globalRealNameAuthCallback;
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(
                    () -> callback.onFail(ERROR_NO_REAL_NAME, "游客账号未实名: " + user.open_id));
        }
    }
}
