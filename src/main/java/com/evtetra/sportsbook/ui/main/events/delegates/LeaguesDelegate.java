/*
 * Base for adapter delegates that handle ViewModelCompetition items. It holds a click listener and
 * a selected set for subclasses, which supply holder creation and binding.
 */
package com.evtetra.sportsbook.ui.main.events.delegates;

import com.hannesdorfmann.adapterdelegates3.AdapterDelegate;
import com.evtetra.sportsbook.models.SportEventItem;
import com.evtetra.sportsbook.models.view.ViewModelCompetition;
import com.evtetra.sportsbook.ui.common.OnItemClickedListener;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public abstract class LeaguesDelegate extends AdapterDelegate<List<SportEventItem>> {

    /**
     * Starts empty and is replaced, not copied, by setSelectedCompetitions.
     */
    protected Set<ViewModelCompetition> selectedCompetitions = new HashSet<>();

    protected final OnItemClickedListener<ViewModelCompetition> clickListener;

    public LeaguesDelegate(OnItemClickedListener<ViewModelCompetition> listener) {
        clickListener = listener;
    }

    public void setSelectedCompetitions(Set<ViewModelCompetition> selectedCompetitions) {
        this.selectedCompetitions = selectedCompetitions;
    }

    @Override
    protected boolean isForViewType(List<SportEventItem> items, int position) {
        // Claims every position that holds a ViewModelCompetition.
        return items.get(position) instanceof ViewModelCompetition;
    }

}
