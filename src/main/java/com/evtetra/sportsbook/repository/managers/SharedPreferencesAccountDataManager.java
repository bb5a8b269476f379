/*
 * Stores account details in their own private SharedPreferences file: name and password under
 * fixed keys, the token, the full registration flag, and free-form entries under any key the
 * caller passes. Writes go through apply, so they return before reaching disk, and string reads
 * give null when nothing was stored.
 */
package com.evtetra.sportsbook.repository.managers;

import android.content.Context;
import android.content.SharedPreferences;

public final class SharedPreferencesAccountDataManager implements AccountDataManager {
    private final SharedPreferences prefs;

    public SharedPreferencesAccountDataManager(Context context) {
        this.prefs = context.getSharedPreferences("com.evtetra.sportsbook.account", Context.MODE_PRIVATE);
    }

    @Override
    public final void createAccount(String username, String password) {
        // Both values go in one edit, so they are committed together.
        this.prefs.edit().putString("com.evtetra.sportsbook.account.username", username).putString("com.evtetra.sportsbook.account.password", password).apply();
    }

    @Override
    public final void setAccountData(String key, String value) {
        // Caller keys share the file with the fixed keys, so a matching key can overwrite name,
        // password or token.
        this.prefs.edit().putString(key, value).apply();
    }

    @Override
    public final void changeAccountPassword(String newPassword) {
        this.prefs.edit().putString("com.evtetra.sportsbook.account.password", newPassword).apply();
    }

    @Override
    public final void setAuthToken(String token) {
        this.prefs.edit().putString("com.evtetra.sportsbook.account.token", token).apply();
    }

    @Override
    public final String getAuthToken() {
        // Null until a token is set, and again after removeAccount.
        return this.prefs.getString("com.evtetra.sportsbook.account.token", null);
    }

    @Override
    public final String getAccountData(String key) {
        return this.prefs.getString(key, null);
    }

    @Override
    public final String getAccountPassword() {
        return this.prefs.getString("com.evtetra.sportsbook.account.password", null);
    }

    @Override
    public final String getAccountName() {
        return this.prefs.getString("com.evtetra.sportsbook.account.username", null);
    }

    @Override
    public final void removeAccount() {
        // Wipes the whole file, including token, status flag and free-form entries, not just name
        // and password.
        this.prefs.edit().clear().apply();
    }

    @Override
    public final void setIsFullRegistration(int accountStatus) {
        // Only status 7 counts as full registration; any other code stores false.
        boolean b = accountStatus == 7;
        this.prefs.edit().putBoolean("com.evtetra.sportsbook.account.status", b).apply();
    }

    @Override
    public final boolean isFullRegistration() {
        // With nothing stored, the account is taken as fully registered.
        return this.prefs.getBoolean("com.evtetra.sportsbook.account.status", true);
    }

    @Override
    public final boolean accountExist() {
        // Needs both name and password keys; the token is not checked.
        return this.prefs.contains("com.evtetra.sportsbook.account.username") && this.prefs.contains("com.evtetra.sportsbook.account.password");
    }
}
