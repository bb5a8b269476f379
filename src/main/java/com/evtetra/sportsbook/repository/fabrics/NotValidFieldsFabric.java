/*
 * Turns the error body of a Retrofit HttpException into a map from string keys to lists of
 * InnResponse.ErrorMessage. Any failure while reading or parsing is logged and gives null, so
 * callers must check for null.
 */
package com.evtetra.sportsbook.repository.fabrics;

import com.google.gson.reflect.TypeToken;
import com.evtetra.sportsbook.models.http.responses.InnResponse;
import com.evtetra.sportsbook.provider.GsonProvider;
import com.evtetra.sportsbook.util.Logger;

import java.util.List;
import java.util.Map;

import retrofit2.HttpException;

public class NotValidFieldsFabric {

    public static Map<String, List<InnResponse.ErrorMessage>> decode(HttpException nse) {
        try {
            String stringJson = nse.response().errorBody().string();
            return GsonProvider.INSTANCE.fromJson(stringJson, new TypeToken<Map<String, List<InnResponse.ErrorMessage>>>() {}.getType());
        } catch (Exception e) {
            Logger.e(e);
            return null;
        }
    }
}
