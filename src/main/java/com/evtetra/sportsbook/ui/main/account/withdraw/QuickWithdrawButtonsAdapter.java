/*
 * Feeds a fixed int array of quick amounts into a list of QuickWithdrawButtonHolder rows, one row
 * per array entry, all sharing one listener and one label flag.
 */
package com.evtetra.sportsbook.ui.main.account.withdraw;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evtetra.sportsbook.R;

public class QuickWithdrawButtonsAdapter extends RecyclerView.Adapter<QuickWithdrawButtonHolder> {

    /**
     * Read only at bind time, so a change reaches rows already on screen only after the adapter is
     * notified; the controller does that in setInputByButton.
     */
    boolean useSetLabel;
    private final int[] amounts;
    private final QuickWithdrawButtonHolder.QuickAmountListener listener;

    QuickWithdrawButtonsAdapter(int[] amounts, QuickWithdrawButtonHolder.QuickAmountListener listener) {
        this.amounts = amounts;
        this.listener = listener;
    }

    @Override
    public QuickWithdrawButtonHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.li_quick_deposit_button, parent, false);
        return new QuickWithdrawButtonHolder(view, listener);
    }

    @Override
    public void onBindViewHolder(QuickWithdrawButtonHolder holder, int position) {
        holder.bindView(amounts[position], useSetLabel);
    }

    @Override
    public int getItemCount() {
        return amounts.length;
    }
}
