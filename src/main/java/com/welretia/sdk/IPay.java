/*
 * Channel payment plugin: starts an order and reports which method names it supports.
 */
package com.welretia.sdk;

public interface IPay {
    void pay(PayParams params);

    boolean isSupportMethod(String method);
}
