/*
 * RecyclerView adapter that shows FreeBet items through BonusHolder. It picks the phone or tablet
 * row layout from the flag given at construction.
 */
package com.evtetra.sportsbook.ui.main.account.bonuses;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.models.FreeBet;

import java.util.ArrayList;
import java.util.List;

final class BonusesAdapter extends RecyclerView.Adapter {

    private boolean isPhone;

    /**
     * Package-visible so the controller can replace the whole list directly. A caller that does so
     * must then call notifyDataSetChanged, and the list must not be null, since getItemCount reads
     * its size.
     */
    List<FreeBet> bets = new ArrayList<>();

    BonusesAdapter(boolean isPhone) {
        this.isPhone = isPhone;
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final FreeBet bet = bets.get(position);
        final BonusHolder bonusHolder = (BonusHolder) holder;

        bonusHolder.bindView(bet);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return new BonusHolder(inflater.inflate(
                isPhone ? R.layout.li_bonus : R.layout.li_bonus_tablet, parent, false));
    }

    @Override
    public final int getItemCount() {
        return bets.size();
    }
}
