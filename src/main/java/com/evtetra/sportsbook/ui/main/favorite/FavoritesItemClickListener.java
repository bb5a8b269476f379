/*
 * Forwards a click on one row to the holder's clickListener with the clicked view's ID, the bound
 * game item, and the holder's adapter position read at click time rather than at bind time.
 */
package com.evtetra.sportsbook.ui.main.favorite;

import android.view.View;

import com.evtetra.sportsbook.models.view.ViewModelGame;

final class FavoritesItemClickListener implements View.OnClickListener {
    private final FavoritesHolder holder;
    private final ViewModelGame item;

    @Override
    public final void onClick(View view) {
        this.holder.clickListener.onItemClicked(view.getId(), this.item, this.holder.getAdapterPosition());
    }

    FavoritesItemClickListener(FavoritesHolder holder, ViewModelGame item) {
        this.holder = holder;
        this.item = item;
    }
}
