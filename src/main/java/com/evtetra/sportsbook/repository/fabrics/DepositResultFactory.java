/*
 * Maps the whole response object onto ResponseResult with the shared Gson instance and emits it as
 * the only item of a Flowable, without checking or filtering any field.
 */
package com.evtetra.sportsbook.repository.fabrics;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.evtetra.sportsbook.models.ResponseResult;
import com.evtetra.sportsbook.provider.GsonProvider;

import io.reactivex.Flowable;

import java.lang.reflect.Type;

public class DepositResultFactory {
    
    private static final Type responseResultType = new TypeToken<ResponseResult>(){}.getType();
    
    public static Flowable<ResponseResult> decode(JsonObject jsonObject) {
        ResponseResult responseResult = GsonProvider.INSTANCE.fromJson(jsonObject, responseResultType);
        return Flowable.just(responseResult);
    }
}
