package com.evtetra.sportsbook.util;

import com.evtetra.sportsbook.models.BetEvent;
import com.evtetra.sportsbook.models.MarketEvent;
import com.evtetra.sportsbook.models.SystemBetType;

import java.util.ArrayList;
import java.util.List;

/**
 * System bets ("k of n"): the stake is split evenly over every combination of k of the n events,
 * and each combination is an express. The system coefficient is the mean of the combinations'
 * coefficients, so the possible win (all events won) is that coefficient times the total stake.
 */
public final class SystemBetUtils {

    private SystemBetUtils() {
    }

    /**
     * Every system for n events: k from 2 to n - 1 (k = n would be an express), each with its
     * number of combinations. Fewer than 3 events give none.
     */
    public static List<SystemBetType> calculateBetTypes(int selectedEvents) {
        final List<SystemBetType> types = new ArrayList<>();
        for (int k = 2; k < selectedEvents; k++) {
            // Four events give 2 of 4 with 6 combinations and 3 of 4 with 4.
            types.add(new SystemBetType(k, selectedEvents, (int) combinations(selectedEvents, k)));
        }
        return types;
    }

    /**
     * The system with the fewest combinations, i.e. the smallest total stake for a given nominal;
     * on a tie the smaller k. null for an empty list.
     */
    public static SystemBetType findMinimumBetType(List<SystemBetType> types) {
        SystemBetType minimum = null;
        for (SystemBetType type : types) {
            if (minimum == null || type.getValue() < minimum.getValue()) {
                minimum = type;
            }
        }
        return minimum;
    }

    /**
     * Parses each event's current factor after removeComas; a string that still is not a number
     * throws NumberFormatException.
     */
    public static double calculateSystemCoefficient(List<MarketEvent> events, SystemBetType type) {
        final double[] factors = new double[events.size()];
        for (int i = 0; i < factors.length; i++) {
            factors[i] = Double.parseDouble(FormatUtils.removeComas(events.get(i).getCurrentFactor()));
        }
        return systemCoefficient(factors, type.getMinNumberOfEvents());
    }

    /**
     * The k of a placed system bet, found as the k whose system coefficient over the bet's events
     * comes closest to the bet's coefficient.
     */
    public static int calculateVariationLength(List<BetEvent> events, double k) {
        final int n = events.size();
        final double[] factors = new double[n];
        for (int i = 0; i < n; i++) {
            factors[i] = events.get(i).getFactor();
        }
        // With fewer than 3 events the loop never runs and this value is returned; on equal
        // distances the smaller size is kept.
        int variation = Math.min(2, n);
        double bestDistance = Double.MAX_VALUE;
        for (int size = 2; size < n; size++) {
            final double distance = Math.abs(systemCoefficient(factors, size) - k);
            if (distance < bestDistance) {
                bestDistance = distance;
                variation = size;
            }
        }
        return variation;
    }

    /**
     * Sum of the products of every size-element combination of factors, divided by their number.
     */
    private static double systemCoefficient(double[] factors, int size) {
        // sums[j] = sum of the products of all j-element combinations of the factors seen so far.
        final double[] sums = new double[size + 1];
        sums[0] = 1;
        for (double factor : factors) {
            // j runs downwards so sums[j - 1] does not yet include this factor; run upwards, a
            // factor would be multiplied by itself.
            for (int j = size; j >= 1; j--) {
                sums[j] += sums[j - 1] * factor;
            }
        }
        // Factors 2, 3, 4 with size 2: sums[2] = 6 + 8 + 12 = 26, over 3 combinations gives 8.67.
        return sums[size] / combinations(factors.length, size);
    }

    private static long combinations(int n, int k) {
        long result = 1;
        for (int i = 1; i <= k; i++) {
            // Multiplying before dividing keeps it exact, since after step i the result is C(n - k
            // + i, i). C(5, 2): 4, then 4 * 5 / 2 = 10.
            result = result * (n - k + i) / i;
        }
        return result;
    }
}
