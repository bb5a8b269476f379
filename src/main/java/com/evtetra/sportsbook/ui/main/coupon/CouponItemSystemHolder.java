/*
 * Binds a coupon row for system bets, where tapping a row toggles selection of its game. It reuses
 * the shared binding from the parent class and then overrides the background and the delete
 * checkbox according to delete mode. Outside delete mode a tap reports the game with the opposite
 * of its current selection; in delete mode row taps do nothing.
 */
package com.evtetra.sportsbook.ui.main.coupon;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.models.Market;
import com.evtetra.sportsbook.models.MarketEvent;
import com.evtetra.sportsbook.models.view.ViewModelGame;

public class CouponItemSystemHolder extends CouponItemHolder {
    /**
     * Called with the row's game and the selection state it should switch to.
     */
    final CouponHeaderHolder.OnGameSelectListener gameSelectListener;

    CouponItemSystemHolder(View view, View.OnLongClickListener clickListenerParam,
                           OnDeleteSelectionChangeListener deleteSelectionListener, int mode, CouponAdapter.CouponListener couponListeners, CouponHeaderHolder.OnGameSelectListener gameSelectListener) {
        super(view, clickListenerParam, deleteSelectionListener, mode, couponListeners);

        this.gameSelectListener = gameSelectListener;
    }

    public void bind(ViewModelGame game, Market market, MarketEvent marketEvent, CouponItems.LabelState state,
                     boolean conflicted, boolean deleteMode, boolean markedForDelete, int coefficientType, boolean gameSelected) {
        super.bind(market, marketEvent, state, conflicted, deleteMode, markedForDelete, coefficientType);
        Context context = itemView.getContext();
        // Selected or delete-marked rows get the highlighted color, and other rows get the default
        // color, replacing the parent's transparent background.
        int backColor = gameSelected || markedForDelete ? R.color.gray_3c3c4a : R.color.gray_282836;
        itemView.setBackgroundColor(ContextCompat.getColor(context, backColor));
        if (!deleteMode) {
            // INVISIBLE rather than GONE, so the checkbox keeps its space and the row layout does
            // not shift between modes.
            mDeleteCheckBox.setVisibility(View.INVISIBLE);
            itemView.setOnClickListener(unused -> {
                // Sends the opposite of the selected state captured at bind time: a selected game
                // is deselected and vice versa.
                if (gameSelected) {
                    gameSelectListener.onGameSelect(game, false);
                } else {
                    gameSelectListener.onGameSelect(game, true);
                }
            });
        } else {
            mDeleteCheckBox.setVisibility(View.VISIBLE);
            // In delete mode, row taps are disabled and selection happens only through the
            // checkbox.
            itemView.setOnClickListener(null);
        }
    }
}
