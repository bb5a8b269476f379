package com.evtetra.sportsbook.util;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

/**
 * Lets a sum field hold at most digitsBeforeDot digits, then one '.' or ',' and at most
 * digitsAfterDot digits. An edit that would break this is dropped.
 */
public class DecimalDigitsInputFilter implements InputFilter {

    private final Pattern pattern;

    public DecimalDigitsInputFilter(int digitsBeforeDot, int digitsAfterDot) {
        // E.g. (6, 2): "123456.78" and "12," pass, while "1234567" and "1.234" do not. Empty text
        // also matches, so the field can be cleared.
        pattern = Pattern.compile("\\d{0," + digitsBeforeDot + "}([.,]\\d{0," + digitsAfterDot + "})?");
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // This is the text the field would hold if the edit were accepted.
        final String result = dest.subSequence(0, dstart).toString()
                + source.subSequence(start, end)
                + dest.subSequence(dend, dest.length());
        // null accepts the edit. Returning the replaced part leaves the field unchanged.
        return pattern.matcher(result).matches() ? null : dest.subSequence(dstart, dend);
    }
}
