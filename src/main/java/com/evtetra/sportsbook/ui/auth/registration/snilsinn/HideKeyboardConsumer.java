package com.evtetra.sportsbook.ui.auth.registration.snilsinn;

/**
 * Hides the keyboard through the view state, which queues the command when no view is attached.
 */
final class HideKeyboardConsumer implements io.reactivex.c.f {

    private final SnilsAndInnPresenter presenter;

    @Override public final void a(Object ignored) {
        presenter.getViewState().hideKeyboard();
    }

    HideKeyboardConsumer(SnilsAndInnPresenter presenter) {
        this.presenter = presenter;
    }
}
