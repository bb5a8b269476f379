/*
 * Holds the deposit and withdrawal method identifiers and per-method limits from a server
 * response, filled by Gson through the SerializedName keys. getPriority gives each known method
 * type a rank. sortMethods uses that rank to return a display-ordered copy of any method list. Two
 * static lists fix which method types the client supports for deposits and for withdrawals.
 * getDeposit and getWithdraw turn an absent list into an empty one.
 */
package com.evtetra.sportsbook.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

public class Payments {
    public static final String TYPE_CARD = "cupis_card";
    public static final String TYPE_BEELINE = "cupis_beeline";
    public static final String TYPE_MTS = "cupis_mts";
    public static final String TYPE_TELE2 = "cupis_tele2";
    public static final String TYPE_MEGAFON = "cupis_megafon";
    public static final String TYPE_QIWI = "cupis_qiwi";
    public static final String TYPE_WALLET = "cupis_wallet";
    public static final String TYPE_EVTETRA = "cupis_evtetra";
    public static final String TYPE_BANK = "cupis_bank_account";
    @SerializedName("deposit")
    private final List<String> depositMethods;
    @SerializedName("withdraw")
    private final List<String> withdrawMethods;
    @SerializedName("limits")
    private Map<String, PaymentLimit> limits;

    /**
     * Sorts ascending by rank, so a lower number comes first. Subtraction cannot overflow because
     * every rank is between 0 and 99.
     */
    private static final Comparator<String> priorityComparator = (first, second) -> getPriority(first) - getPriority(second);

    public Payments(List<String> depositMethods, List<String> withdrawMethods, Map<String, PaymentLimit> limits) {
        this.depositMethods = depositMethods;
        this.withdrawMethods = withdrawMethods;
        this.limits = limits;
    }

    /**
     * TYPE_CARD ranks 0 and sorts first, TYPE_BANK ranks 8, and any unknown string ranks 99, so it
     * falls after every known type. A switch on a null String throws NullPointerException.
     */
    public static int getPriority(String methodType) {
        switch (methodType) {
            case TYPE_CARD:
                return 0;
            case TYPE_WALLET:
                return 1;
            case TYPE_QIWI:
                return 2;
            case TYPE_EVTETRA:
                return 3;
            case TYPE_MTS:
                return 4;
            case TYPE_MEGAFON:
                return 5;
            case TYPE_TELE2:
                return 6;
            case TYPE_BEELINE:
                return 7;
            case TYPE_BANK:
                return 8;
            default:
                return 99;
        }
    }

    /**
     * The order of this list is not the display order; pass it through sortMethods for that.
     * TYPE_BANK appears only in the withdrawal list.
     */
    public static final List<String> sAvailableDepositMethods = Collections.unmodifiableList(Arrays.asList(
            TYPE_CARD,
            TYPE_BEELINE,
            TYPE_MTS,
            TYPE_MEGAFON,
            TYPE_TELE2,
            TYPE_EVTETRA,
            TYPE_WALLET,
            TYPE_QIWI
    ));

    public static final List<String> sAvailableWithdrawMethod = Collections.unmodifiableList(Arrays.asList(
            TYPE_CARD,
            TYPE_EVTETRA,
            TYPE_WALLET,
            TYPE_QIWI,
            TYPE_BANK
    ));

    public List<String> getDeposit() {
        // When the response omitted the key, this returns a new empty list on every call, so
        // anything added to it is not kept.
        return depositMethods != null ? depositMethods : new ArrayList<>();
    }

    public List<String> getWithdraw() {
        return withdrawMethods != null ? withdrawMethods : new ArrayList<>();
    }

    /**
     * Copies first, so the caller's list is left unchanged even if it is one of the unmodifiable
     * static lists. Example: [TYPE_QIWI, "x", TYPE_CARD] has ranks 2, 99 and 0 and becomes
     * [TYPE_CARD, TYPE_QIWI, "x"]. Collections.sort is stable, so unknown types keep their
     * relative order.
     */
    public List<String> sortMethods(List<String> methods) {
        ArrayList<String> sortedList = new ArrayList<>(methods);
        Collections.sort(sortedList, priorityComparator);
        return sortedList;
    }

    /**
     * Unlike the list getters, this returns null when the response has no limits key.
     */
    public Map<String, PaymentLimit> getLimit() {
        return limits;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Payments payments = (Payments) o;

        return depositMethods.equals(payments.depositMethods)
                && withdrawMethods.equals(payments.withdrawMethods)
                && limits.equals(payments.limits);
    }

    @Override
    public int hashCode() {
        int result = depositMethods.hashCode();
        result = 31 * result + withdrawMethods.hashCode();
        result = 31 * result + limits.hashCode();
        return result;
    }
}
