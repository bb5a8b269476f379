/*
 * Handles a finished INN lookup: an ok status with a non-empty INN fills the field, and anything
 * else reports not found and starts a new captcha.
 */
package com.evtetra.sportsbook.ui.auth.registration.snilsinn.inn;

import android.text.TextUtils;

import com.evtetra.sportsbook.models.http.responses.InnResponse;

import io.reactivex.functions.Consumer;

final class InnResponseConsumer implements Consumer {

    private final InnPresenter presenter;

    InnResponseConsumer(InnPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object o) {
        final InnResponse response = (InnResponse) o;
        // The status must equal "ok" exactly, so a null or differently cased status also takes the
        // not-found branch.
        if (!"ok".equals(response.getStatus()) || TextUtils.isEmpty(response.getInn())) {
            presenter.getViewState().clearCaptcha();
            presenter.getViewState().notFoundInn();
            presenter.getCaptcha();
        } else {
            presenter.getViewState().fillInn(response.getInn());
        }
    }
}
