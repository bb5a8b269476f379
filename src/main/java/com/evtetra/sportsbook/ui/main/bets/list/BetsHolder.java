/*
 * Holds one bet row and fills it from a Bet on each bindView call. It sets the checked state, id,
 * type, name, date, stake and coefficient. It also sets a status, plus a prize or cash-out area
 * chosen by the bet's outcome code. A cash-out button is shown only when the bet has a positive
 * cash-out amount. Row and cash-out clicks go to listener objects that are built once in the
 * constructor and given this holder.
 */
package com.evtetra.sportsbook.ui.main.bets.list;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.models.Bet;
import com.evtetra.sportsbook.ui.main.bets.BetClickListener;
import com.evtetra.sportsbook.ui.main.bets.BetUtils;
import com.evtetra.sportsbook.util.CoefficientUtils;
import com.evtetra.sportsbook.util.FormatUtils;
import com.evtetra.sportsbook.util.ViewUtils;

public class BetsHolder extends RecyclerView.ViewHolder {


    @BindView(R.id.tvBetId) TextView mBetId;
    @BindView(R.id.tvBetName) TextView mBetName;
    @BindView(R.id.tvBetType) TextView mBetType;
    @BindView(R.id.tvBetStatus) TextView mStatus;
    @BindView(R.id.tvBetFactor) TextView mFactor;
    @BindView(R.id.tvBetValue) TextView mBetValue;
    @BindView(R.id.tvExpressPossiblePrize) TextView mPossiblePrize;
    @BindView(R.id.tvBetDate) TextView mDate;

    @BindView(R.id.tvPossiblePrizeTitle) TextView mPossiblePrizeTitle;
    @BindView(R.id.tvCashOutTitle) TextView mCashOutTitle;
    @BindView(R.id.tvCashOutValue) TextView mCashOutValue;
    @BindView(R.id.llMakeCashOut) LinearLayout mCashOutContainer;
    @BindView(R.id.tvPossibleCashOut) TextView mPossibleCashOut;

    /**
     * bet and checked are overwritten on every bindView, so they describe whichever bet this
     * recycled holder currently shows.
     */
    BetClickListener clickListener;
    Bet bet;
    boolean checked;

    BetsHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);

        // The listeners are created once per holder and receive the holder rather than a bet, so
        // rebinding to another bet needs no new listeners.
        itemView.setOnClickListener(new BetHolderClickListener(this));
        mCashOutContainer.setOnClickListener(new CashOutClickListener(this));
    }

    public void bindView(Bet bet, int coefficientFormat, boolean checked) {
        Context context = itemView.getContext();
        this.bet = bet;
        this.checked = checked;

        // Only a BetCheckableLayout root reflects the checked flag; other row layouts ignore it.
        if (itemView instanceof BetCheckableLayout) {
            ((BetCheckableLayout) itemView).setChecked(checked);
        }

        mStatus.setText(bet.getOutcomeName());
        // Outcome 0 gives yellow status text; otherwise the status uses the prize color, so
        // outcome 3 makes both green and outcome 1 makes both white.
        int statusColor = (bet.getOutcome() == 0
                ? ContextCompat.getColor(context, R.color.yellow_ebd700)
                : getPrizeColor(bet, context));
        int prizeColor = getPrizeColor(bet, context);
        mStatus.setTextColor(statusColor);
        mPossiblePrize.setTextColor(prizeColor);

        if (mBetId != null) {  // not every layout has an id view
            mBetId.setText(context.getString(R.string.bet_id_placeholder, bet.getId()));
        }

        String mBetTypeStr = context.getString(bet.getTypeName());
        mBetType.setText(mBetTypeStr);

        String mBetNameStr = BetUtils.getBetName(context.getResources(), bet);
        mBetName.setText(mBetNameStr);

        long mBetDateStr = bet.getDateTime();
        mDate.setText(BetUtils.getBetDate(context, mBetDateStr));


        // Visibility is reset to this default first because holders are reused; each outcome
        // branch below then changes only what differs from it.
        ViewUtils.setVisibility(View.VISIBLE, mPossiblePrizeTitle,
                mPossiblePrize);
        ViewUtils.setVisibility(View.GONE, mCashOutTitle, mCashOutValue);
        // Outcome 3 shows the paid-out amount under the won title, 1 hides the prize area, and 5
        // swaps it for the cash-out title and value. Any other outcome shows the possible win.
        if (bet.getOutcome() == 3) {
            mPossiblePrizeTitle.setText(context.getString(R.string.bet_information_won));
            mPossiblePrize.setText(FormatUtils
                    .formatBalance(bet.getPayoutInRubbles(), "#,###.## \u20bd"));
        } else if (bet.getOutcome() == 1) {
            ViewUtils.setVisibility(View.GONE, mPossiblePrizeTitle,
                    mPossiblePrize);
        }  else if (bet.getOutcome() == 5) {
            ViewUtils.setVisibility(View.GONE, mPossiblePrizeTitle,
                    mPossiblePrize);
            ViewUtils.setVisibility(View.VISIBLE, mCashOutTitle, mCashOutValue);
            // Unlike the other amounts, this payout goes through String.valueOf instead of
            // FormatUtils.formatBalance, so it gets no grouping pattern.
            mCashOutValue.setText(context.getString(R.string.value_with_rubble,
                    String.valueOf(bet.getPayoutInRubbles())));
        } else {
            mPossiblePrizeTitle.setText(context.getString(R.string.possible_prize));
            mPossiblePrize.setText(FormatUtils
                    .formatBalance(bet.getPossibleWinInRubble(), "#,###.## \u20bd"));
        }

        mBetValue.setText(BetUtils.getFormattedBalance(context, bet));
        mFactor.setText(CoefficientUtils.format(bet.getK(), coefficientFormat));

        // A cash-out of zero or less hides the button container, and the text is set only when the
        // container is shown.
        boolean hasCashOut = bet.getCashOut() > 0;
        ViewUtils.visibleIf(hasCashOut, mCashOutContainer);
        if (hasCashOut) {
            mPossibleCashOut.setText(context.getString(R.string.cashout_bet_possible_pay, bet.getCashOutInRubbles()));
        }
    }

    /**
     * Green for outcome 3, white for every other outcome.
     */
    private static int getPrizeColor(Bet bet, Context context) {
        return (bet.getOutcome() == 3
                ? ContextCompat.getColor(context, R.color.green_87be69) // is winner
                : ContextCompat.getColor(context, R.color.white_ffffff));
    }

}
