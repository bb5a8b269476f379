/*
 * Compares two SportEventItem lists for DiffUtil. Items are the same when their getId values
 * match. Contents are the same by SportEventView.eqContent when the old item is a SportEventView,
 * and by equals otherwise. Both lists are kept by reference, so they must not change while a diff
 * is running.
 */
package com.evtetra.sportsbook.ui.main.events.prematch;

import android.support.v7.util.DiffUtil;

import com.evtetra.sportsbook.models.SportEventItem;
import com.evtetra.sportsbook.models.view.SportEventView;

import java.util.List;

public class PrematchDiffCallback extends DiffUtil.Callback {
    private final List<? extends SportEventItem> oldList;
    private final List<? extends SportEventItem> newList;

    public PrematchDiffCallback(List<? extends SportEventItem> oldList, List<? extends SportEventItem> newList) {
        this.oldList = oldList;
        this.newList = newList;
    }

    @Override
    public int getOldListSize() {
        return oldList.size();
    }

    @Override
    public int getNewListSize() {
        return newList.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // Identity depends on the id alone, so an item that keeps its id but changes fields is
        // reported as changed, not as removed and inserted.
        return oldList.get(oldItemPosition).getId() == newList.get(newItemPosition).getId();
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        final SportEventItem oldSportEvent = oldList.get(oldItemPosition);
        final SportEventItem newSportEvent = newList.get(newItemPosition);


        // Only the old item's type chooses the comparison, so the new item is passed to eqContent
        // whatever its own type.
        return oldSportEvent instanceof SportEventView ?
                ((SportEventView) oldSportEvent).eqContent(newSportEvent) :
                oldSportEvent.equals(newSportEvent);
    }
}
