/*
 * Gson-mapped holder for a reply with a result string and its result_text. Both are kept as raw
 * strings, with plain getters and setters and no checks.
 */
package com.evtetra.sportsbook.models.swarm.response;

import com.google.gson.annotations.SerializedName;

public class BetResponse {

	@SerializedName("result")
	private String result;
	@SerializedName("result_text")
	private String resultText;

	public String getResult() {
		return result;
	}

	public void setResult(String result) {
		this.result = result;
	}

	public String getResultText() {
		return resultText;
	}

	public void setResultText(String resultText) {
		this.resultText = resultText;
	}
}
