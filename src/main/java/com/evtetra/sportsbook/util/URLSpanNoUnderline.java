/*
 * A link span drawn exactly as URLSpan draws it, except that the underline is turned off.
 */
package com.evtetra.sportsbook.util;

import android.text.TextPaint;
import android.text.style.URLSpan;

/**
 * A link span drawn without the underline.
 */
class URLSpanNoUnderline extends URLSpan {

    URLSpanNoUnderline(String url) {
        super(url);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // This must run first; calling it after the next line would turn the underline back on.
        super.updateDrawState(ds);
        ds.setUnderlineText(false);
    }
}
