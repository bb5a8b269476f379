/*
 * Binds free-bet entries into rows of li_account_bonus. A bet named "Bonus Money" in any letter
 * case is shown as the account's bonus balance: a plus-prefixed amount in orange under a fixed
 * label. Every other bet shows its own name with a converted amount in white. Callers fill bets
 * and itemCount directly, and RecyclerView then requests rows through onCreateViewHolder and
 * onBindViewHolder.
 */
package com.evtetra.sportsbook.ui.main.account.main.bonuses.tablet;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.models.FreeBet;
import com.evtetra.sportsbook.util.FormatUtils;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

final class BonusesAdapter extends RecyclerView.Adapter {

    /**
     * Row count reported to RecyclerView, kept apart from bets. It must not exceed bets.size(), or
     * bets.get in onBindViewHolder throws for the extra positions.
     */
    int itemCount;
    List<FreeBet> bets = Collections.emptyList();

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BonusHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.li_account_bonus, parent, false));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BonusHolder bonusHolder = (BonusHolder) holder;
        FreeBet bet = bets.get(position);
        String value;
        Context context = bonusHolder.itemView.getContext();
        int color;
        // Calling equalsIgnoreCase on the literal sends a null name to the else branch instead of
        // throwing, and a name such as "BONUS MONEY" also matches.
        if ("Bonus Money".equalsIgnoreCase(bet.getName())) {
            value = String.format(Locale.getDefault(), "+%s",
                    FormatUtils.formatBalance(bet.getAmount(), "#,###.##"));
            color = ContextCompat.getColor(context, R.color.orange_d83651);
            bonusHolder.mName.setText(R.string.account_bonuses);
        } else {
            value = String.valueOf(FormatUtils.convertPenniesToRubbles(bet.getAmount()));
            color = ContextCompat.getColor(context, R.color.white_ffffff);
            bonusHolder.mName.setText(bet.getName());
        }
        bonusHolder.mAmount.setText(value);
        bonusHolder.mAmount.setTextColor(color);
    }

    @Override
    public final int getItemCount() {
        return itemCount;
    }
}
