/*
 * Decodes free bets from either a "bonuses" or a "details" array into a list of FreeBet emitted
 * once through a Flowable, and can prepend the bonus balance as an extra entry. A key that exists
 * but is not an array gives an empty list. A response with neither key throws
 * FreeBetsIllegalStateException from decode itself, before any Flowable exists.
 */
package com.evtetra.sportsbook.repository.fabrics;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.evtetra.sportsbook.models.FreeBet;
import com.evtetra.sportsbook.provider.GsonProvider;

import io.reactivex.Flowable;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class FreeBetsFabric {

    private static final Type freeBetListType = new TypeToken<List<FreeBet>>() {}.getType();
    public static final String BONUS_MONEY = "Bonus Money";

    public static Flowable<List<FreeBet>> decode(JsonObject jsonResponse) {
        // When both keys exist, "bonuses" is used and "details" is never read.
        if (jsonResponse.has("bonuses")) {
            JsonElement bonuses = jsonResponse.get("bonuses");
            if (bonuses.isJsonArray()) {
                bonuses = jsonResponse.getAsJsonArray("bonuses");
                List<FreeBet> freeBets = parseFreeBets((JsonArray) bonuses);
                return Flowable.just(freeBets);
            } else {
                List<FreeBet> freeBets = new ArrayList<>();
                return Flowable.just(freeBets);
            }
        } else if (jsonResponse.has("details")) {
            JsonElement freebets = jsonResponse.get("details");
            if (freebets.isJsonArray()) {
                freebets = jsonResponse.getAsJsonArray("details");
                List<FreeBet> freeBets = parseFreeBets((JsonArray) freebets);
                return Flowable.just(freeBets);
            } else {
                List<FreeBet> freeBets = new ArrayList<>();
                return Flowable.just(freeBets);
            }
        } else {
            throw new FreeBetsIllegalStateException();
        }
    }

    private static List<FreeBet> parseFreeBets(JsonArray jsonArray) {
        return GsonProvider.INSTANCE.fromJson(jsonArray, freeBetListType);
    }

    /**
     * Works on a copy, so the passed list is unchanged. A positive balance adds an entry named
     * BONUS_MONEY at index 0 with the balance divided by 100, so 2550 becomes 25.5; a zero or
     * negative balance adds nothing.
     */
    public static List<FreeBet> checkOnBonusBalance(List<FreeBet> freeBets, long bonusBalance) {
        List<FreeBet> result = new ArrayList<>(freeBets);
        if (bonusBalance > 0) {
            FreeBet bonusPseudoFreebet = new FreeBet();
            bonusPseudoFreebet.setName(BONUS_MONEY);
            bonusPseudoFreebet.setAmount(bonusBalance / 100f);
            result.add(0, bonusPseudoFreebet);
        }
        return result;
    }

    public static class FreeBetsIllegalStateException extends IllegalStateException {

        FreeBetsIllegalStateException() {
            super("freeBets not found");
        }
    }
}
