/*
 * Keeps the signed-in account and its details in one place, on top of the account data manager.
 * addAccount creates the account if none exists and stores its token, phone and registration flag;
 * the peek and save methods read and write single values, with defaults where nothing usable is
 * stored. The user counts as logged in exactly when an account exists. logOut clears the announce,
 * favorite and coupon repositories and the fast-bet settings, then removes the account.
 * performAuthAction routes callers to their success callback or to the not-authenticated screen,
 * depending on that login state.
 */
package com.evtetra.sportsbook.auth;

import com.evtetra.sportsbook.db.coupon.CouponRepository;
import com.evtetra.sportsbook.db.favorite.FavoriteRepository;
import com.evtetra.sportsbook.repository.AnnounceRepository;
import com.evtetra.sportsbook.repository.managers.AccountDataManager;
import com.evtetra.sportsbook.repository.managers.PrivateDataManager;

public class AuthDelegate {

    public static final String USER_PHONE = "com.evtetra.sportsbook.user_phone";
    public static final String USER_SKYPE_LOGIN = "com.evtetra.sportsbook.user_skype_login";

    public static final int REGISTRATION_COMPLETE = 7;
    public static final int PARTIAL_REGISTRATION_COMPLETE = 8;

    private final AccountDataManager accountDataManager;
    private final AnnounceRepository announceRepository;
    private final FavoriteRepository favoriteRepository;
    private final CouponRepository couponRepository;
    private final PrivateDataManager privateDataManager;

    AuthDelegate(AccountDataManager accountDataManager,
                 AnnounceRepository announceRepository,
                 FavoriteRepository favoriteRepository,
                 CouponRepository couponRepository,
                 PrivateDataManager privateDataManager) {
        this.accountDataManager = accountDataManager;
        this.announceRepository = announceRepository;
        this.favoriteRepository = favoriteRepository;
        this.couponRepository = couponRepository;
        this.privateDataManager = privateDataManager;
    }

    /**
     * The account is created only if none exists, so a repeat call keeps the first login and
     * password but still overwrites the token and the registration flag. A null phone leaves any
     * stored phone unchanged.
     */
    public void addAccount(String loginOrPhone, String password, String token, String phone, int isFullRegistration) {
        if (!accountDataManager.accountExist()) {
            accountDataManager.createAccount(loginOrPhone, password);
        }
        if (phone != null) {
            accountDataManager.setAccountData(USER_PHONE, phone);
        }
        accountDataManager.setAuthToken(token);
        accountDataManager.setIsFullRegistration(isFullRegistration);
    }

    public void setAuthToken(String token) {
        accountDataManager.setAuthToken(token);
    }

    public String peekAuthToken() {
        return accountDataManager.getAuthToken();
    }

    public void setUserId(long userId) {
        // The id is stored as a decimal string under a fixed key, and peekUserId parses it back
        // from the same key.
        accountDataManager.setAccountData("com.evtetra.sportsbook.user_id", String.valueOf(userId));
    }

    public boolean checkFullRegistration() {
        return accountDataManager.isFullRegistration();
    }

    public long peekUserId() {
        // -1 means no usable id. If the stored value is missing or not a number, Long.parseLong
        // throws NumberFormatException (it does so for null too), and the catch keeps -1. For
        // example, "123" gives 123 and null gives -1.
        long userId = -1;
        try {
            userId = Long.parseLong(accountDataManager.getAccountData("com.evtetra.sportsbook.user_id"));
        } catch (NumberFormatException e) {
            //no action
        }
        return userId;
    }

    public String peekUserPhone() {
        return accountDataManager.getAccountData(USER_PHONE);
    }

    public void saveUserPhone(String phone) {
        accountDataManager.setAccountData(USER_PHONE, phone);
    }

    public void saveUserSkypeLogin(String skypeLogin) {
        accountDataManager.setAccountData(USER_SKYPE_LOGIN, skypeLogin);
    }

    public String peekUserSkypeLogin() {
        String skypeLogin = accountDataManager.getAccountData(USER_SKYPE_LOGIN);
        // A missing Skype login comes back as "", so callers never get null from this getter.
        if (skypeLogin == null) {
            skypeLogin = "";
        }

        return skypeLogin;
    }

    public boolean isLoggedIn() {
        return accountDataManager.accountExist();
    }

    public String getAccountName() {
        return accountDataManager.getAccountName();
    }

    public String getPassword() {
        return accountDataManager.getAccountPassword();
    }

    public void changePassword(String password) {
        accountDataManager.changeAccountPassword(password);
    }

    public void logOut() {
        // Cleanup runs only while an account exists, so a second logOut does nothing. The account
        // is removed last, which keeps isLoggedIn true until the repositories and fast-bet
        // settings have been reset.
        if (accountDataManager.accountExist()) {
            announceRepository.dispose();
            announceRepository.clearAnnounces();
            favoriteRepository.clearFavorites();
            couponRepository.clearCoupon();
            privateDataManager.saveFastBetState(false);
            privateDataManager.saveFastBet(0L);
            accountDataManager.removeAccount();
        }
    }

    public void performAuthAction(AuthSuccessCallback successCallback, NotAuthScreenCallback notAuthScreenCallback) {
        // Uses no failure callback, so a logged-out user only sees the not-authenticated screen.
        performAuthAction(successCallback, notAuthScreenCallback, null);
    }

    public void performAuthAction(AuthSuccessCallback successCallback, NotAuthScreenCallback notAuthScreenCallback, AuthFailureCallback authFailureCallback) {
        if (isLoggedIn()) {
            successCallback.onSuccess();
        } else {
            // The failure callback is optional and runs before the not-authenticated screen opens.
            // The success path calls neither of them.
            if (authFailureCallback != null) {
                authFailureCallback.onFailure();
            }
            notAuthScreenCallback.openNotAuthScreen();
        }
    }

    /**
     * A single object can implement all three callbacks and be passed for every argument of
     * performAuthAction.
     */
    public interface AuthActionCallback extends AuthSuccessCallback, NotAuthScreenCallback, AuthFailureCallback {}

    public interface NotAuthScreenCallback {
        void openNotAuthScreen();
    }

    public interface AuthSuccessCallback {
        void onSuccess();
    }

    public interface AuthFailureCallback {
        void onFailure();
    }
}
