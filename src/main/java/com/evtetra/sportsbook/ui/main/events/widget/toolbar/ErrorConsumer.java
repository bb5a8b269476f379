/*
 * Error callback for the balance subscription in UserInfoPresenter.attachView. It passes the
 * Throwable to Logger.e and sends nothing to the view state.
 */
package com.evtetra.sportsbook.ui.main.events.widget.toolbar;

import com.evtetra.sportsbook.util.Logger;

import io.reactivex.functions.Consumer;

final class ErrorConsumer implements Consumer {
    private final UserInfoPresenter presenter;

    ErrorConsumer(UserInfoPresenter userInfoPresenter) {
        this.presenter = userInfoPresenter;
    }

    @Override
    public final void accept(Object obj) {
        Logger.e((Throwable) obj);
    }
}
