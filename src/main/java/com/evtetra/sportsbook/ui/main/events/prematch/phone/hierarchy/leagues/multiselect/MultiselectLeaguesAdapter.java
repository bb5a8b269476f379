/*
 * Keeps the checked leagues in a set, with the list read as headers (view type 1) each followed by
 * their leagues (type 0). changeDataSet narrows the set to items in the new list, a league click
 * toggles one entry, and the header checkbox adds or removes a whole group. The header's checked
 * state is not stored. It is worked out from the set each time the header is bound. Group changes
 * are reported through selectGroupListener, and single clicks through the superclass's handler.
 */
package com.evtetra.sportsbook.ui.main.events.prematch.phone.hierarchy.leagues.multiselect;

import com.evtetra.sportsbook.models.view.SportEventView;
import com.evtetra.sportsbook.models.view.ViewModelCompetition;
import com.evtetra.sportsbook.models.view.ViewModelRegion;
import com.evtetra.sportsbook.ui.common.OnItemClickedListener;
import com.evtetra.sportsbook.ui.common.OnSelectGroupListener;
import com.evtetra.sportsbook.ui.main.events.prematch.BaseHolder;
import com.evtetra.sportsbook.ui.main.events.prematch.phone.hierarchy.leagues.LeaguesHeader;
import com.evtetra.sportsbook.ui.main.events.prematch.phone.hierarchy.leagues.LeaguesHolder;
import com.evtetra.sportsbook.ui.main.events.prematch.phone.hierarchy.leagues.single.SingleLeaguesAdapter;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Leagues list with checkboxes; a region header is checked while every league under it is
 * selected, and its checkbox selects or deselects them all.
 */
public class MultiselectLeaguesAdapter extends SingleLeaguesAdapter {

    private final OnSelectGroupListener selectGroupListener;
    /**
     * Lookups use the view models' equals and hashCode.
     */
    private final Set<SportEventView> selected = new HashSet<>();

    MultiselectLeaguesAdapter(OnItemClickedListener<ViewModelCompetition> clickListener,
                              OnSelectGroupListener selectGroupListener) {
        super(clickListener);
        this.selectGroupListener = selectGroupListener;
    }

    @Override
    protected int getType() {
        return 1;
    }

    @Override
    public void changeDataSet(List<SportEventView> sportEvents, List<SportEventView> result) {
        // Selected leagues missing from the new list drop out.
        selected.clear();
        if (result != null) {
            for (SportEventView item : result) {
                // Keeps only previously selected items that the new list contains, using equals.
                if (sportEvents.contains(item)) {
                    selected.add(item);
                }
            }
        }
        super.changeDataSet(sportEvents, result);
    }

    @Override
    public void onBindViewHolder(BaseHolder holder, int position) {
        // Type 0 rows are leagues, checked from the set; every other row is a region header.
        if (getItemViewType(position) == 0) {
            ViewModelCompetition competition = (ViewModelCompetition) sportEvents.get(position);
            ((LeaguesHolder) holder).bindView(competition, selected.contains(competition), 1022, false);
        } else {
            ((LeaguesHeader) holder).bindView((ViewModelRegion) sportEvents.get(position), isAllSelected(position));
        }
    }

    @Override
    public void onItemClicked(int actionCode, ViewModelCompetition item, int position) {
        // remove returns false when the item was absent, so this single step toggles the
        // selection.
        if (!selected.remove(item)) {
            selected.add(item);
        }
        // The header is redrawn because its all-selected state may have changed.
        int headerPosition = findHeaderPosition(position);
        if (headerPosition != -1) {
            notifyItemChanged(headerPosition);
        }
        super.onItemClicked(actionCode, item, position);
    }

    @Override
    public void onSelectAll(ViewModelRegion region, int position) {
        setGroupSelection(true, position);
    }

    @Override
    public void onDeselectAll(ViewModelRegion region, int position) {
        setGroupSelection(false, position);
    }

    /**
     * Returns the selected leagues in list order.
     */
    final List<SportEventView> getSelectedLeagues() {
        // The loop walks sportEvents, so the order follows the list rather than the set.
        List<SportEventView> result = new ArrayList<>();
        for (SportEventView item : sportEvents) {
            if (selected.contains(item)) {
                result.add(item);
            }
        }
        return result;
    }

    /**
     * The header sits at position and its leagues follow it up to the next header.
     */
    private void setGroupSelection(boolean select, int position) {
        int count = 0;
        // The loop stops at the next header or at the end of the list. Header at 4, leagues at 5
        // to 7 and a header at 8 give a count of 3 and a redraw of positions 5 to 7.
        for (int i = position + 1; i < sportEvents.size() && getItemViewType(i) == 0; i++) {
            if (select) {
                selected.add(sportEvents.get(i));
            } else {
                selected.remove(sportEvents.get(i));
            }
            count++;
        }
        // A region with no leagues causes neither a redraw nor a listener call.
        if (count == 0) {
            return;
        }
        notifyItemRangeChanged(position + 1, count);
        selectGroupListener.onSelectGroup();
    }

    private boolean isAllSelected(int headerPosition) {
        int count = 0;
        for (int i = headerPosition + 1; i < sportEvents.size() && getItemViewType(i) == 0; i++) {
            if (!selected.contains(sportEvents.get(i))) {
                return false;
            }
            count++;
        }
        // A header with no leagues shows as unchecked.
        return count > 0;
    }

    private int findHeaderPosition(int childPosition) {
        // Scans backward from the child itself, limited to the last index. -1 means no header
        // comes before it.
        for (int i = Math.min(childPosition, sportEvents.size() - 1); i >= 0; i--) {
            if (getItemViewType(i) == 1) {
                return i;
            }
        }
        return -1;
    }
}
