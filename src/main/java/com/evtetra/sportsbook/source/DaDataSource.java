/*
 * Declares one Retrofit POST call whose request body is a DaDataRequest and whose result arrives
 * as a Flowable of DaDataResponse.
 */
package com.evtetra.sportsbook.source;

import com.evtetra.sportsbook.models.http.requests.DaDataRequest;
import com.evtetra.sportsbook.models.http.responses.DaDataResponse;

import io.reactivex.Flowable;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The address-suggestion service.
 */
public interface DaDataSource {

    /**
     * The path is relative to the base URL the Retrofit instance is built with.
     */
    @POST("suggest/address")
    Flowable<DaDataResponse> getSuggestions(@Body DaDataRequest request);
}
