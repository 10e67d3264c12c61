/*
 * Stand-in for the Ohayoo LG SDK's interstitial request, which no registry serves.
 */
package com.ss.union.game.sdk.ad.ad_mediation.dto;

public class LGMediationAdInterstitialFullAdDTO extends LGMediationAdBaseConfigAdDTO {
}
