/*
 * Drives reconnection from the connection-error screen. checkConnection asks NetworkManager
 * whether internet is available and passes the answer to reconnect. reconnect either shows the
 * network error or opens the repository connection and schedules a one-second check. When that
 * check finds the connection open, it calls closeWithLog, which cancels the check and tells the
 * view to close. connectionDisposable is shared with the fragment, which cancels it when
 * connectivity is lost.
 */
package com.evtetra.sportsbook.ui.connection;

import com.evtetra.sportsbook.provider.RepositoryProvider;
import com.evtetra.sportsbook.repository.SwarmRepository;
import com.evtetra.sportsbook.rx.RxDecor;
import com.evtetra.sportsbook.ui.base.presenter.BasePresenter;
import com.evtetra.sportsbook.util.Logger;
import com.evtetra.sportsbook.util.NetworkManager;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class ConnectionErrorPresenter extends BasePresenter<ConnectionErrorView> {

    /**
     * Package-private so the fragment and ConnectionOpenedConsumer can query the connection state.
     */
    final SwarmRepository swarmRepository = RepositoryProvider.provideSwarmRepository();
    private final NetworkManager networkManager;
    Disposable connectionDisposable;

    ConnectionErrorPresenter(NetworkManager networkManager) {
        this.networkManager = networkManager;
    }

    final void checkConnection() {
        Disposable d = networkManager.isInternetAvailable()
                .compose(RxDecor::async)
                .subscribe(z -> reconnect((boolean) z), new PresenterErrorConsumer(this));
        addDisposal(d);
    }

    final void reconnect(boolean isInternetAvailable) {
        if (isInternetAvailable) {
            swarmRepository.openConnection();
            // Cancels any earlier pending check first; after two quick try-again taps, only the
            // second timer is live.
            RxDecor.dispose(connectionDisposable);
            // Fires once after 1000 ms; if the connection is not open by then the consumer only
            // logs, and the screen waits for another trigger.
            connectionDisposable = Flowable.timer(1000L, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                    .compose(RxDecor::async)
                    .subscribe(new ConnectionOpenedConsumer(this), RxDecor.error(getViewState()));
            addDisposal(connectionDisposable);
        } else {
            getViewState().showNetworkError();
        }
    }

    final void closeWithLog(String message) {
        Logger.d("DebugTag", message);
        RxDecor.dispose(connectionDisposable);
        getViewState().closeScreen();
    }
}
