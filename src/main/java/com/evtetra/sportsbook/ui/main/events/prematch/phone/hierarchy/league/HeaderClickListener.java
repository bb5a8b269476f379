/*
 * Handles a tap on a competition header by toggling its select-all checkbox. It then calls
 * onSelectAll or onDeselectAll with the competition model and adapter position.
 */
package com.evtetra.sportsbook.ui.main.events.prematch.phone.hierarchy.league;

import android.view.View;

import com.evtetra.sportsbook.models.view.ViewModelCompetition;

final class HeaderClickListener implements View.OnClickListener {
    private final PrematchEventHeaderHolder holder;
    private final ViewModelCompetition model;

    HeaderClickListener(PrematchEventHeaderHolder holder, ViewModelCompetition item) {
        this.holder = holder;
        model = item;
    }

    @Override
    public final void onClick(View v) {
        holder.mCheckBox.toggle();
        // Reads the state after the toggle, so checked means this tap has just turned the checkbox
        // on.
        if (holder.mCheckBox.isChecked()) {
            holder.selectAllListener.onSelectAll(model, holder.getAdapterPosition());
        } else {
            holder.selectAllListener.onDeselectAll(model, holder.getAdapterPosition());
        }
    }
}
