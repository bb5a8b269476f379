/*
 * RecyclerView adapter that lists the free bets of one coupon and keeps a single selection. Clicks
 * from each holder come back to the adapter, which moves the selected flag to the clicked bet,
 * reports it with the coupon id, and rebinds all rows.
 */
package com.evtetra.sportsbook.ui.main.coupon;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.models.FreeBet;

import java.util.Collections;
import java.util.List;

public class FreeBetsAdapter extends RecyclerView.Adapter<FreeBetHolder>
        implements FreeBetHolder.BonusClickListener {

    private OnFreeBetChosenListener listener;

    /**
     * Starts empty, so the item count is zero until the first data set arrives.
     */
    private List<FreeBet> bets = Collections.emptyList();
    private long couponId;
    FreeBet selectedBet;

    FreeBetsAdapter(long couponId, OnFreeBetChosenListener listener) {
        this.couponId = couponId;
        this.listener = listener;
    }

    public void changeDataSet(List<FreeBet> freeBets) {
        // Collections.unmodifiableList returns a read-only view of the caller's list, not a copy.
        this.bets = Collections.unmodifiableList(freeBets);
        notifyDataSetChanged();
    }

    @Override
    public FreeBetHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.li_coupon_freebet, parent, false);
        return new FreeBetHolder(v, this);
    }

    @Override
    public void onBindViewHolder(FreeBetHolder holder, int position) {
        // The selection is matched by id, not by reference, so a bet in a new data set with the
        // same id still shows as selected.
        final boolean isSelected = selectedBet != null && selectedBet.getId() == bets.get(position).getId();
        holder.bindView(bets.get(position), isSelected);
    }

    @Override
    public int getItemCount() {
        return bets.size();
    }

    @Override
    public void onBonusClickListener(int pos) {
        if (selectedBet != null) {
            selectedBet.setSelected(false);
        }
        selectedBet = bets.get(pos);
        selectedBet.setSelected(true);
        listener.selectFreebet(selectedBet, couponId);
        notifyDataSetChanged();
    }

    public interface OnFreeBetChosenListener {
        void selectFreebet(FreeBet freeBet, long couponId);
    }
}
