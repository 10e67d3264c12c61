/*
 * Stand-in for the Ohayoo LG SDK's reward video request, which no registry serves.
 */
package com.ss.union.game.sdk.ad.ad_mediation.dto;

public class LGMediationAdRewardVideoAdDTO extends LGMediationAdBaseConfigAdDTO {
    public String rewardName;
    public int rewardAmount;
}
