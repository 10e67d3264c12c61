/*
 * Stand-in for the Ohayoo LG SDK's pay-support callback, which no registry serves.
 */
package com.ss.union.game.sdk.pay.callback;

public interface LGPaySupportCallback {
    void onResponse(int error_code, String error_msg);
}
