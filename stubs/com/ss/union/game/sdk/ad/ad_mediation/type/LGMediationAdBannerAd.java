/*
 * Stand-in for the Ohayoo LG SDK's banner ad, an ad service that no registry serves. Showing it
 * puts a plain placeholder on screen at the request's size: the word AD on dark grey and, when
 * the request allows it, a close button. A tap on AD counts as a click.
 */
package com.ss.union.game.sdk.ad.ad_mediation.type;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ss.union.game.sdk.ad.ad_mediation.dto.LGMediationAdNativeBannerAdDTO;

public class LGMediationAdBannerAd {
    private final LGMediationAdNativeBannerAdDTO dto;
    private InteractionCallback callback;
    private FrameLayout bannerView;

    public LGMediationAdBannerAd(LGMediationAdNativeBannerAdDTO dto) {
        this.dto = dto;
    }

    public void setInteractionCallback(InteractionCallback callback) {
        this.callback = callback;
    }

    /** Places the banner on the activity's window with its top-left corner at (x, y). */
    public void show(Activity activity, int x, int y) {
        FrameLayout.LayoutParams params = layoutParams();
        params.gravity = Gravity.TOP | Gravity.START;
        params.leftMargin = x;
        params.topMargin = y;
        place((ViewGroup) activity.getWindow().getDecorView(), params);
    }

    public void show(ViewGroup container) {
        place(container, layoutParams());
    }

    public void remove() {
        if (bannerView != null && bannerView.getParent() != null) {
            ((ViewGroup) bannerView.getParent()).removeView(bannerView);
        }
    }

    private FrameLayout.LayoutParams layoutParams() {
        return new FrameLayout.LayoutParams(dto.expectedImageSize.width, dto.expectedImageSize.height);
    }

    private void place(ViewGroup parent, ViewGroup.LayoutParams params) {
        remove();
        final InteractionCallback cb = callback;
        bannerView = new FrameLayout(parent.getContext());
        bannerView.setBackgroundColor(Color.DKGRAY);
        TextView label = new TextView(parent.getContext());
        label.setText("AD");
        label.setTextColor(Color.WHITE);
        label.setGravity(Gravity.CENTER);
        label.setOnClickListener(v -> cb.onAdClicked());
        bannerView.addView(label, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (dto.allowShowCloseBtn) {
            Button close = new Button(parent.getContext());
            close.setText("关闭");
            close.setOnClickListener(v -> {
                remove();
                cb.onAdClosed();
            });
            bannerView.addView(close, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.TOP | Gravity.END));
        }
        parent.addView(bannerView, params);
        new Handler(Looper.getMainLooper()).post(cb::onAdShow);
    }

    public interface InteractionCallback {
        void onAdOpened();

        void onAdLeftApplication();

        void onAdClosed();

        void onAdClicked();

        void onAdShow();

        void onAdShowFail(int errorCode, String errorMsg);
    }
}
