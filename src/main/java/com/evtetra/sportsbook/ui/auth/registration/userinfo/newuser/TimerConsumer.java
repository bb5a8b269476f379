package com.evtetra.sportsbook.ui.auth.registration.userinfo.newuser;

import io.reactivex.c.f;

/**
 * Forwards each emitted value, which must be a Long, to the view's countdown.
 */
final class TimerConsumer implements f {

    private final NewUserInfoPresenter presenter;

    TimerConsumer(NewUserInfoPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void a(Object time) {
        presenter.getViewState().updateTimer((Long) time);
    }

}
