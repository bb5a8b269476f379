/*
 * The contract for moving between login and registration screens, plus the status codes that
 * LoginActivity maps to fragments.
 */
package com.evtetra.sportsbook.ui.auth;

public interface RegisterFlow {

    void navigateWith(int status, boolean addToBackstack);
    void navigateWith(int status);

    /**
     * No fragment in LoginActivity maps to this code.
     */
    int GUEST_MODE_LOCAL = -1;
    /**
     * The codes ending in _LOCAL run from 100 to 104, apart from the 0 to 15 range.
     */
    int REGISTRATION_LOCAL = 100;
    int ACCOUNT_CONFIRM_LOCAL = 101;
    int CHANGE_PHONE_LOCAL = 102;
    int REMOVE_RESTRICTIONS_LOCAL = 103;
    int LOGIN_LOCAL = 104;
    int EMAIL_CONFIRMATION = 0;
    int PHONE_CONFIRMATION = 1;
    int SKYPE_CALL_REQUEST = 5;
    int SKYPE_WAITING = 6;
    int REGISTRATION_COMPLETED = 7;
    int REGISTRATION_COMPLETED_WITH_LIMITATIONS = 8;
    int ADDITIONAL_INFO = 9;
    int PASSPORT_DATA_CONFIRMATION = 10;
    int USER_IDENT_METHODS = 11;
    int IDENT_BY_SNILS_AND_INN = 12;
    int IDENT_BY_EVTETRA = 13;
    int IDENT_BY_EUROSET = 14;
    int WAIT_TSUPIS_RESPONSE = 15;
}
