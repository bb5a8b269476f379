/*
 * RxJava 1 Action0 that, when called, asks the controller's presenter to show the popup video.
 */
package com.evtetra.sportsbook.ui.main.events.event;

final class FastBetDisableAction implements rx.functions.Action0 {

    private final EventController controller;

    FastBetDisableAction(EventController controller) {
        this.controller = controller;
    }

    @Override
    public void call() {
        controller.presenter.showPopupVideo2();
    }

}
