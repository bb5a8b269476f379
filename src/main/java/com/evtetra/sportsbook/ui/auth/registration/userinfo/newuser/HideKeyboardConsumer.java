package com.evtetra.sportsbook.ui.auth.registration.userinfo.newuser;

import io.reactivex.c.f;

/**
 * Ignores the emitted value and only asks the view to hide the keyboard.
 */
final class HideKeyboardConsumer implements f {

    private final NewUserInfoPresenter presenter;

    HideKeyboardConsumer(NewUserInfoPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void a(Object undefined) {
        presenter.getViewState().hideKeyboard();
    }

}
