package com.evtetra.sportsbook.ui.auth.registration.snilsinn.inn;

import com.evtetra.sportsbook.models.JsonRpcError;
import com.evtetra.sportsbook.rx.RxDecor;

import io.reactivex.functions.Consumer;

import retrofit2.HttpException;

/**
 * Shows an INN request error in the view of {@link InnPresenter} and requests a new captcha.
 */
final class InnErrorHandler implements Consumer<Throwable> {

    private final InnPresenter presenter;

    InnErrorHandler(InnPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Throwable throwable) throws Exception {

        // HTTP failures are reported as a JSON-RPC error with code -1
        if (throwable instanceof HttpException) {
            // Every HTTP failure collapses into one error with code -1, so the message factory
            // cannot tell HTTP status codes apart.
            throwable = new JsonRpcError(-1, null);
        }
        // Order matters here: the error is shown first, and only then is a new captcha requested,
        // so the next attempt can be made with a fresh one.
        RxDecor.error(presenter.getViewState(), new InnPresenter.InnErrorMessageFactory()).accept(throwable);
        presenter.getCaptcha();
    }

}
