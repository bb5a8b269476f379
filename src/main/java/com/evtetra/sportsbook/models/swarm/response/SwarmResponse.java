/*
 * Gson envelope for a reply: a status code, the request id echoed back, an unparsed data payload
 * and an error message. Callers compare getCode with the constants below and parse getJsonData
 * themselves.
 */
package com.evtetra.sportsbook.models.swarm.response;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

public class SwarmResponse {

    /* Cashout rejected  */
    public static final int SWARM_RESPONSE_CASHOUT_REJECTED = 1013;

    /* Successful action: OK */
    public static final int SWARM_SUCCESS_CODE = 0;

    public static final int UNSPECIFIED_REQUEST_ID = 0;

    @SerializedName("code")
    private int code;

    /**
     * Stays at UNSPECIFIED_REQUEST_ID (0) when the reply has no rid key, because Gson leaves the
     * initializer value in place.
     */
    @SerializedName("rid") //Уникальный идентификатор, указанный в исходном запросе
    private long requestId = UNSPECIFIED_REQUEST_ID;

    /**
     * Kept as a raw JsonElement, so an object, array or primitive is accepted without parsing,
     * although setJsonData takes only an object.
     */
    @SerializedName("data")
    private JsonElement data;

    @SerializedName("errorMsg")
    String errorMsg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public long getRequestId() {
        return requestId;
    }

    public void setRequestId(long requestId) {
        this.requestId = requestId;
    }

    public void setJsonData(JsonObject data) {
        this.data = data;
    }

    public JsonElement getJsonData() {
        return data;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

}
