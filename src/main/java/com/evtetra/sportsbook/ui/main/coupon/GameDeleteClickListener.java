/*
 * Reports a click on a game header's delete control by passing the bound game's id and the
 * holder's delete checkbox state to its delete selection listener.
 */
package com.evtetra.sportsbook.ui.main.coupon;

import android.view.View;

import com.evtetra.sportsbook.models.view.ViewModelGame;

final class GameDeleteClickListener implements View.OnClickListener {

    private final CouponHeaderHolder holder;
    private final ViewModelGame game;

    GameDeleteClickListener(CouponHeaderHolder holder, ViewModelGame game) {
        this.holder = holder;
        this.game = game;
    }

    @Override
    public void onClick(View v) {
        holder.deleteSelectionChangeListener.onGameSelectToDelete(game.getId(), holder.mDeleteCheckBox.isChecked());
    }

}
