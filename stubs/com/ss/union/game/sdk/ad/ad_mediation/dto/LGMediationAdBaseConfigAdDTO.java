/*
 * Stand-in for the Ohayoo LG SDK's ad request settings, which no registry serves.
 */
package com.ss.union.game.sdk.ad.ad_mediation.dto;

import android.content.Context;

public class LGMediationAdBaseConfigAdDTO {
    public Context context;
    public String codeID;
    public String userID;
    public boolean isPopDownLoadWindow;
    /** 1 portrait, 2 landscape. */
    public int videoPlayOrientation;

    public static class ExpectedImageSize {
        public final int width;
        public final int height;

        public ExpectedImageSize(int width, int height) {
            this.width = width;
            this.height = height;
        }
    }
}
