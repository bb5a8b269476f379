/*
 * Checks FormatUtils' money conversion, formatting and parsing, and the cutting of odds in each
 * display style.
 */
package com.evtetra.sportsbook.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.math.BigDecimal;

@RunWith(RobolectricTestRunner.class)
public class FormatUtilsTest {

    @Test
    public void kopecksAreShownInRoublesAndTypedRoublesGoBackToKopecks() {
        // 150050 kopecks / 100 = 1500.5 roubles.
        assertEquals(1500.5, FormatUtils.convertPenniesToRubbles(150050L), 0);
        // Thousands are grouped with a no-break space and the trailing zero of .50 is dropped.
        assertEquals("1\u00A0500.5", FormatUtils.formatBalance(FormatUtils.convertPenniesToRubbles(150050L)));
        assertEquals("1\u00A0500.5 \u20BD", FormatUtils.formatBalance(1500.5, "#,###.## \u20BD"));
        // 10.05 * 100 is 1004.999.. as a double; the stake must still be 1005 kopecks.
        assertEquals(1005L, FormatUtils.convertRubblesToPennies(FormatUtils.stringSumToDouble("10,05")));
    }

    @Test
    public void plainBetTextParsesBackAndBadInputCountsAsZero() {
        String text = FormatUtils.formatBet(new BigDecimal("1500.50"), false);

        assertEquals("1500.5", text);
        assertEquals(new BigDecimal("1500.5"), FormatUtils.stringSumToBigDecimal(text));
        // A lone separator parses to zero instead of failing.
        assertEquals(BigDecimal.ZERO, FormatUtils.stringSumToBigDecimal(","));
        assertEquals(0d, FormatUtils.stringSumToDouble(""), 0);
    }

    @Test
    public void oddsAreCutNotRoundedInEveryDisplayStyle() {
        // 1.857 is cut to 1.85 and not rounded up to 1.86.
        assertEquals("1.85", CoefficientUtils.format(1.857, 0));
        // The two expected values fit 2.3 − 1 = 1.3 and −1 / 1.3 = −0.7692…, each cut rather than
        // rounded.
        assertEquals("1.30", CoefficientUtils.format(2.3, 3));
        assertEquals("-0.769", CoefficientUtils.format(2.3, 4));
        assertEquals("3.885", FormatUtils.cutSighsAfterDot("3.8851", 3, false));
    }
}
