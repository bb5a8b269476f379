/*
 * Fills one row of the bonuses list from a FreeBet. A bet whose name equals "Bonus Money",
 * ignoring case, shows a plus amount in its own colour with a fixed description. On phones the
 * description sits on two lines in the name field; otherwise it is split between the name and
 * end-date fields. Any other bet shows its converted amount, its name and its expiry date as
 * dd.MM.yyyy.
 */
package com.evtetra.sportsbook.ui.main.account.bonuses;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.models.FreeBet;
import com.evtetra.sportsbook.util.DateTimeUtil;
import com.evtetra.sportsbook.util.FormatUtils;
import com.evtetra.sportsbook.util.ViewUtils;

import java.util.Locale;

public class BonusHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.tvName)
    TextView mName;
    @BindView(R.id.tvEndDate)
    TextView mEndDate;
    @BindView(R.id.tvAmount)
    TextView mAmount;

    /**
     * Binds the three text fields at once, so the row layout must contain tvName, tvEndDate and
     * tvAmount.
     */
    BonusHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void bindView(final FreeBet bet) {
        Context context = itemView.getContext();
        if ("Bonus Money".equalsIgnoreCase(bet.getName())) {
            String bonusValue = FormatUtils.formatBalance(bet.getAmount(), "#,###.##");
            mAmount.setText(context.getString(R.string.bonuses_plus, bonusValue));
            mAmount.setTextColor(ContextCompat.getColor(context, R.color.orange_d83651));
            if (ViewUtils.isPhone(context)) {
                mName.setText(String.format(Locale.getDefault(), "%s\n%s",
                        context.getString(R.string.bonuses_bonus),
                        context.getString(R.string.bonuses_description)));
                // Cleared explicitly because holders are recycled and could still show the date of
                // a previously bound bet.
                mEndDate.setText("");
            } else {
                mName.setText(R.string.bonuses_bonus);
                mEndDate.setText(R.string.bonuses_description);
            }
        } else {
            // Unlike the bonus-money branch, the amount first goes through convertPenniesToRubbles
            // and is then formatted with the default pattern.
            String amountValue = FormatUtils.formatBalance(FormatUtils.convertPenniesToRubbles(bet.getAmount()));
            mAmount.setText(amountValue);
            mAmount.setTextColor(ContextCompat.getColor(context, R.color.white_ffffff));

            mName.setText(bet.getName());

            String validDate = DateTimeUtil.formatWith(bet.getClientBonusExpirationDate(), "dd.MM.yyyy");
            mEndDate.setText(context.getString(R.string.bonuses_dates2, validDate));
        }
    }
}
