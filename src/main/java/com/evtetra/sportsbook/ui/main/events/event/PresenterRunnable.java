/*
 * Runnable built only through create that calls the presenter's hidePopupVideo when run, usable
 * wherever a Runnable is expected.
 */
package com.evtetra.sportsbook.ui.main.events.event;

final class PresenterRunnable implements Runnable {

    private final EventPresenter presenter;

    private PresenterRunnable(EventPresenter presenter) {
        this.presenter = presenter;
    }

    static Runnable create(EventPresenter presenter) {
        return new PresenterRunnable(presenter);
    }

    @Override
    public void run() {
        presenter.hidePopupVideo();
    }
}
