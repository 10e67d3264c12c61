/*
 * Stand-in for the Ohayoo LG SDK's account service, a sign-in service that no registry serves:
 * loginNormal signs in a guest with a fresh open_id and token once init has succeeded, and the
 * real-name manager then reports on that guest.
 */
package com.ss.union.game.sdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.ss.union.game.sdk.account.callback.LGGlobalLoginCallback;
import com.ss.union.game.sdk.common.result.LGSDKResult;
import com.ss.union.game.sdk.core.LGSDKCore;
import com.ss.union.game.sdk.core.LGSDKDevKit;
import com.ss.union.game.sdk.core.base.account.model.User;

import java.util.UUID;

public class LGAccountManager {
    public static final int LOGIN_TYPE_GUEST = 1;

    private static final LGAccountManager service = new LGAccountManager();
    private static volatile User currentUser;

    private LGGlobalLoginCallback globalLoginCallback;

    public static LGAccountManager getAccountService() {
        return service;
    }

    /** The signed-in user, or null before a login. */
    public static User getCurrentUser() {
        return currentUser;
    }

    public void setGlobalLoginCallback(LGGlobalLoginCallback callback) {
        globalLoginCallback = callback;
    }

    public void loginNormal(Activity activity) {
        final LGGlobalLoginCallback callback = globalLoginCallback;
        final boolean initialized = LGSDKCore.isInitSuccess();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!initialized) {
                callback.onFail(new LGSDKResult("SDK未初始化，无法登录"), LOGIN_TYPE_GUEST);
                return;
            }
            User user = new User();
            user.open_id = UUID.randomUUID().toString().replace("-", "");
            user.token = UUID.randomUUID().toString();
            currentUser = user;
            callback.onSuccess(user, LOGIN_TYPE_GUEST);
            LGSDKDevKit.getRealNameManager().onLogin(user);
        });
    }
}
