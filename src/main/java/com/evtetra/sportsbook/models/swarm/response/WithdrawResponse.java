/*
 * Gson wrapper of a withdrawal reply. Details start as an empty object, so getDetails is non-null
 * when that key is absent.
 */
package com.evtetra.sportsbook.models.swarm.response;

import com.google.gson.annotations.SerializedName;

public class WithdrawResponse {

	/**
	 * Boxed Integer, so a missing result key reads as null rather than 0.
	 */
	@SerializedName("result")
	private Integer result;
	/**
	 * Typed Object so any JSON type fits: Gson turns a string into String, a number into Double
	 * and an object into a Map.
	 */
	@SerializedName("result_text")
	private Object resultText;
	@SerializedName("details")
	private WithdrawDetailsResponse details = new WithdrawDetailsResponse();

    public Integer getResult() {
        return result;
    }

    public void setResult(Integer result) {
        this.result = result;
    }

    public Object getResultText() {
        return resultText;
    }

    public void setResultText(Object resultText) {
        this.resultText = resultText;
    }

    public WithdrawDetailsResponse getDetails() {
        return details;
    }

    public void setDetails(WithdrawDetailsResponse details) {
        this.details = details;
    }
}
