/*
 * Validates user-entered strings with precompiled regular expressions, one per field type. Each
 * check first rejects null or empty input and then requires the whole string to match.
 */
package com.evtetra.sportsbook.util;

import android.text.TextUtils;
import android.util.Patterns;

import java.util.regex.Pattern;

/**
 * String validation utilities.
 */
public final class StringValue {

    public static final String EMPTY = "";

    /**
     * Requires exactly eleven digits beginning with 7: 79991234567 passes, while +79991234567 and
     * 89991234567 fail.
     */
    private static final Pattern phonePattern = Pattern.compile("^7\\d{10}$");
    /**
     * Allows 8 to 30 non-whitespace characters and requires at least one digit, one Latin
     * lowercase and one Latin uppercase letter, with no Cyrillic letter. Passw0rd passes and
     * password1 fails.
     */
    private static final Pattern passwordPattern = Pattern.compile("^(?=.*\\d)(?=.*[a-z])(?=.*[A-Z])(?=\\S+$)(?!.*?[а-яА-ЯёЁ]).{8,30}$");
    /**
     * Allows only Cyrillic letters, space, apostrophe and hyphen, 1 to 80 characters long; any
     * Latin letter fails.
     */
    private static final Pattern personNamePattern = Pattern.compile("^[а-яА-ЯёЁ '\\-]{1,80}$");
    private static final Pattern address4Pattern = Pattern.compile("^[а-яА-ЯёЁ0-9 \\-,.]{1,4}$");
    private static final Pattern address7Pattern = Pattern.compile("^[а-яА-ЯёЁ0-9 \\-,.]{1,7}$");
    private static final Pattern address40Pattern = Pattern.compile("^[а-яА-ЯёЁ0-9 \\-,.]{1,40}$");
    private static final Pattern address80Pattern = Pattern.compile("^[а-яА-ЯёЁ0-9 \\-,.]{1,80}$");
    /**
     * The pattern is not anchored, but isCorrectSkypeNumber calls matches, which still requires
     * the whole string to be 5 to 51 characters with no whitespace or Cyrillic.
     */
    private static final Pattern skypeNumberPattern = Pattern.compile("[^\\sа-яА-ЯёЁ]{5,51}");
    /**
     * Accepts a positive integer of up to 15 digits with no leading zero: 0 and 012 fail.
     */
    private static final Pattern fastBetPattern = Pattern.compile("^[1-9][0-9]{0,14}$");
    /**
     * Accepts an optional minus with digits, or no digits, then an optional fraction after a dot
     * or comma. -12.5, 3,14 and .5 pass, while 12. and -.5 fail. Both parts can be empty, so the
     * pattern alone matches an empty string, which isNumber excludes with its length check.
     */
    private static final Pattern numberPattern = Pattern.compile("^(-?\\d+|\\d*)([.,]?\\d+)?$");

    private StringValue() {
        throw new IllegalStateException("cannot create instance of this class");
    }

    public static boolean isEmail(final String text) {
        return (!TextUtils.isEmpty(text) && Patterns.EMAIL_ADDRESS.matcher(text).matches());
    }

    public static boolean isPersonName(final String text) {
        return (!TextUtils.isEmpty(text) && personNamePattern.matcher(text).matches());
    }

    public static boolean isCorrectSkypeNumber(final String text) {
        return (!TextUtils.isEmpty(text) && skypeNumberPattern.matcher(text).matches());
    }

    public static boolean isAddress4(String text) {
        return (!TextUtils.isEmpty(text) && address4Pattern.matcher(text).matches());
    }

    public static boolean isAddress7(final String text) {
        return (!TextUtils.isEmpty(text) && address7Pattern.matcher(text).matches());
    }

    public static boolean isAddress40(String text) {
        return (!TextUtils.isEmpty(text) && address40Pattern.matcher(text).matches());
    }

    public static boolean isAddress80(String text) {
        return (!TextUtils.isEmpty(text) && address80Pattern.matcher(text).matches());
    }

    public static boolean isCorrectPhone(final String text) {
        return (!TextUtils.isEmpty(text) && phonePattern.matcher(text).matches());
    }

    public static boolean isCorrectFastBet(final String text) {
        return (!TextUtils.isEmpty(text) && fastBetPattern.matcher(text).matches());
    }

    public static boolean isCorrectPassword(final String text) {
        return (!TextUtils.isEmpty(text) && passwordPattern.matcher(text).matches());
    }

    /**
     * Check string as decimal value with decimal separator could be dot or comma
     */
    public static boolean isNumber(final String text) {
        return text != null && text.length() > 0 && numberPattern.matcher(text).matches();
    }
}
