/*
 * Shows the connection-error screen and turns user and connectivity events into presenter calls.
 * The try-again button asks the presenter to check internet access. Connectivity changes forwarded
 * by the host activity either close the screen, start a reconnect, or cancel the pending
 * connection check. Presenter output comes back through the view methods, which show the
 * network-error dialog or pass close and splash requests to the host through the listener
 * interface.
 */
package com.evtetra.sportsbook.ui.connection;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.OnClick;

import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.dialog.NetworkErrorDialog;
import com.evtetra.sportsbook.rx.RxDecor;
import com.evtetra.sportsbook.ui.base.fragment.BaseInternetFragment;

public class ConnectionErrorFragment extends BaseInternetFragment implements ConnectionErrorView {

    public ConnectionErrorFragment() {
    }

    public static ConnectionErrorFragment newInstance() {
        return new ConnectionErrorFragment();
    }

    ConnectionErrorPresenter presenter;
    private ConnectionErrorFragmentListener listener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host context must implement ConnectionErrorFragmentListener; any other host makes
        // attaching fail with a RuntimeException.
        try {
            listener = (ConnectionErrorFragmentListener) context;
        } catch (ClassCastException e) {
            throw new RuntimeException("Activity cannot implements interface");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared on detach, so close and splash requests that arrive while detached are dropped
        // by the null checks below.
        listener = null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fmt_connection_error, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void closeScreen() {
        if (listener != null) {
            listener.closeScreen();
        }
    }

    @Override
    public void showSplashScreen() {
        if (listener != null) {
            listener.showSplashScreen();
        }
    }

    @Override
    public void showNetworkError() {
        NetworkErrorDialog dialog = new NetworkErrorDialog();
        // Each call shows a new dialog instance, tagged with the dialog's class name.
        dialog.show(getFragmentManager(), NetworkErrorDialog.class.getName());
    }

    @OnClick(R.id.btnTryAgain)
    void tryAgain() {
        presenter.checkConnection();
    }

    public interface ConnectionErrorFragmentListener {
        void closeScreen();

        void showSplashScreen();
    }

    public void onConnectionStateChanged(boolean isOpened) {
        if (isOpened) {
            // Network is back: close at once if the socket is already open, otherwise reconnect
            if (presenter.swarmRepository.isConnectionOpened()) {
                presenter.closeWithLog("onConnectionStateChanged Connection Opened");
            } else {
                presenter.reconnect(true);
            }
        } else {
            // Connectivity lost: cancels the pending one-second check started by reconnect. If the
            // network drops before that timer fires, the screen stays open instead of running the
            // check.
            RxDecor.dispose(presenter.connectionDisposable);
        }
    }
}
