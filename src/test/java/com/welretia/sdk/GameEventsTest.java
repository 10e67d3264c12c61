/*
 * Checks what oHayooTools writes to the AppLog event log. gt_guide carries growth_deepevent 1, and
 * hd_log_scenemap goes out as ohayoo_game_scenemap. gt_activity drops a repeat within 2 s, and
 * gt_ad_request fails on a non-numeric id without logging.
 */
package com.welretia.sdk;

import static com.welretia.sdk.GameSession.logged;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.welretia.sdk.channel.ohayoo.upload.oHayooTools;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GameEventsTest {

    @Test
    public void gtEventsCarryTheDeepEventFlagAndHdEventsGoOutUnderTheirOhayooName() {
        GameSession.start();

        oHayooTools.getInstance().gt_guide(1, "tutorial");
        oHayooTools.getInstance().hd_log_scenemap("village");

        // The expected JSON fixes the field order: guide_id, guide_name, then growth_deepevent.
        assertEquals(1, logged("AppLog", "gt_guide {\"guide_id\":1,\"guide_name\":\"tutorial\",\"growth_deepevent\":1}").size());
        assertEquals(1, logged("AppLog", "ohayoo_game_scenemap {\"sceneid\":\"village\"}").size());
    }

    @Test
    public void gtActivityDropsASecondCallWithin2s() throws InterruptedException {
        GameSession.start();

        oHayooTools.getInstance().gt_activity(1, "sign-in", "coin", 10);
        oHayooTools.getInstance().gt_activity(1, "sign-in", "coin", 10);
        assertEquals(1, logged("AppLog", "gt_activity").size());

        // The test sleeps for real rather than advancing looper time, so the 2 s window runs on
        // the wall clock; 2.1 s lets the third call through.
        Thread.sleep(2100);
        oHayooTools.getInstance().gt_activity(1, "sign-in", "coin", 10);
        assertEquals(2, logged("AppLog", "gt_activity").size());
    }

    @Test
    public void gtAdRequestWithANonNumericRitIdSendsNothing() {
        GameSession.start();

        // The parse failure reaches the caller, and nothing is logged before it.
        assertThrows(NumberFormatException.class,
                () -> oHayooTools.getInstance().gt_ad_request("激励视频", "abc"));
        assertTrue(logged("AppLog", "gt_ad_request").isEmpty());
    }
}
