/*
 * Tells DiffUtil how two lists of sport event items differ, so that a list can be updated in
 * place. Items count as the same when both are Competitions, both are Games or both are
 * SportEvents with equal ids. Contents are compared with equals, with a guard against positions
 * past the end of either list and against any exception, which is logged and treated as a change.
 */
package com.evtetra.sportsbook.ui.main.events.games;

import android.support.v7.util.DiffUtil;

import com.evtetra.sportsbook.models.Competition;
import com.evtetra.sportsbook.models.Game;
import com.evtetra.sportsbook.models.SportEvent;
import com.evtetra.sportsbook.models.SportEventItem;
import com.evtetra.sportsbook.util.Logger;

import java.util.List;

public final class SportEventDiffCallback extends DiffUtil.Callback {
    private final List<SportEventItem> oldItems;
    private final List<SportEventItem> newItems;

    public SportEventDiffCallback(List<SportEventItem> oldItems, List<SportEventItem> newItems) {
        this.oldItems = oldItems;
        this.newItems = newItems;
    }

    @Override
    public final int getOldListSize() {
        return oldItems.size();
    }

    @Override
    public final int getNewListSize() {
        return newItems.size();
    }

    @Override
    public final boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // The types are checked in this order. Two items of different kinds, such as a Competition
        // and a Game, are never the same item, so DiffUtil removes one and inserts the other.
        if (oldItems.get(oldItemPosition) instanceof Competition
                && newItems.get(newItemPosition) instanceof Competition) {
            return ((Competition) oldItems.get(oldItemPosition)).getId()
                    == (((Competition) (newItems.get(newItemPosition))).getId());
        }
        if (oldItems.get(oldItemPosition) instanceof Game
                && newItems.get(newItemPosition) instanceof Game) {
            return ((Game) oldItems.get(oldItemPosition)).getId()
                    == (((Game) (newItems.get(newItemPosition))).getId());
        }
        if (oldItems.get(oldItemPosition) instanceof SportEvent
                && newItems.get(newItemPosition) instanceof SportEvent) {
            return ((SportEvent) oldItems.get(oldItemPosition)).getId()
                    == (((SportEvent) (newItems.get(newItemPosition))).getId());
        }
        return false;
    }

    @Override
    public final boolean areContentsTheSame(int oldPosition, int newPosition) {
        try {
            // A position out of range returns false instead of throwing; for example, oldPosition
            // 5 with 5 old items.
            return oldItems.size() > oldPosition
                    && newItems.size() > newPosition
                    && oldItems.get(oldPosition).equals(newItems.get(newPosition));
        } catch (Exception e) {
            // Any exception, such as one thrown by an item's equals, is logged at debug level with
            // both sizes and both positions, and the pair is reported as changed.
            Logger.d("DEBUG", "log from crash in SportEventDiffCallback: oldItems size" + oldItems.size() +
                    ", newItems size " + newItems.size() + ", oldPosition " + oldPosition + ", newPosition " +
                    newPosition + ", error " + e.getMessage());
            return false;
        }
    }
}
