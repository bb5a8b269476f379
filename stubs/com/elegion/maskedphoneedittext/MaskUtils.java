/*
 * Stand-in for the helper class of the MaskedPhoneEditText library (com.elegion.maskedphoneedittext):
 * not served from Maven Central; only the members this app calls, own code.
 */
package com.elegion.maskedphoneedittext;

public final class MaskUtils {

    private MaskUtils() {
    }

    /**
     * The text without its mask: only the digits, e.g. "+7 (912) 345" gives "7912345".
     */
    public static String unmask(String text) {
        if (text == null) {
            return "";
        }
        StringBuilder digits = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (Character.isDigit(c)) {
                digits.append(c);
            }
        }
        return digits.toString();
    }

    /**
     * The digits the user typed after the country code 7 of an unmasked phone, e.g. "7912" gives
     * "912" and "7" gives "".
     */
    public static String stripCountryCode(String phoneDigits) {
        String digits = unmask(phoneDigits);
        return digits.startsWith(MaskedPhoneEditText.COUNTRY_CODE) ? digits.substring(1) : digits;
    }

    /**
     * How many input characters the pattern takes: the number of mask characters in it.
     */
    public static int countMaskChars(String pattern, char maskChar) {
        int count = 0;
        for (int i = 0; i < pattern.length(); i++) {
            if (pattern.charAt(i) == maskChar) {
                count++;
            }
        }
        return count;
    }

    /**
     * The cursor position in a masked text: at the first free mask character, or at the end when
     * the text has none. The raw input only tells whether anything was entered.
     */
    public static int cursorPosition(String maskedText, String rawInput, char maskChar) {
        if (maskedText == null || rawInput == null) {
            return 0;
        }
        int free = maskedText.indexOf(maskChar);
        return free >= 0 ? free : maskedText.length();
    }
}
