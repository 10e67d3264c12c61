/*
 * Part of the stand-in for the Ohayoo LG SDK's full-screen ads, which no registry serves: a
 * loaded ad is ready until it is shown once or destroyed.
 */
package com.ss.union.game.sdk.ad.ad_mediation.type;

import android.os.Handler;
import android.os.Looper;

abstract class PlayOnceAd {
    private boolean shown;
    boolean destroyed;

    public boolean isReady() {
        return !shown && !destroyed;
    }

    /** Marks the ad shown, then later on the main looper plays it through, or tells it was not ready. */
    void play(Runnable playThrough, Runnable notReady) {
        boolean ready = isReady();
        shown = true;
        new Handler(Looper.getMainLooper()).post(ready ? playThrough : notReady);
    }
}
