package com.evtetra.sportsbook.util;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.regex.Pattern;

/**
 * Money and odds formatting. Amounts travel in kopecks (pennies) and are shown in roubles; shown
 * numbers use '.' for the fraction and a non-breaking space between thousands, so that plain
 * (ungrouped) output can be typed back into a sum field.
 */
public final class FormatUtils {

    /**
     * The seconds part of a live game time such as "67:12", so only the minutes are shown.
     */
    public static final Pattern sTimePattern = Pattern.compile(":\\d{1,2}$");

    /**
     * '#' after the dot drops trailing zeros: 1500.50 shows as "1 500.5", with a non-breaking
     * space.
     */
    private static final String DEFAULT_BALANCE_PATTERN = "#,##0.##";
    /**
     * No grouping and at most two decimals, e.g. "1500.5".
     */
    private static final String PLAIN_SUM_PATTERN = "0.##";

    private FormatUtils() {
    }

    public static double convertPenniesToRubbles(double pennies) {
        // E.g. 150050 kopecks gives 1500.5.
        return pennies / 100d;
    }

    /**
     * Rounded to the nearest kopeck, so 10.005 roubles stored as 10.00499.. still gives 1001.
     */
    public static long convertRubblesToPennies(double rubbles) {
        // String.valueOf gives the shortest decimal text of the double, so 10.005 is read as
        // "10.005" and not as its binary value.
        return new BigDecimal(String.valueOf(rubbles)).movePointRight(2)
                .setScale(0, RoundingMode.HALF_UP).longValue();
    }

    public static String formatBalance(double amount) {
        return formatBalance(amount, DEFAULT_BALANCE_PATTERN);
    }

    /**
     * pattern is a DecimalFormat pattern, e.g. "#,###.## ₽".
     */
    public static String formatBalance(double amount, String pattern) {
        return createFormat(pattern).format(amount);
    }

    /**
     * grouped is for shown amounts (a possible win); without it the text is plain ("1500.5") so it
     * can be put into a sum field and parsed back.
     */
    public static String formatBet(BigDecimal value, boolean grouped) {
        return createFormat(grouped ? DEFAULT_BALANCE_PATTERN : PLAIN_SUM_PATTERN).format(value);
    }

    /**
     * Decimal odds with two digits, e.g. 1.857 gives "1.85".
     */
    public static String formatFactor(double value) {
        // "0.00" always prints two decimals, e.g. 2.0 gives "2.00".
        return formatFactor(value, 100, "0.00");
    }

    /**
     * Odds are cut (not rounded) to 1/precision first, e.g. precision 1000 keeps three digits; a
     * precision of 0 or less cuts nothing. pattern is a DecimalFormat pattern.
     */
    public static String formatFactor(double value, int precision, String pattern) {
        // Built from the decimal text, so 1.15 stays 1.15. Built from the double itself (1.1499..)
        // it would be cut to 1.14.
        BigDecimal factor = new BigDecimal(String.valueOf(value));
        if (precision > 0) {
            final BigDecimal scale = BigDecimal.valueOf(precision);
            // Kept at scale 10 after dividing back, so only the pattern decides how many digits
            // show.
            factor = factor.multiply(scale).setScale(0, RoundingMode.DOWN)
                    .divide(scale, 10, RoundingMode.DOWN);
        }
        return createFormat(pattern).format(factor);
    }

    /**
     * Whole sums lose their fraction: 100.0 gives "100", 100.5 gives "100.5".
     */
    public static String formatSumWithoutZero(double sum) {
        // E.g. 1234567.0 gives "1 234 567", with non-breaking spaces.
        return createFormat(DEFAULT_BALANCE_PATTERN).format(sum);
    }

    public static String formatSumWithoutZero(BigDecimal sum) {
        return createFormat(DEFAULT_BALANCE_PATTERN).format(sum);
    }

    /**
     * A typed decimal comma becomes a dot, so "10,5" parses as 10.5.
     */
    public static String removeComas(String value) {
        return value.replace(',', '.');
    }

    /**
     * Keeps at most digits signs after the dot, e.g. ("2.34567", 3) gives "2.345", or "2.346" when
     * round is set. Text without a dot or with fewer digits is returned as it is.
     */
    public static String cutSighsAfterDot(String value, int digits, boolean round) {
        final String number = removeComas(value);
        final int dot = number.indexOf('.');
        // This returns the original text, commas included: ("2,3", 3) gives "2,3". A text that is
        // cut always comes back with a dot.
        if (dot < 0 || number.length() - dot - 1 <= digits) {
            return value;
        }
        try {
            return new BigDecimal(number)
                    .setScale(digits, round ? RoundingMode.HALF_UP : RoundingMode.DOWN)
                    .toPlainString();
        } catch (NumberFormatException e) {
            // Text that BigDecimal cannot read is cut by characters instead, e.g. ("1.2.3456", 3)
            // gives "1.2.3".
            return number.substring(0, dot + 1 + digits);
        }
    }

    /**
     * A sum typed by the user; empty, a lone separator or anything unparsable counts as zero.
     */
    public static BigDecimal stringSumToBigDecimal(String sum) {
        if (TextUtils.isEmpty(sum)) {
            return BigDecimal.ZERO;
        }
        try {
            // A lone "." or "," throws here and so gives zero.
            return new BigDecimal(removeComas(sum));
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    /**
     * For text known to hold a number; only an empty text counts as zero.
     */
    public static BigDecimal stringNotEmptyToBigDecimal(String sum) {
        // Any other text that is not a number throws NumberFormatException.
        return TextUtils.isEmpty(sum) ? BigDecimal.ZERO : new BigDecimal(removeComas(sum));
    }

    public static double stringSumToDouble(String sum) {
        return stringSumToBigDecimal(sum).doubleValue();
    }

    private static DecimalFormat createFormat(String pattern) {
        // Fixed symbols keep the output independent of the device locale, which might otherwise
        // use ',' for the fraction.
        final DecimalFormatSymbols symbols = new DecimalFormatSymbols();
        symbols.setDecimalSeparator('.');
        symbols.setGroupingSeparator('\u00A0');
        final DecimalFormat format = new DecimalFormat(pattern, symbols);
        // HALF_UP makes 0.125 with two decimals show as "0.13"; DecimalFormat's default HALF_EVEN
        // gives "0.12".
        format.setRoundingMode(RoundingMode.HALF_UP);
        return format;
    }
}
