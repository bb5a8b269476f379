/*
 * Adapter delegate for ViewModelGame rows: it inflates li_game into a GameItemHolder with the
 * market click listener, and binds each game with the current selected event ids and coefficient
 * type. Both can be changed through setters, and a change only reaches rows when they are bound
 * again.
 */
package com.evtetra.sportsbook.ui.main.events.delegates;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.hannesdorfmann.adapterdelegates3.AdapterDelegate;
import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.models.SportEventItem;
import com.evtetra.sportsbook.models.view.ViewModelGame;
import com.evtetra.sportsbook.ui.main.events.games.prematch.GameItemHolder;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class GameDelegate extends AdapterDelegate<List<SportEventItem>> {

    /**
     * Set to 0 by the constructor and handed unchanged to every bind until setCoefficientType
     * replaces it.
     */
    private int coefficientType;

    public int getCoefficientType() {
        return coefficientType;
    }

    public void setCoefficientType(int coefficientType) {
        this.coefficientType = coefficientType;
    }

    /**
     * Ids of the selected events, passed by reference to each holder's bindView.
     */
    private Set<Long> selectedEvents = new HashSet<>();

    private final GameItemHolder.OnMarketClickListener listener;

    public GameDelegate(GameItemHolder.OnMarketClickListener listener) {
        this.coefficientType = 0;
        this.listener = listener;
    }

    @Override
    protected boolean isForViewType(List<SportEventItem> items, int position) {
        return items.get(position) instanceof ViewModelGame;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.li_game, parent, false);
        return new GameItemHolder(view, listener);
    }

    @Override
    protected void onBindViewHolder(List<SportEventItem> items, int position,
                                    RecyclerView.ViewHolder holder, List<Object> payloads) {
        GameItemHolder gameHolder = (GameItemHolder) holder;
        gameHolder.bindView((ViewModelGame) items.get(position), selectedEvents, coefficientType);
    }

    public Set<Long> getSelectedEvents() {
        // Returns the internal set itself, so changes made through it show up on the next bind.
        return selectedEvents;
    }

    public void setSelectedEvents(Set<Long> selectedEvents) {
        // Copies the given set, so the caller's later changes do not reach this delegate; a null
        // argument throws NullPointerException.
        this.selectedEvents = new HashSet<>(selectedEvents);
    }

}
