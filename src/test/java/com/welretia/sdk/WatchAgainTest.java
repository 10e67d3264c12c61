/*
 * Checks the watch-again offer after a first rewarded video. In the default and watch A/B groups a
 * dialog offers a second video. Confirming plays it and fires onAdsCompleteAgain, while cancelling
 * only closes the dialog. The noWatch group gets no dialog. watchFirstVideo sets the group, waits
 * out the throttle, logs in and asserts the first reward.
 */
package com.welretia.sdk;

import static com.welretia.sdk.GameSession.idle;
import static com.welretia.sdk.GameSession.logged;
import static com.welretia.sdk.GameSession.waitOutVideoThrottle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.ContextThemeWrapper;
import android.widget.TextView;

import com.welretia.sdk.channel.ohayoo.R;
import com.welretia.sdk.channel.ohayoo.upload.oHayooTools;
import com.welretia.sdk.channel.ohayooo.ad.AdSDK;
import com.welretia.sdk.channel.ohayooo.ad.IPlayAgainAdsListener;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class WatchAgainTest {
    /**
     * AppLog.getAbConfig reads groups from system properties prefixed applog.ab., so watchAgain is
     * the experiment key.
     */
    private static final String AB_WATCH_AGAIN = "applog.ab.watchAgain";

    private int completes;
    private int completesAgain;

    @After
    public void clearTheGroup() {
        // Clearing after each test keeps one group from leaking into the next.
        System.clearProperty(AB_WATCH_AGAIN);
    }

    /** Starts and logs in with the given A/B group, then watches the first video. */
    private GameSession watchFirstVideo(String group) throws InterruptedException {
        // A null group leaves the property unset, which exercises the default.
        if (group != null) {
            System.setProperty(AB_WATCH_AGAIN, group);
        }
        // Waits before login, because login itself issues a video request under the same 3 s
        // throttle.
        waitOutVideoThrottle();
        GameSession game = GameSession.start().login();
        AdSDK.getInstance().loadAgainVideo(game.activity, new IPlayAgainAdsListener() {
            @Override
            public void onAdsComplete() {
                completes++;
            }

            @Override
            public void onAdsCompleteAgain() {
                completesAgain++;
            }
        });
        idle();
        assertEquals(1, completes);
        return game;
    }

    @Test
    public void afterTheFirstRewardTheDialogOffersASecondVideo() throws InterruptedException {
        // Set before the video so that the dialog text ends with this reward name.
        oHayooTools.getInstance().setTitleMessage("100金币");
        watchFirstVideo(null);

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The dialog must be built with the channel's MyTheme style.
        assertEquals(R.style.MyTheme, ((ContextThemeWrapper) dialog.getContext()).getThemeResId());
        TextView text = dialog.findViewById(R.id.textView);
        // The text is a fixed congratulation line, a newline, then a prompt ending in the title
        // message set above.
        assertEquals("恭喜您获得此次奖励\n再看一次视频获得100金币", text.getText().toString());

        dialog.findViewById(R.id.bt_show_again).performClick();
        idle();
        assertFalse(dialog.isShowing());
        // Two shows: the first video and the one started from the dialog.
        assertEquals(2, logged("Ohayoo", "onVideoShow").size());
        assertEquals(1, completesAgain);
    }

    @Test
    public void theWatchGroupGetsTheOfferAndCancelOnlyClosesIt() throws InterruptedException {
        watchFirstVideo("watch");

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.tv_cancel).performClick();
        idle();
        assertFalse(dialog.isShowing());
        // Cancel starts no second video and grants no second reward.
        assertEquals(1, logged("Ohayoo", "onVideoShow").size());
        assertEquals(0, completesAgain);
    }

    @Test
    public void theNoWatchGroupGetsNoOffer() throws InterruptedException {
        watchFirstVideo("noWatch");

        // No dialog was created in this test, so getLatestDialog returns null.
        assertNull(ShadowDialog.getLatestDialog());
    }
}
