/*
 * Defers a showAccount call on the presenter's view state, with a fixed string, until the runnable
 * is run.
 */
package com.evtetra.sportsbook.ui.main.base;

final class ShowAccountRunnable implements Runnable {
    private final MainPresenter presenter;
    private final String account;

    @Override
    public final void run() {
        presenter.getViewState().showAccount(account);
    }

    ShowAccountRunnable(MainPresenter presenter, String account) {
        this.presenter = presenter;
        this.account = account;
    }
}
