/*
 * Forwards each emitted value to the view's updateTimer; a value that is not a Long makes the cast
 * throw ClassCastException.
 */
package com.evtetra.sportsbook.ui.auth.registration.userinfo.newuser;

import io.reactivex.functions.Consumer;

final class TimerConsumer implements Consumer {

    private final NewUserInfoPresenter presenter;

    TimerConsumer(NewUserInfoPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object time) {
        presenter.getViewState().updateTimer((Long) time);
    }

}
