package com.evtetra.sportsbook.repository.fabrics;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.evtetra.sportsbook.models.http.responses.ChangePasswordResponse;
import com.evtetra.sportsbook.provider.GsonProvider;

import io.reactivex.Flowable;

import java.lang.reflect.Type;

public class ChangePasswordFabric {

    private static final Type changePasswordResponseType = new TypeToken<ChangePasswordResponse>() {}.getType();

    /**
     * Maps the whole response object onto ChangePasswordResponse and wraps it in Flowable without
     * checking its fields.
     */
    public static Flowable<ChangePasswordResponse> decode(JsonObject jsonResponse) {
        ChangePasswordResponse response = GsonProvider.INSTANCE.fromJson(jsonResponse, changePasswordResponseType);
        return Flowable.just(response);
    }
}
