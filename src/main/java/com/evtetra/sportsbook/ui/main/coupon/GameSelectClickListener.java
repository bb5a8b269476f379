/*
 * Selects or deselects a game on click by flipping the header's system checkbox itself and
 * reporting the game with the new state.
 */
package com.evtetra.sportsbook.ui.main.coupon;

import android.view.View;

import com.evtetra.sportsbook.models.view.ViewModelGame;

final class GameSelectClickListener implements View.OnClickListener {

    private final CouponHeaderHolder holder;
    private final ViewModelGame game;

    GameSelectClickListener(CouponHeaderHolder holder, ViewModelGame game) {
        this.holder = holder;
        this.game = game;
    }

    @Override
    public void onClick(View v) {
        // The toggle happens before the report, so an unchecked box sends true.
        holder.mSystemCheckBox.setChecked(!holder.mSystemCheckBox.isChecked());
        holder.gameSelectListener.onGameSelect(game, holder.mSystemCheckBox.isChecked());
    }

}
