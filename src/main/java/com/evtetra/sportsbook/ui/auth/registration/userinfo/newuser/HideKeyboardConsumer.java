/*
 * An RxJava Consumer that ignores whatever value it receives and tells the presenter's view state
 * to hide the keyboard.
 */
package com.evtetra.sportsbook.ui.auth.registration.userinfo.newuser;

import io.reactivex.functions.Consumer;

final class HideKeyboardConsumer implements Consumer {

    private final NewUserInfoPresenter presenter;

    HideKeyboardConsumer(NewUserInfoPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object undefined) {
        presenter.getViewState().hideKeyboard();
    }

}
