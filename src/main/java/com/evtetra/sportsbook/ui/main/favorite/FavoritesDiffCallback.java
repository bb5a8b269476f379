/*
 * DiffUtil callback over two lists of Game: items count as the same when their ids match, and as
 * unchanged when equals holds.
 */
package com.evtetra.sportsbook.ui.main.favorite;

import android.support.v7.util.DiffUtil;

import com.evtetra.sportsbook.models.Game;

import java.util.List;

public class FavoritesDiffCallback extends DiffUtil.Callback {

    private List<Game> oldList;
    private List<Game> newList;

    @Override
    public int getOldListSize() {
        return oldList.size();
    }

    @Override
    public int getNewListSize() {
        return newList.size();
    }

    @Override
    public boolean areItemsTheSame(int i, int i1) {
        return oldList.get(i).getId() == (newList.get(i1).getId());
    }

    @Override
    public boolean areContentsTheSame(int i, int i1) {
        return oldList.get(i).equals(newList.get(i1));
    }

    @Override
    public Object getChangePayload(int oldItemPosition, int newItemPosition) {
        // Delegates to the default, which returns null, so a changed row is rebound in full rather
        // than through a partial payload.
        return super.getChangePayload(oldItemPosition, newItemPosition);
    }
}
