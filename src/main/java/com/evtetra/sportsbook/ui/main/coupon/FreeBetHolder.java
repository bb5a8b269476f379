/*
 * Shows one free bet as a formatted amount next to a radio button in a RecyclerView row. bindView
 * sets the check state, and a free bet already selected but not checked in this row is dimmed and
 * made unclickable. Every other free bet gets a click listener built from this holder.
 */
package com.evtetra.sportsbook.ui.main.coupon;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.models.FreeBet;
import com.evtetra.sportsbook.util.FormatUtils;

public class FreeBetHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.rbChoice)
    RadioButton mChoice;
    @BindView(R.id.tvAmount)
    TextView mAmount;

    BonusClickListener bonusClickListener;

    FreeBetHolder(View itemView, BonusClickListener listener) {
        super(itemView);
        bonusClickListener = listener;
        ButterKnife.bind(this, itemView);
        mChoice.setChecked(false);
    }

    public void bindView(FreeBet freeBet, boolean checked) {
        Context context = itemView.getContext();
        mAmount.setText(FormatUtils.formatBalance(FormatUtils.convertPenniesToRubbles(freeBet.getAmount())));

        mChoice.setChecked(checked);
        // Removing the listener keeps a free bet that is selected elsewhere from being chosen here
        // a second time.
        if (freeBet.isSelected() && !checked) {
            itemView.setOnClickListener(null);
            mAmount.setTextColor(ContextCompat.getColor(context, R.color.white_80ffffff));
        } else {
            itemView.setOnClickListener(new FreeBetClickListener(FreeBetHolder.this));
            mAmount.setTextColor(ContextCompat.getColor(context, R.color.white_ffffff));
        }
    }

    public interface BonusClickListener {

        void onBonusClickListener(int bonusCount);
    }
}
