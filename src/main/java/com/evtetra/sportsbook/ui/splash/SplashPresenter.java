package com.evtetra.sportsbook.ui.splash;

import android.net.Uri;

import com.evtetra.sportsbook.auth.AuthDelegate;
import com.evtetra.sportsbook.models.UpdateAppResponse;
import com.evtetra.sportsbook.models.http.requests.HttpRequest;
import com.evtetra.sportsbook.models.http.requests.UpdateAppRequest;
import com.evtetra.sportsbook.models.http.responses.StatusResponse;
import com.evtetra.sportsbook.provider.RepositoryProvider;
import com.evtetra.sportsbook.repository.HttpRepository;
import com.evtetra.sportsbook.repository.SwarmRepository;
import com.evtetra.sportsbook.rx.RxDecor;
import com.evtetra.sportsbook.ui.auth.RegisterFlow;
import com.evtetra.sportsbook.ui.base.presenter.BasePresenter;

/**
 * Start-up checks: opens the Swarm connection, asks whether the app must be updated, and then
 * routes a guest to the welcome screen, a fully registered user to the main screen, an unfinished
 * registration to the login screen with its status, and a deep link to DeepLinkPresenter.
 */
public class SplashPresenter extends BasePresenter<SplashView> {

    private final AuthDelegate authDelegate;
    private final SwarmRepository swarmRepository;
    /**
     * Set once and never reset. The presenter outlives activity recreation, and a release build
     * calls start again from each onCreate.
     */
    private boolean started;

    SplashPresenter(AuthDelegate authDelegate, SwarmRepository swarmRepository) {
        this.authDelegate = authDelegate;
        this.swarmRepository = swarmRepository;
    }

    /**
     * Runs once per presenter, so a recreated screen does not start over. The HTTP repository is
     * taken here, so addresses picked in the debug dialog before the start are used.
     */
    final void start(Uri deepLink) {
        if (started) {
            return;
        }
        started = true;
        // The Swarm connection is opened without waiting for the update check.
        swarmRepository.openConnection();
        HttpRepository httpRepository = RepositoryProvider.provideHttpRepository();
        // A failed update check does not hold the user up: the start goes on as without update.
        addDisposal(httpRepository.isUpdateApp(new UpdateAppRequest("3.2"))
                .compose(RxDecor::async)
                .subscribe(response -> onUpdateChecked(httpRepository, deepLink, response),
                        t -> {
                            RxDecor.errorNoAction(getClass(), t);
                            route(httpRepository, deepLink);
                        }));
    }

    private void onUpdateChecked(HttpRepository httpRepository, Uri deepLink, UpdateAppResponse response) {
        // Only a forced update stops the start; a soft one is offered later on the account badge.
        if (response.isHardUpdate()) {
            getViewState().openUpdateScreen(response);
        } else {
            route(httpRepository, deepLink);
        }
    }

    private void route(HttpRepository httpRepository, Uri deepLink) {
        // A guest has no session to ask the server about, so a deep link gets the fixed guest-mode
        // status.
        if (!authDelegate.isLoggedIn()) {
            if (deepLink != null) {
                getViewState().openDeepLink(deepLink, RegisterFlow.GUEST_MODE_LOCAL);
            } else {
                getViewState().openWelcomeScreen();
            }
        } else if (deepLink == null && authDelegate.checkFullRegistration()) {
            getViewState().openMainScreen();
        } else {
            // The registration status comes from the server; if it cannot be read, the user is
            // taken as registered.
            addDisposal(httpRepository.getUserStatus(new HttpRequest(authDelegate.peekAuthToken()))
                    .map(StatusResponse::getStatus)
                    .compose(RxDecor::async)
                    .subscribe(status -> routeWithStatus(deepLink, status),
                            t -> {
                                RxDecor.errorNoAction(getClass(), t);
                                routeWithStatus(deepLink, RegisterFlow.REGISTRATION_COMPLETED);
                            }));
        }
    }

    private void routeWithStatus(Uri deepLink, int status) {
        // A deep link wins over any status. DeepLinkPresenter gets the status and decides.
        if (deepLink != null) {
            getViewState().openDeepLink(deepLink, status);
        } else if (status == RegisterFlow.REGISTRATION_COMPLETED
                || status == RegisterFlow.REGISTRATION_COMPLETED_WITH_LIMITATIONS) {
            getViewState().openMainScreen();
        } else {
            getViewState().openLoginScreen(status);
        }
    }

    /**
     * The checks keep running while the screen is recreated; their result is replayed to it.
     */
    @Override
    protected boolean isClearOnDetach() {
        return false;
    }
}
