/*
 * Opens the fast-bet screen for the controller. On a phone host it starts a full activity for a
 * result with request code 6; otherwise, when the host is an AppCompatActivity, it shows a dialog
 * whose callback is the controller.
 */
package com.evtetra.sportsbook.ui.main.events.games;

import android.support.v7.app.AppCompatActivity;

import com.evtetra.sportsbook.ui.main.events.fastbet.FastBetActivity;
import com.evtetra.sportsbook.ui.main.events.fastbet.FastBetDialog;
import com.evtetra.sportsbook.ui.main.events.widget.fastbet.OnOpenFastBetScreenListener;
import com.evtetra.sportsbook.util.ViewUtils;

final class FastBetScreenOpener implements OnOpenFastBetScreenListener {
    private final BaseGamesController controller;

    @Override
    public final void onOpenFastBetScreen() {
        if (ViewUtils.isPhone(controller.getHost())) {
            controller.startActivityForResult(FastBetActivity.makeIntent(controller.getHost()), 6);
        } else if (controller.getHost() instanceof AppCompatActivity) {
            // A non-phone host that is not an AppCompatActivity opens nothing, and the dialog
            // reports back to the controller through setCallback.
            FastBetDialog.show(((AppCompatActivity) ViewUtils.getActivity(controller.getHost())).getSupportFragmentManager())
                    .setCallback(controller);
        }
    }

    FastBetScreenOpener(BaseGamesController controller) {
        this.controller = controller;
    }
}
