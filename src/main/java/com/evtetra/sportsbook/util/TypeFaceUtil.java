/*
 * Applies one of three typefaces to a given TextView. The typefaces are created once, when the
 * class loads, and every call shares them, so callers pick only the weight by method.
 */
package com.evtetra.sportsbook.util;

import android.graphics.Typeface;
import android.widget.TextView;

/**
 * Roboto faces from the system font families (Roboto is Android's sans-serif).
 */
public final class TypeFaceUtil {

    private static final Typeface ROBOTO_REGULAR = Typeface.create("sans-serif", Typeface.NORMAL);
    private static final Typeface ROBOTO_MEDIUM = Typeface.create("sans-serif-medium", Typeface.NORMAL);
    /**
     * Bold reuses the plain sans-serif family with the BOLD style, while medium needs its own
     * family name, since Typeface styles offer no medium weight.
     */
    private static final Typeface ROBOTO_BOLD = Typeface.create("sans-serif", Typeface.BOLD);

    private TypeFaceUtil() {
    }

    public static void setRobotoRegularTypeface(TextView textView) {
        textView.setTypeface(ROBOTO_REGULAR);
    }

    public static void setRobotoMediumTypeface(TextView textView) {
        textView.setTypeface(ROBOTO_MEDIUM);
    }

    public static void setRobotoBoldTypeface(TextView textView) {
        textView.setTypeface(ROBOTO_BOLD);
    }
}
