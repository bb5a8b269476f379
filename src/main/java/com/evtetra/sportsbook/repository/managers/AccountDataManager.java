/*
 * Defines storage for an account's name, password, auth token, free-form key values and full
 * registration state, with a check for whether an account is stored.
 */
package com.evtetra.sportsbook.repository.managers;

public interface AccountDataManager {
    void createAccount(String username, String password);

    void setAccountData(String key, String value);

    void changeAccountPassword(String password);

    void setAuthToken(String token);

    String getAuthToken();

    String getAccountData(String key);

    String getAccountPassword();

    String getAccountName();

    void removeAccount();

    /**
     * Takes a raw status code, which the implementation maps to a stored boolean.
     */
    void setIsFullRegistration(int status);

    boolean isFullRegistration();

    boolean accountExist();
}
