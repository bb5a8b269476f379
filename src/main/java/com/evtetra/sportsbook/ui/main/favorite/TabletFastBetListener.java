/*
 * On tablets, opens the fast-bet dialog through the fragment manager of the controller's host
 * activity and registers the controller as the dialog's callback.
 */
package com.evtetra.sportsbook.ui.main.favorite;

import android.support.v7.app.AppCompatActivity;

import com.evtetra.sportsbook.ui.main.events.fastbet.FastBetDialog;
import com.evtetra.sportsbook.ui.main.events.widget.fastbet.OnOpenFastBetScreenListener;
import com.evtetra.sportsbook.util.ViewUtils;

final class TabletFastBetListener implements OnOpenFastBetScreenListener {

    private final TabletFavoritesController controller;

    TabletFastBetListener(TabletFavoritesController controller) {
        this.controller = controller;
    }

    @Override
    public void onOpenFastBetScreen() {
        // The activity found from the host must be an AppCompatActivity; any other type makes this
        // cast throw a ClassCastException.
        FastBetDialog.show(((AppCompatActivity) ViewUtils.getActivity(controller.getHost())).getSupportFragmentManager())
                .setCallback(controller);
    }
}
