package com.evtetra.sportsbook.models.swarm.response;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of an error reply carrying only the request id; it stays 0 when "rid" is absent.
 */
public class SwarmErrorResponse {

    @SerializedName("rid") //Уникальный идентификатор, указанный в исходном запросе
    private long requestId = 0;

}
