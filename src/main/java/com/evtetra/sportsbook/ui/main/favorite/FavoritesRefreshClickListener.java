/*
 * Any click calls toggleSelectAll on the controller's presenter; the view argument is ignored, so
 * one instance can serve whatever view it is set on.
 */
package com.evtetra.sportsbook.ui.main.favorite;

import android.view.View;

final class FavoritesRefreshClickListener implements View.OnClickListener {
    private final FavoritesController controller;

    @Override
    public final void onClick(View view) {
        this.controller.mPresenter.toggleSelectAll();
    }

    FavoritesRefreshClickListener(FavoritesController controller) {
        this.controller = controller;
    }
}
