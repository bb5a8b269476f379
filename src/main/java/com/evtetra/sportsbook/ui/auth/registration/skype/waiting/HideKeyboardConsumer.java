/*
 * Hides the keyboard through the presenter's view state; loadData runs it when its request chain
 * is subscribed.
 */
package com.evtetra.sportsbook.ui.auth.registration.skype.waiting;

import io.reactivex.functions.Consumer;

final class HideKeyboardConsumer implements Consumer<Object> {

    private final AbstractSkypeWaitingPresenter presenter;

    @Override
    public final void accept(Object o) {
        presenter.getViewState().hideKeyboard();
    }

    HideKeyboardConsumer(AbstractSkypeWaitingPresenter presenter) {
        this.presenter = presenter;
    }
}
