package com.evtetra.sportsbook.ui.auth.registration.userinfo.additional;

import io.reactivex.c.f;

/**
 * Hides the keyboard through the presenter's view state and ignores the value it receives.
 */
final class HideKeyboardConsumer implements f<Object> {
    private final AdditionalUserInfoPresenter presenter;

    HideKeyboardConsumer(AdditionalUserInfoPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void a(Object value) {
        presenter.getViewState().hideKeyboard();
    }
}
