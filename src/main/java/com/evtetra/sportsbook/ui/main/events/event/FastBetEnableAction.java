/*
 * RxJava 1 Action0 that, when called, asks the controller's presenter to open full-screen video
 * with the fast-bet flag true.
 */
package com.evtetra.sportsbook.ui.main.events.event;

final class FastBetEnableAction implements rx.functions.Action0 {

    private final EventController controller;

    FastBetEnableAction(EventController controller) {
        this.controller = controller;
    }

    @Override
    public void call() {
        controller.presenter.showFullScreenVideo2(true);
    }

}
