/*
 * Gives a balance stream, and a user's personal data looked up by user id, as Flowables.
 */
package com.evtetra.sportsbook.repository;

import com.evtetra.sportsbook.models.Balance;
import com.evtetra.sportsbook.models.http.responses.PersonalDataResponse;

import io.reactivex.Flowable;

public interface UserRepository {
	Flowable<Balance> getBalance();

	Flowable<PersonalDataResponse> getPersonalData(String userId);
}
