/*
 * Checks the banner ad after login. It must sit bottom-centre at the configured size and log one
 * show event. Closing it must remove it and trigger a second successful load. bannerLabel finds
 * the banner through its AD text in the window's view tree, and the test treats the label's parent
 * as the banner view.
 */
package com.welretia.sdk;

import static com.welretia.sdk.GameSession.idle;
import static com.welretia.sdk.GameSession.logged;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.util.DisplayMetrics;
import android.view.View;
import android.widget.FrameLayout;

import com.welretia.sdk.channel.ohayooo.ad.AdSDK;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class BannerTest {

    /** The banner's AD label on the activity's window, or null. */
    static View bannerLabel(GameSession game) {
        ArrayList<View> found = new ArrayList<>();
        // FIND_VIEWS_WITH_TEXT matches any view whose text contains AD, ignoring case, and the
        // first match found is taken.
        game.activity.getWindow().getDecorView().findViewsWithText(found, "AD", View.FIND_VIEWS_WITH_TEXT);
        return found.isEmpty() ? null : found.get(0);
    }

    @Test
    public void theBannerShowsBottomCentreAndClosingItLoadsANewOne() {
        GameSession game = GameSession.start().login();

        AdSDK.getInstance().showBannerActivity();
        // Runs whatever the show posted to the main looper before the view is looked up.
        idle();
        View banner = (View) bannerLabel(game).getParent();
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) banner.getLayoutParams();
        DisplayMetrics screen = new DisplayMetrics();
        game.activity.getWindowManager().getDefaultDisplay().getRealMetrics(screen);
        int width = WelretiaSDK.getInstance().getSDKParams().getInt("BannerWidth");
        int height = WelretiaSDK.getInstance().getSDKParams().getInt("BannerHeight");
        // Example: a screen 1080 pixels wide with BannerWidth 600 expects a leftMargin of 240. The
        // topMargin is the screen height minus BannerHeight, which puts the banner against the
        // bottom edge.
        assertEquals((screen.widthPixels - width) / 2, params.leftMargin);
        assertEquals(screen.heightPixels - height, params.topMargin);
        assertEquals(1, logged("WelretiaAnalytics", "横幅-展示").size());

        ArrayList<View> close = new ArrayList<>();
        banner.findViewsWithText(close, "关闭", View.FIND_VIEWS_WITH_TEXT);
        close.get(0).performClick();
        idle();
        assertNull(bannerLabel(game));
        // Two successes: the load started at login, plus the reload after the close.
        assertEquals(2, logged("WelretiaSDK", "load banner success").size());
    }
}
