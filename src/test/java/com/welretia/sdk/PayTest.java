/*
 * Checks the pay path after login. A normal order is sent once, signed, and answered as unpaid. A
 * zero price is refused before any request is sent.
 */
package com.welretia.sdk;

import static com.welretia.sdk.GameSession.idle;
import static com.welretia.sdk.GameSession.logged;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PayTest {

    @Test
    public void payingSendsASignedOrderThatIsAnsweredUnpaid() {
        GameSession.start().login();

        WelretiaSDK.getInstance().getPay().pay(new PayParams("order-7", "gem_60", "60 gems", "600"));
        idle();

        List<String> tries = logged("LGPay", "tryPay");
        assertEquals(1, tries.size());
        // The pattern requires order_no, a sign of 32 hex digits, and, after the arrow, a nonzero
        // integer code followed by the unpaid message.
        assertTrue(tries.get(0), tries.get(0).matches(
                "tryPay \\{.*\"order_no\":\"order-7\".*\"sign\":\"[0-9a-f]{32}\".*} -> -?[1-9]\\d* 未支付.*"));
    }

    @Test
    public void aZeroPriceIsRefusedAndNothingIsSent() {
        GameSession.start().login();

        // A price of "0" is the refused case, while "600" in the other test goes through.
        WelretiaSDK.getInstance().getPay().pay(new PayParams("order-8", "gem_0", "free gems", "0"));
        idle();

        assertEquals(1, logged("WelretiaSDK", "不支持支付").size());
        assertTrue(logged("LGPay", "tryPay").isEmpty());
    }
}
