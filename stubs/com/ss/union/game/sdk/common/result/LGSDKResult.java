/*
 * Stand-in for the Ohayoo LG SDK's result type, which no registry serves.
 */
package com.ss.union.game.sdk.common.result;

public class LGSDKResult {
    private final String msg;

    public LGSDKResult(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }
}
