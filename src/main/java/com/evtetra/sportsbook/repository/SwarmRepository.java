/*
 * Describes a connection that can be opened, closed and checked, and that answers each
 * SwarmRequest with a stream of JsonObject.
 */
package com.evtetra.sportsbook.repository;

import com.google.gson.JsonObject;
import com.evtetra.sportsbook.models.swarm.request.SwarmRequest;

import io.reactivex.Flowable;

public interface SwarmRepository {

	boolean isConnectionOpened();

	Flowable<JsonObject> fetchFlowableSwarmData(SwarmRequest swarmRequest);

	void closeConnection();

	void openConnection();

}
