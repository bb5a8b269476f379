/*
 * Binds one game row under a competition header: the matchup name, start time, market count, an
 * optional arrow and the row's checked state. The row view must be a
 * CheckableLinearLayoutWithCheckbox, because both the constructor and bindView cast itemView to
 * it. The constructor fixes per-holder settings, checkbox visibility and background. Each bind
 * call refreshes the content and installs a new EventClickListener, which reports taps through
 * itemClickListener.
 */
package com.evtetra.sportsbook.ui.main.events.prematch.phone.hierarchy.league;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.models.view.ViewModelGame;
import com.evtetra.sportsbook.ui.common.OnItemClickedListener;
import com.evtetra.sportsbook.ui.main.events.prematch.BaseHolder;
import com.evtetra.sportsbook.util.DateTimeUtil;
import com.evtetra.sportsbook.util.ViewUtils;
import com.evtetra.sportsbook.widget.CheckableLinearLayoutWithCheckbox;

public class PrematchEventHolder extends BaseHolder<ViewModelGame> {

    @BindView(R.id.tvEventName)
    TextView mEventName;
    @BindView(R.id.tvEventDate)
    TextView mEventDate;
    @BindView(R.id.tvSportsCount)
    TextView mEventsCount;
    @BindView(R.id.imgArrow)
    View mArrow;

    /**
     * Package-visible and final so that EventClickListener can report taps through it.
     */
    final OnItemClickedListener<ViewModelGame> itemClickListener;

    public PrematchEventHolder(View itemView,
                               OnItemClickedListener<ViewModelGame> listener,
                               int selectionMode,
                               boolean alwaysWithPrematchCount) {
        super(itemView);
        ButterKnife.bind(this, itemView);

        itemClickListener = listener;

        // Only selection mode 1 shows the per-row checkbox; any other mode passes false.
        boolean isSingleSelectionMode = selectionMode == 1;
        ((CheckableLinearLayoutWithCheckbox) itemView).showCheckbox(isSingleSelectionMode);

        // The checkable background selector is applied only when alwaysWithPrematchCount is false;
        // otherwise the layout's own background stays.
        if (!alwaysWithPrematchCount) {
            itemView.setBackgroundResource(R.drawable.selector_checkable_league);
        }
    }

    public void bindView(ViewModelGame item, boolean isChecked, boolean isArrowVisible) {
        ViewUtils.visibleIf(isArrowVisible, mArrow);
        ((CheckableLinearLayoutWithCheckbox) itemView).setChecked(isChecked);

        // The arrow and checked state are set first; bindView(item) then writes the text fields
        // and the click listener.
        bindView(item);
    }

    @Override
    public void bindView(ViewModelGame item) {
        Context context = itemView.getContext();
        // With a second team, the name fills the game_name_pattern resource with both team names.
        // A null or empty second team shows only the first team's name.
        if (!TextUtils.isEmpty(item.getGame().getSecondTeamName())) {
            mEventName.setText(
                    context.getString(
                            R.string.game_name_pattern,
                            item.getGame().getFirstTeamName(),
                            item.getGame().getSecondTeamName()
                    )
            );
        } else {
            mEventName.setText(item.getGame().getFirstTeamName());
        }
        // Formats the start as hours and minutes, then day, abbreviated month and four-digit year.
        mEventDate.setText(DateTimeUtil.formatWith(item.getGame().getStartDate(), "HH:mm - dd MMM yyyy"));

        // A zero market count clears the text, so a recycled row shows no count from the item it
        // held before.
        if (item.getGame().getMarketsCount() != 0) {
            mEventsCount.setText(String.valueOf(item.getGame().getMarketsCount()));
        } else {
            mEventsCount.setText("");
        }

        itemView.setOnClickListener(new EventClickListener(this, item));
    }
}
