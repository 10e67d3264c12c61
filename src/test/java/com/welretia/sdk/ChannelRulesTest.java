/*
 * Unit checks for two static helpers. The MD5 helper must return a 32-character lowercase hex
 * digest, and an empty string for empty input. stringInterceptionChangeRed must colour only the
 * matched key.
 */
package com.welretia.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.welretia.sdk.channel.ohayoo.OhayooSDK;
import com.welretia.sdk.channel.ohayooo.ad.AdSDK;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ChannelRulesTest {

    @Test
    public void encryptToMD5GivesTheHexDigestAndNothingForEmptyInput() {
        assertEquals("900150983cd24fb0d6963f7d28e17f72", OhayooSDK.encryptToMD5("abc"));
        assertEquals("", OhayooSDK.encryptToMD5(""));
    }

    @Test
    public void stringInterceptionChangeRedColoursTheKeyOnly() {
        // A plain application context is enough; no activity is needed.
        TextView textView = new TextView(RuntimeEnvironment.getApplication());

        AdSDK.stringInterceptionChangeRed(textView, "XYZ", "abcXYZ");
        Spanned text = (Spanned) textView.getText();
        ForegroundColorSpan span = text.getSpans(0, text.length(), ForegroundColorSpan.class)[0];
        assertEquals("abcXYZ", text.toString());
        // XYZ starts at index 3 of abcXYZ, so the span runs from 3 to 6, with the end exclusive.
        assertEquals(3, text.getSpanStart(span));
        assertEquals(6, text.getSpanEnd(span));
        assertEquals(Color.parseColor("#0000FF"), span.getForegroundColor());

        textView.setText("kept");
        // A blank key and a key absent from the text both leave the view's existing text
        // untouched.
        AdSDK.stringInterceptionChangeRed(textView, " ", "abc");
        AdSDK.stringInterceptionChangeRed(textView, "XYZ", "abc");
        assertTrue("kept".contentEquals(textView.getText()));
    }
}
