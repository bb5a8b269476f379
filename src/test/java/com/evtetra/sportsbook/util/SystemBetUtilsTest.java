/*
 * Checks SystemBetUtils: which system types exist for a number of events, the one with the fewest
 * combinations, the system coefficient, and recovering the variation of a placed system from its
 * coefficient.
 */
package com.evtetra.sportsbook.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.evtetra.sportsbook.models.BetEvent;
import com.evtetra.sportsbook.models.MarketEvent;
import com.evtetra.sportsbook.models.SystemBetType;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SystemBetUtilsTest {

    @Test
    public void systemsForFourEventsAndTheCheapestOne() {
        // With 4 events: 2 of 4 gives C(4,2) = 6 combinations and 3 of 4 gives C(4,3) = 4.
        List<SystemBetType> types = SystemBetUtils.calculateBetTypes(4);

        assertEquals(Arrays.asList(new SystemBetType(2, 4, 6), new SystemBetType(3, 4, 4)), types);
        // The minimum is the type with the fewest combinations, 4 against 6.
        assertEquals(new SystemBetType(3, 4, 4), SystemBetUtils.findMinimumBetType(types));
        assertTrue(SystemBetUtils.calculateBetTypes(2).isEmpty());
        // Two events produce no type, and the minimum of an empty list is null.
        assertNull(SystemBetUtils.findMinimumBetType(SystemBetUtils.calculateBetTypes(2)));
    }

    @Test
    public void possibleWinOfTwoOfThreeIsTheSumOfItsExpresses() {
        List<MarketEvent> events = new ArrayList<>();
        for (String price : new String[]{"2.0", "3.0", "4.0"}) {
            MarketEvent event = new MarketEvent();
            event.setCurrentFactor(price);
            events.add(event);
        }

        // The coefficient works out to (6 + 8 + 12) / 3 = 26/3 per unit of stake.
        double factor = SystemBetUtils.calculateSystemCoefficient(events, new SystemBetType(2, 3, 3));

        // 300 split over 3 expresses of 100: 100*6 + 100*8 + 100*12 = 2600.
        assertEquals(2600, factor * 300, 1e-9);
    }

    @Test
    public void variationOfAPlacedSystemIsFoundFromItsCoefficient() {
        // A plain Gson fills BetEvent from JSON, so the key must be spelled coeficient as the
        // field is.
        Gson gson = new Gson();
        List<BetEvent> events = new ArrayList<>();
        for (double factor : new double[]{2, 3, 4, 5}) {
            events.add(gson.fromJson("{\"coeficient\":" + factor + "}", BetEvent.class));
        }

        // 3 of 4: (24 + 30 + 40 + 60) / 4 = 38.5; 2 of 4 would be 71 / 6.
        assertEquals(3, SystemBetUtils.calculateVariationLength(events, 38.5));
        // Pairs: 2·3 + 2·4 + 2·5 + 3·4 + 3·5 + 4·5 = 71, spread over 6 combinations.
        assertEquals(2, SystemBetUtils.calculateVariationLength(events, 71 / 6d));
    }
}
