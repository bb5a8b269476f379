/*
 * Keeps a multi-selection over a flat list of league headers (ViewModelCompetition), each followed
 * by its games (ViewModelGame), and tracks it as adapter positions rather than ids. A game tap
 * toggles that game's position and adds or drops the header's position, so a header stays in the
 * set while all of its games are. Header select-all and deselect-all mark the whole block and then
 * call the group listener. changeDataSet rebuilds the positions from event ids for a new list, and
 * getSelectedEventIds turns positions back into ids of game rows only.
 */
package com.evtetra.sportsbook.ui.main.events.prematch.phone.hierarchy.league.multiselect;

import com.evtetra.sportsbook.models.view.SportEventView;
import com.evtetra.sportsbook.models.view.ViewModelCompetition;
import com.evtetra.sportsbook.models.view.ViewModelGame;
import com.evtetra.sportsbook.ui.common.OnItemClickedListener;
import com.evtetra.sportsbook.ui.common.OnSelectGroupListener;
import com.evtetra.sportsbook.ui.main.events.prematch.BaseHolder;
import com.evtetra.sportsbook.ui.main.events.prematch.phone.hierarchy.league.PrematchEventHeaderHolder;
import com.evtetra.sportsbook.ui.main.events.prematch.phone.hierarchy.league.PrematchEventHolder;
import com.evtetra.sportsbook.ui.main.events.prematch.phone.hierarchy.league.single.SingleLeagueAdapter;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class MultiselectLeagueAdapter extends SingleLeagueAdapter {

    private final OnSelectGroupListener selectGroupListener;
    private Set<Long> eventIds;
    /**
     * Holds both game and header positions. It is cleared and rebuilt by changeDataSet, so its
     * positions match only the list last passed there.
     */
    private Set<Integer> selectedPositions = new HashSet<>();

    MultiselectLeagueAdapter(OnItemClickedListener<ViewModelGame> listener,
                                 OnSelectGroupListener selectGroupListener) {
        super(listener);
        this.selectGroupListener = selectGroupListener;
    }

    @Override
    protected int getType() {
        return 1;
    }

    @Override
    public void onBindViewHolder(BaseHolder holder, int position) {
        if (getItemViewType(position) == 1) {
            ((PrematchEventHolder) holder).bindView((ViewModelGame) items.get(position), selectedPositions.contains(position), false);
        } else {
            ((PrematchEventHeaderHolder) holder).bindView((ViewModelCompetition) items.get(position), selectedPositions.contains(position));
        }
    }

    @Override
    public void onItemClicked(int index, ViewModelGame game, int position) {
        if (selectedPositions.contains(position)) {
            selectedPositions.remove(position);
            int headerPos = findHeaderPosition(position, items);
            // means all row were selected previously
            if (selectedPositions.contains(headerPos)) {
                selectedPositions.remove(findHeaderPosition(position, items));
                notifyItemChanged(headerPos);
            }
        } else {
            selectedPositions.add(position);
            int headerPosition = findHeaderIfAllSelected(position, items);
            // means we selected all rows exclude header
            if (headerPosition != -1) {
                selectedPositions.add(headerPosition);
                notifyItemChanged(headerPosition);
            }
        }
        listener.onItemClicked(index, game, position);
    }

    /**
     * Built fresh on each call from the current positions. The view-type check skips header
     * positions, and ids come from getItemId of the game rows.
     */
    final Set<Long> getSelectedEventIds() {
        Set<Long> eventIds = new HashSet<>();
        for (Integer selectedPosition : selectedPositions) {
            if (getItemViewType(selectedPosition) == 1) {
                eventIds.add(getItemId(selectedPosition));
            }
        }
        return eventIds;
    }

    @Override
    public void changeDataSet(List<SportEventView> list, Set<Long> selected) {
        this.eventIds = selected;
        selectedPositions.clear();
        if (eventIds != null)
            for (int i = 0; i < list.size(); i++) {
                for (Long aLong : eventIds) {
                    if (aLong != null && aLong.equals(list.get(i).getId())) {
                        selectedPositions.add(i);
                        int headerPosition = findHeaderIfAllSelected(i, list);
                        if (headerPosition != -1) {
                            selectedPositions.add(headerPosition);
                        }
                    }
                }
            }
        super.changeDataSet(list, selected);
    }

    @Override
    public void onSelectAll(ViewModelCompetition competition, int pos) {
        setGroupSelection(true, competition, pos);
    }

    @Override
    public void onDeselectAll(ViewModelCompetition competition, int pos) {
        setGroupSelection(false, competition, pos);
    }

    /**
     * An empty competition is ignored. Otherwise positions pos through pos + groupSize, that is
     * the header and its games, are added or removed. The game rows are then refreshed and the
     * group listener is called.
     */
    private void setGroupSelection(boolean toAllSelected, ViewModelCompetition competition, int pos) {
        if (competition.getCompetition().getGames().size() == 0) {
            return;
        }
        int groupSize = competition.getCompetition().getGames().size();
        for (int i = pos; i <= pos + groupSize; i++) {
            if (toAllSelected) {
                selectedPositions.add(i);
            } else {
                selectedPositions.remove(i);
            }
        }
        notifyItemRangeChanged(pos + 1, groupSize);
        selectGroupListener.onSelectGroup();
    }

    /**
     * Walks back from the child to the nearest ViewModelCompetition, which may be the start
     * position itself. Throws IllegalArgumentException if none lies at or before it.
     */
    private static int findHeaderPosition(int childPosition, List<SportEventView> items) {
        while (childPosition >= 0) {
            SportEventView view = items.get(childPosition);
            if (view instanceof ViewModelCompetition) {
                return childPosition;
            }
            childPosition--;
        }
        throw new IllegalArgumentException("Header position not found");
    }

    /**
     * Returns the header position when every row after the header, up to its game count, is in
     * selectedPositions, and -1 otherwise. The games must follow their header without gaps for
     * this count to line up.
     */
    private int findHeaderIfAllSelected(int position, List<SportEventView> items) {
        int headerPosition = findHeaderPosition(position, items);
        ViewModelCompetition header = (ViewModelCompetition) items.get(headerPosition);
        int groupSize = header.getCompetition().getGames().size();
        boolean allMatchSelectedInGroup = true;
        for (int i = headerPosition + 1; i <= headerPosition + groupSize; i++) {
            if (!selectedPositions.contains(i)) {
                allMatchSelectedInGroup = false;
                break;
            }
        }
        if (allMatchSelectedInGroup) {
            return headerPosition;
        }
        return -1;
    }
}
