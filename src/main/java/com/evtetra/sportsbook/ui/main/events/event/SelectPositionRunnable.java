/*
 * Sets the controller's preview switch to the stored position, passing true, when the runnable is
 * run.
 */
package com.evtetra.sportsbook.ui.main.events.event;

final class SelectPositionRunnable implements Runnable {
    private final EventController controller;
    private final int position;

    @Override
    public final void run() {
        controller.previewSwitch.setSelectedPosition(position, true);
    }

    SelectPositionRunnable(EventController controller, int position) {
        this.controller = controller;
        this.position = position;
    }
}
