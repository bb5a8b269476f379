/*
 * Builds the JSON for a Swarm "deposit" command. It carries the amount, the payment service name
 * and three return addresses, which the payment side uses after success, cancel or failure.
 */
package com.evtetra.sportsbook.ui.main.account.deposit;

import com.google.gson.JsonObject;
import com.evtetra.sportsbook.models.swarm.request.SwarmRequest;
import com.evtetra.sportsbook.util.Swarm;

public class DepositRequest extends SwarmRequest {

	private final long amount;
	private final String service;

	/**
	 * The constructor is package-private, so only this package can create requests. The amount is
	 * sent as given, with no range check here.
	 */
	DepositRequest(long amount, String service) {
		this.amount = amount;
		this.service = service;
	}

	@Override
	public String toJsonString() {
		// The success and fail addresses add a message query parameter next to refresh=1. The
		// cancel address carries refresh=1 only.
		JsonObject statusUrls = new JsonObject();
		statusUrls.addProperty("success", "http://bookmaker.example?refresh=1&message=%D0%A3%D1%81%D0%BF%D0%B5%D1%88%D0%BD%D0%BE");
		statusUrls.addProperty("cancel", "http://bookmaker.example?refresh=1");
		statusUrls.addProperty("fail", "http://bookmaker.example?refresh=1&message=%D0%9D%D0%B5%20%D1%83%D0%B4%D0%B0%D0%BB%D0%BE%D1%81%D1%8C%20%D0%BE%D1%81%D1%83%D1%89%D0%B5%D1%81%D1%82%D0%B2%D0%B8%D1%82%D1%8C%20%D0%B4%D0%B5%D0%BF%D0%BE%D0%B7%D0%B8%D1%82");

		// requestId is inherited from SwarmRequest and is sent as the rid field.
		return Swarm.with("deposit")
				.rid(requestId)
				.param("amount", amount)
				.param("service", service)
				.param("status_urls", statusUrls)
				.toString();
	}
}
