/*
 * Stand-in for the Ohayoo LG SDK's pay callback, which no registry serves.
 */
package com.ss.union.game.sdk.pay.callback;

public interface LGPayCallback {
    void onPayResult(int code, String msg);
}
