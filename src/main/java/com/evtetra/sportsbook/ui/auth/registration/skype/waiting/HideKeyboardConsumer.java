package com.evtetra.sportsbook.ui.auth.registration.skype.waiting;

import io.reactivex.c.f;

/**
 * Hides the keyboard each time the poll emits a result.
 */
final class HideKeyboardConsumer implements f<Object> {

    private final AbstractSkypeWaitingPresenter presenter;

    @Override
    public final void a(Object o) {
        presenter.getViewState().hideKeyboard();
    }

    HideKeyboardConsumer(AbstractSkypeWaitingPresenter presenter) {
        this.presenter = presenter;
    }
}
