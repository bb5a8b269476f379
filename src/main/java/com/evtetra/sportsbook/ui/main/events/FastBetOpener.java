/*
 * Listener that opens the fast bet screen for an EventsController: on a phone as FastBetActivity,
 * started for a result with request code 6, and otherwise as a FastBetDialog whose callback is the
 * controller.
 */
package com.evtetra.sportsbook.ui.main.events;

import android.support.v7.app.AppCompatActivity;

import com.evtetra.sportsbook.ui.main.events.fastbet.FastBetActivity;
import com.evtetra.sportsbook.ui.main.events.fastbet.FastBetDialog;
import com.evtetra.sportsbook.ui.main.events.widget.fastbet.OnOpenFastBetScreenListener;
import com.evtetra.sportsbook.util.ViewUtils;

final class FastBetOpener implements OnOpenFastBetScreenListener {

    private final EventsController controller;

    @Override
    public final void onOpenFastBetScreen() {
        // The phone check comes first; if the host is neither a phone nor an AppCompatActivity,
        // nothing opens.
        if (ViewUtils.isPhone(controller.getHost())) {
            controller.startActivityForResult(FastBetActivity.makeIntent(controller.getHost()), 6);
        } else if (controller.getHost() instanceof AppCompatActivity) {
            // The dialog is shown with the support fragment manager of the activity that
            // ViewUtils.getActivity returns for the host.
            AppCompatActivity appCompatActivity = (AppCompatActivity) ViewUtils.getActivity(controller.getHost());
            FastBetDialog.show(appCompatActivity.getSupportFragmentManager()).setCallback(controller);
        }
    }

    FastBetOpener(EventsController controller) {
        this.controller = controller;
    }
}
