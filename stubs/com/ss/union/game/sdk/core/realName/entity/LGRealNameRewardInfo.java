/*
 * Stand-in for the Ohayoo LG SDK's real-name reward info, which no registry serves.
 */
package com.ss.union.game.sdk.core.realName.entity;

public class LGRealNameRewardInfo {
}
