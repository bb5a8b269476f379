package com.evtetra.sportsbook.ui.splash;

import android.net.Uri;

import com.evtetra.sportsbook.models.UpdateAppResponse;
import com.arellomobile.mvp.MvpView;

/**
 * Where the start-up screen sends the user once SplashPresenter has made its checks.
 */
public interface SplashView extends MvpView {
    /**
     * The whole update response is passed on, so the update screen can show what the start-up
     * check returned.
     */
    void openUpdateScreen(UpdateAppResponse response);

    void openWelcomeScreen();

    void openMainScreen();

    /**
     * status is the registration status the login screen opens with.
     */
    void openLoginScreen(int status);

    /**
     * registrationStatus is the user's registration status, -1 for a guest.
     */
    void openDeepLink(Uri uri, int registrationStatus);
}
