/*
 * Gson model of withdrawal details: an action, a method, a list of name/value fields, a numeric
 * code and an error text, all exposed through plain getters and setters.
 */
package com.evtetra.sportsbook.models.swarm.response;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class WithdrawDetailsResponse {

	@SerializedName("action")
	private String action;
	@SerializedName("method")
	private String method;
	/**
	 * Starts as an empty list, so getFields is non-null when the fields key is absent, unless
	 * setFields is given null.
	 */
	@SerializedName("fields")
	private List<WithdrawFieldResponse> fields = new ArrayList<>();
	@SerializedName("code")
    private int code;
    @SerializedName("error")
    private String error;

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    /**
     * Returns the live list, so changes made through it alter this object.
     */
    public List<WithdrawFieldResponse> getFields() {
        return fields;
    }

    public void setFields(List<WithdrawFieldResponse> fields) {
        this.fields = fields;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }
}
