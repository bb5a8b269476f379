/*
 * Keeps only supported payment methods. After Gson mapping, entries of the deposit and withdraw
 * lists that are absent from Payments.sAvailableDepositMethods and
 * Payments.sAvailableWithdrawMethod are collected and removed in place. Example: deposit [a, x, b]
 * with {a, b} allowed becomes [a, b], in the same order.
 */
package com.evtetra.sportsbook.repository.fabrics;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.evtetra.sportsbook.models.Payments;
import com.evtetra.sportsbook.provider.GsonProvider;

import io.reactivex.Flowable;

import java.lang.reflect.Type;
import java.util.HashSet;
import java.util.Set;

public class PaymentsFactory {

    private static final Type paymentsType = new TypeToken<Payments>() {}.getType();

    public static Flowable<Payments> decode(JsonObject jsonObject) {
        Payments payments = GsonProvider.INSTANCE.fromJson(jsonObject, paymentsType);
        Set deposit = new HashSet<>(payments.getDeposit());
        deposit.removeAll(Payments.sAvailableDepositMethods);
        payments.getDeposit()
                .removeAll(deposit);
        Set withdraw = new HashSet<>(payments.getWithdraw());
        withdraw.removeAll(Payments.sAvailableWithdrawMethod);
        payments.getWithdraw()
                .removeAll(withdraw);
        return Flowable.just(payments);
    }
}
