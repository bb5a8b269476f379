/*
 * Shows one system bet type row: a plural-aware description and a radio button that mirrors the
 * adapter's selection. Clicks go through BetTypeItemClickListener to the BetTypeClickedListener
 * given at construction, and the adapter passes itself as that listener.
 */
package com.evtetra.sportsbook.ui.main.coupon.bettype;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.models.SystemBetType;

public class BetTypeHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.rbChoice)
    RadioButton mChoice;

    @BindView(R.id.tvTypeDesc)
    TextView mTypeDesc;
    final BetTypeClickedListener listener;

    public BetTypeHolder(View itemView, BetTypeClickedListener listener) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.listener = listener;
    }

    public void bindView(SystemBetType betType, boolean isChecked) {
        // getValue() both picks the plural form and fills the third format argument, while the
        // minimum and total event counts fill the first two.
        mTypeDesc.setText(
                itemView.getContext().getResources().getQuantityString(
                        R.plurals.coupon_bet_type_options,
                        betType.getValue(),
                        betType.getMinNumberOfEvents(),
                        betType.getNumberOfAllEvents(),
                        betType.getValue()
                )
        );

        mChoice.setChecked(isChecked);

        // Each bind sets a new listener, which reads the adapter position at click time, so a
        // recycled holder reports its current row.
        itemView.setOnClickListener(new BetTypeItemClickListener(this));
    }

    public interface BetTypeClickedListener {
        void onBetTypeClickedListener(int position);
    }
}
