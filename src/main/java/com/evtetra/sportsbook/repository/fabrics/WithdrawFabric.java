/*
 * Turns a withdraw reply or a tax calculation reply, given as a Gson JsonObject, into its model
 * through the shared GsonProvider instance, and wraps that single model in a Flowable so callers
 * can chain it into RxJava streams.
 */
package com.evtetra.sportsbook.repository.fabrics;

import com.google.gson.JsonObject;
import com.evtetra.sportsbook.models.swarm.response.WithdrawResponse;
import com.evtetra.sportsbook.provider.GsonProvider;
import com.evtetra.sportsbook.ui.main.account.withdraw.tax.TaxCalcResponse;

import io.reactivex.Flowable;

public class WithdrawFabric {

    public static Flowable<WithdrawResponse> decode(JsonObject jsonObject) {
        return Flowable.just(GsonProvider.INSTANCE.fromJson(jsonObject, WithdrawResponse.class));
    }

    public static Flowable<TaxCalcResponse> decodeTax(JsonObject jsonObject) {
        return Flowable.just(GsonProvider.INSTANCE.fromJson(jsonObject, TaxCalcResponse.class));
    }

}
