/*
 * Converts a decimal betting coefficient into a display string for one of several odds styles
 * chosen by an integer id. Most styles first subtract one through a string-based helper, and
 * fractional odds use a recursive search for a numerator and denominator.
 */
package com.evtetra.sportsbook.util;

public class CoefficientUtils {

    /**
     * Double.parseDouble throws NumberFormatException for text that is not a number.
     */
    public static String format(String stringCoefficient, int id) {
        return format(Double.parseDouble(stringCoefficient), id);
    }

    public static String format(Double coeffValue, int id) {
        String result;
        switch (id) {
            case 0: // Европейская
                result = FormatUtils.formatFactor(coeffValue);
                break;
            case 1: // Английская
                coeffValue = subtractOne(coeffValue);
                // Whole results print over 1, so 3.0 becomes 2.0 and then "2/1".
                if (coeffValue % 1d == 0) {
                    result = (int) ((double) coeffValue) + "/1";
                } else {
                    result = toFractionString(coeffValue, coeffValue, null, null);
                }
                break;
            case 2: // Американская
                // 3 -> '+200'
                if (coeffValue > 2) {
                    coeffValue = subtractOne(coeffValue);
                    result = "+" + (int) (100 * coeffValue);
                } else if (coeffValue == 1) {
                    result = "1";
                } else {
                    coeffValue = -100 / subtractOne(coeffValue);
                    result = String.valueOf((int) (double) coeffValue);
                }
                break;
            case 3:
                coeffValue = subtractOne(coeffValue);
                result = FormatUtils.formatFactor(coeffValue, 100, "##0.00");
                break;
            case 4:
                coeffValue = subtractOne(coeffValue);
                // Values up to one stay as they are; larger ones become -1/value, so 3.0 gives 2
                // and then -0.5.
                if (coeffValue <= 1) {
                    result = FormatUtils.formatFactor(coeffValue, 1000, "##0.000");
                } else {
                    result = FormatUtils.formatFactor((Double) (-1 / coeffValue), 1000, "##0.000");
                }
                break;
            case 5:
                coeffValue = subtractOne(coeffValue);
                // This is the mirror of the previous case: 1.5 gives 0.5, which becomes -1/0.5 =
                // -2.
                if (coeffValue >= 1) {
                    result = FormatUtils.formatFactor(coeffValue, 1000, "##0.000");
                } else {
                    result = FormatUtils.formatFactor((Double) (-1 / coeffValue), 1000, "##0.000");
                }
                break;
            default:
                result = FormatUtils.formatFactor(coeffValue);
        }


        return result;
    }

    /**
     * Numerator and denominator swap roles on each recursive call while the fractional remainder
     * is inverted. For example, 1.5 gives nextFrac 2 and denominator 2, and round(1.5*2)=3
     * reproduces 1.5 exactly, so the result is "3/2". Recursion stops only when result/denominator
     * equals eventCoef exactly.
     */
    private static String toFractionString(Double eventCoef, Double frac, Long numerator, Long denominator) {
        Long realNumerator = numerator != null ? numerator : 1;
        Long realDenominator = denominator != null ? denominator : 0;
        Double nextFrac = 1 / (frac %1);
        Long nextNumerator = realNumerator * (Long) (long) (int) (double) nextFrac;
        Long nextDenominator = realDenominator + nextNumerator;
        Long result = Math.round(eventCoef * nextDenominator);

        return eventCoef.equals((double) result / nextDenominator) ? (result + "/" + nextDenominator) :
                CoefficientUtils.toFractionString(eventCoef, nextFrac, nextDenominator, realNumerator);
    }

    /**
     * Non-whole values keep their original decimal digits as text after the reduced integer part,
     * so 2.1 yields 1.1 instead of the binary rounding result 1.1000000000000001.
     */
    private static double subtractOne(double source) {
        double result;

        if (source != (int) source) {
            String format = String.valueOf(source);
            result = Double.parseDouble(String.valueOf((int) source - 1) + "." + format.split("\\.")[1]);
        } else {
            result = source - 1.0;
        }

        return result;
    }
}
