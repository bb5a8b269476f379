/*
 * Generic Gson envelope that pairs an integer code with a payload of type T, read from the data
 * key.
 */
package com.evtetra.sportsbook.models.http.responses;

import com.google.gson.annotations.SerializedName;

public class HttpResponse<T> {

    /**
     * Public key names, so other code can refer to the same JSON keys that the annotations below
     * use.
     */
    public static final String CODE = "code";
    public static final String DATA = "data";
    public static final String MESSAGE = "message";

    @SerializedName(CODE)
    private int code;

    /**
     * T is resolved only when Gson is given the full parameterized type; otherwise data is parsed
     * as generic maps or lists.
     */
    @SerializedName(DATA)
    private T data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
