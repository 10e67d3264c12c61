/*
 * Immutable order description the game builds and hands to IPay.pay. All four values are kept as
 * strings, the price included.
 */
package com.welretia.sdk;

public class PayParams {
    private final String cpOrderId;
    private final String productId;
    private final String productDesc;
    /** The amount, in the smallest unit of the currency. */
    private final String price;

    /**
     * Nothing is checked here, so null or non-numeric values pass through. PayTest shows that a
     * price of "0" is refused later, by the pay plugin.
     */
    public PayParams(String cpOrderId, String productId, String productDesc, String price) {
        this.cpOrderId = cpOrderId;
        this.productId = productId;
        this.productDesc = productDesc;
        this.price = price;
    }

    public String getCpOrderId() {
        return cpOrderId;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductDesc() {
        return productDesc;
    }

    public String getPrice() {
        return price;
    }
}
