package com.evtetra.sportsbook.ui.auth;

import com.evtetra.sportsbook.models.PersonalData;
import com.evtetra.sportsbook.models.http.requests.PassportDataRequest;
import com.evtetra.sportsbook.models.http.requests.SnilsAndInnRequest;
import com.evtetra.sportsbook.models.http.requests.SubmitItemTypeRequest;
import com.evtetra.sportsbook.provider.BackendRule;
import com.evtetra.sportsbook.provider.RepositoryProvider;

/**
 * Test helper: brings the seed user mid-registration (status 10) to a later step through the same
 * HTTP calls the earlier screens make, and leaves her logged in.
 */
public final class RegistrationSteps {

    /**
     * No instances: only the static steps are used.
     */
    private RegistrationSteps() {
    }

    /** Logs in and submits the passport data: status 11, the identification methods. */
    public static String passportDone(BackendRule backend) {
        // Each step calls the one before it, so a later step runs all the earlier requests on the
        // backend.
        String token = backend.logIn("petrova@example.ru", "Secret456");
        PersonalData data = new PersonalData();
        data.setDocSeries("4512");
        data.setDocNum("654321");
        data.setIssueDate("10.12.2012");
        data.setIssuePlace("ОВД Арбат г. Москвы");
        data.setCodePlace("770-002");
        data.setGender("FEMALE");
        data.setBirthplace("г. Тула");
        data.setRegion("Москва");
        data.setLocality("Москва");
        data.setStreet("Арбат");
        data.setHouse("5");
        // blockingFirst waits for the reply, so the next step runs after the status has changed.
        RepositoryProvider.provideHttpRepository().submitPersonalData(new PassportDataRequest(token, data)).blockingFirst();
        return token;
    }

    /** As passportDone, then picks this identification method (3 SNILS + INN: status 12; 2 Skype: status 5). */
    public static String identTypeChosen(BackendRule backend, int identType) {
        String token = passportDone(backend);
        // Only 3 leads on to innSubmitted; 2 stops at its own status.
        RepositoryProvider.provideHttpRepository().submitIdentType(new SubmitItemTypeRequest(token, identType)).blockingFirst();
        return token;
    }

    /** As identTypeChosen with SNILS + INN, then submits the INN: status 13, the check's wait. */
    public static void innSubmitted(BackendRule backend) {
        String token = identTypeChosen(backend, 3);
        // The SNILS is passed empty; only the INN is filled in.
        RepositoryProvider.provideHttpRepository().submitInnSnils(new SnilsAndInnRequest(token, "", "771234567890")).blockingFirst();
    }
}
