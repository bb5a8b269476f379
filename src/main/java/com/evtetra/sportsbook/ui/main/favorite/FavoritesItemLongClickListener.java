/*
 * Forwards a long press on one row to the holder's longClickListener with the bound game item and
 * the adapter position read when the press happens, then returns true so Android treats the press
 * as consumed and no ordinary click follows.
 */
package com.evtetra.sportsbook.ui.main.favorite;

import android.view.View;

import com.evtetra.sportsbook.models.view.ViewModelGame;

final class FavoritesItemLongClickListener implements View.OnLongClickListener {
    private final FavoritesHolder holder;
    private final ViewModelGame item;

    @Override
    public final boolean onLongClick(View view) {
        this.holder.longClickListener.onItemLongClicked(this.item, this.holder.getAdapterPosition());
        return true;
    }

    FavoritesItemLongClickListener(FavoritesHolder holder, ViewModelGame item) {
        this.holder = holder;
        this.item = item;
    }
}
