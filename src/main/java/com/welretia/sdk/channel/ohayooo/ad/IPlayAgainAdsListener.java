package com.welretia.sdk.channel.ohayooo.ad;

/**
 * Handed in by the game to AdSDK.loadAgainVideo: hears the first reward and, when the player
 * watches the second video, its reward too.
 */
public interface IPlayAgainAdsListener {
    void onAdsComplete();

    void onAdsCompleteAgain();
}
