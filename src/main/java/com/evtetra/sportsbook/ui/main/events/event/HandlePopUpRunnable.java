/*
 * Runnable built only through create that calls the presenter's handlePopUp when run, so the call
 * can be handed wherever a Runnable is accepted.
 */
package com.evtetra.sportsbook.ui.main.events.event;

final class HandlePopUpRunnable implements Runnable {

    private final EventPresenter presenter;

    private HandlePopUpRunnable(EventPresenter presenter) {
        this.presenter = presenter;
    }

    static Runnable create(EventPresenter presenter) {
        return new HandlePopUpRunnable(presenter);
    }

    @Override
    public void run() {
        presenter.handlePopUp();
    }

}
