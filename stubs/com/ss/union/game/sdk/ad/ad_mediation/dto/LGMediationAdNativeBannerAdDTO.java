/*
 * Stand-in for the Ohayoo LG SDK's banner request, which no registry serves.
 */
package com.ss.union.game.sdk.ad.ad_mediation.dto;

public class LGMediationAdNativeBannerAdDTO extends LGMediationAdBaseConfigAdDTO {
    public boolean allowShowCloseBtn;
    public ExpectedImageSize expectedImageSize;
}
