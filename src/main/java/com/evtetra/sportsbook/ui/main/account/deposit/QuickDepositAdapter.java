/*
 * Lists fixed quick-deposit amounts as text buttons. Each bound row gets a click listener that
 * carries its amount to the shared QuickDepositListener.
 */
package com.evtetra.sportsbook.ui.main.account.deposit;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evtetra.sportsbook.R;

final class QuickDepositAdapter extends RecyclerView.Adapter {

    /**
     * Picks the label format: the "set" text in set mode and the "plus" text otherwise. Changing
     * it affects only rows bound afterwards.
     */
    boolean setMode;
    private final int[] amounts;
    private final QuickDepositViewHolder.QuickDepositListener listener;

    QuickDepositAdapter(int[] amounts, QuickDepositViewHolder.QuickDepositListener listener) {
        // The array is used as given and indexed by row position, so its length is the row count.
        this.amounts = amounts;
        this.listener = listener;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.li_quick_deposit_button, parent, false);
        return new QuickDepositViewHolder(view, listener);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        QuickDepositViewHolder viewHolder = (QuickDepositViewHolder) holder;
        int amount = amounts[position];
        if (setMode) {
            // The amount is formatted into the chosen string resource as its placeholder argument.
            viewHolder.text.setText(viewHolder.text.getContext().getString(R.string.deposit_deposit_quick_deposit_button_set_placeholder, amount));
        } else {
            viewHolder.text.setText(viewHolder.text.getContext().getString(R.string.deposit_deposit_quick_deposit_button_plus_placeholder, amount));
        }
        // A new listener is attached on each bind, replacing the one a recycled holder had for its
        // earlier amount.
        viewHolder.itemView.setOnClickListener(new QuickDepositClickListener(viewHolder, amount));
    }

    @Override
    public final int getItemCount() {
        return amounts.length;
    }
}
