/*
 * Popup window sized to match its parent in both dimensions; the caller supplies the content view
 * and shows it.
 */
package com.welretia.sdk.channel.ohayooo.ad;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * A popup window that fills the activity's screen.
 */
public class FullPopupwindow extends PopupWindow {
    public FullPopupwindow(Activity activity) {
        super(activity);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
    }
}
