/*
 * Ignores its argument and asks the presenter's view state to hide the keyboard;
 * submitPassportData runs it through doOnSubscribe, as the request starts.
 */
package com.evtetra.sportsbook.ui.auth.registration.passport;

final class KeyboardHideConsumer implements io.reactivex.functions.Consumer<Object> {

    private final AbstractPassportDataPresenter presenter;

    @Override
    public final void accept(Object t) {
        presenter.getViewState().hideKeyboard();
    }

    KeyboardHideConsumer(AbstractPassportDataPresenter presenter) {
        this.presenter = presenter;
    }
}
