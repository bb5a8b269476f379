/*
 * Click listener tied to one SportEvent: each click passes that item to the holder's
 * clickListener, which is read from the holder at click time.
 */
package com.evtetra.sportsbook.ui.main.events;

import android.view.View;

import com.evtetra.sportsbook.models.SportEvent;

final class SportEventClickHandler implements View.OnClickListener {

    private final SportEventHolder holder;
    private final SportEvent item;

    @Override
    public final void onClick(View v) {
        holder.clickListener.onSportEventClick(item);
    }

    SportEventClickHandler(SportEventHolder holder, SportEvent item) {
        this.holder = holder;
        this.item = item;
    }
}
