/*
 * Fills one row of a bet's event list from a BetEvent: market name, start time relative to today,
 * an outcome icon, game and competition, chosen event, factor and an optional result. The
 * two-argument bindView also hides the separator on the last row, while the one-argument override
 * treats every row as not last. Views are injected by the generated binding, where the league name
 * view may be absent from the layout.
 */
package com.evtetra.sportsbook.ui.main.bets;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.models.BetEvent;
import com.evtetra.sportsbook.ui.main.events.prematch.BaseHolder;
import com.evtetra.sportsbook.util.DateTimeUtil;
import com.evtetra.sportsbook.util.ViewUtils;

public class BetEventHolder extends BaseHolder<BetEvent> {

    /**
     * Optional view that stays null when the layout lacks it, so it is null-checked before use at
     * the end of bindView.
     */
    @Nullable
    @BindView(R.id.tvLeagueName) TextView mLeagueName;
    @BindView(R.id.tvEventKind) TextView mKind;
    @BindView(R.id.ivStatusIcon) ImageView mStatusIcon;
    @BindView(R.id.tvEventDate) TextView mDate;
    @BindView(R.id.tvGameName) TextView mGame;
    @BindView(R.id.tvChoice) TextView mChoice;
    @BindView(R.id.tvFactor) TextView mFactor;
    @BindView(R.id.tvEventResult) TextView mResult;
    @BindView(R.id.itemSeparator) View mSeparator;

    public BetEventHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindView(@NonNull BetEvent betEvent) {
        bindView(betEvent, false);
    }

    public void bindView(@NonNull BetEvent betEvent, boolean isLast) {
        final Context context = itemView.getContext();
        mKind.setText(betEvent.getMarketName());

        final long timestamp = betEvent.getStartDate();
        final String timeText;
        final int dateTextResId;
        // Today and yesterday get only hour and minute inside their own placeholder strings; other
        // days add day, month and year to the time.
        if (DateTimeUtil.isToday(timestamp)) {
            timeText = DateTimeUtil.formatWith(timestamp, "HH:mm");
            dateTextResId = R.string.bet_information_event_today_placeholder;
        } else if (DateTimeUtil.isYesterday(timestamp)) {
            timeText = DateTimeUtil.formatWith(timestamp, "HH:mm");
            dateTextResId = R.string.bet_information_event_yesterday_placeholder;
        } else {
            timeText = DateTimeUtil.formatWith(timestamp, "HH:mm - dd MMM yyyy");
            dateTextResId = R.string.bet_information_start_date;
        }
        mDate.setText(context.getString(dateTextResId, timeText));

        // Outcome 0 shows a clock, 1 a loss icon and 3 a won icon; any other value clears the icon
        // so a recycled row keeps no stale image.
        if (betEvent.getOutcome() == 0) {
            mStatusIcon.setImageResource(R.drawable.ic_clock);
        } else if (betEvent.getOutcome() == 1) {
            mStatusIcon.setImageResource(R.drawable.ic_loss);
        } else if (betEvent.getOutcome() == 3) {
            mStatusIcon.setImageResource(R.drawable.ic_won);
        } else {
            mStatusIcon.setImageDrawable(null);
        }

        mGame.setText(new StringBuilder(betEvent.getGameName()).append('\n')
                                                               .append(betEvent.getCompetitionName()));
        mChoice.setText(betEvent.getEventName());
        mFactor.setText(String.valueOf(betEvent.getFactor()));

        // The result line is shown only for an outcome other than 0 with a non-null result;
        // otherwise the view is hidden and its old text left as it was.
        boolean isResultEmpty = betEvent.getOutcome() == 0
                || betEvent.getResult() == null;
        if (!isResultEmpty) {
            mResult.setText(betEvent.getResult());
        }
        ViewUtils.visibleIf(!isResultEmpty, mResult);
        ViewUtils.visibleIf(!isLast, mSeparator);

        if (mLeagueName != null) {
            mLeagueName.setText(betEvent.getCompetitionName());
        }
    }

}
