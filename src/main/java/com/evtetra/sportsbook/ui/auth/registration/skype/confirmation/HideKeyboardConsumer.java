package com.evtetra.sportsbook.ui.auth.registration.skype.confirmation;

import io.reactivex.c.f;

/**
 * Success-side hook that hides the keyboard through the view state.
 */
final class HideKeyboardConsumer implements f {

    private final SkypeConfirmationPresenter presenter;

    HideKeyboardConsumer(SkypeConfirmationPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void a(Object o) {
        presenter.getViewState().hideKeyboard();
    }
}
