/*
 * View holder for a competition header row in the live list. It shows the name, an optional region
 * flag, an up or down arrow for the expanded state and an optional games count, and it turns
 * clicks into expand or collapse calls on the listener passed at creation.
 */
package com.evtetra.sportsbook.ui.main.events.games.live;

import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.models.view.ViewModelCompetition;
import com.evtetra.sportsbook.util.CountryFlagsHelper;
import com.evtetra.sportsbook.util.ViewUtils;

public class LiveGamesHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.tvCompetitionName)
    TextView mCompetitionName;

    @BindView(R.id.imgArrow)
    AppCompatImageView mArrowIcon;

    @BindView(R.id.ivCountyFlag)
    AppCompatImageView mFlagIcon;

    @BindView(R.id.tvCompetitionsCount)
    TextView mGamesCount;

    /**
     * Package-private so that the click listener built in bind can reach it.
     */
    OnCompetitionClickListener clickListener;

    public LiveGamesHolder(final View itemView, final OnCompetitionClickListener listener) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        clickListener = listener;
    }

    public void bind(final ViewModelCompetition viewModel, final boolean isExpand,
                     final boolean isShowGamesCount, final boolean isShowFlag) {
        mCompetitionName.setText(viewModel.getCompetition().getName());

        if (isShowFlag) {
            mFlagIcon.setImageResource(CountryFlagsHelper.getIconById(viewModel.getRegion().getId()));
            ViewUtils.setVisibility(View.VISIBLE, mFlagIcon);
        } else {
            // INVISIBLE still takes up layout space, unlike GONE.
            ViewUtils.setVisibility(View.INVISIBLE, mFlagIcon);
        }

        mArrowIcon.setImageResource(isExpand ? R.drawable.ic_arrow_up : R.drawable.ic_arrow_down);
        // A new listener is made on every bind and captures the current expanded state.
        itemView.setOnClickListener(new CompetitionToggleClickListener(this, isExpand, viewModel));

        final int gamesCount = viewModel.getCompetition().getGames().size();
        // The count shows only when it is asked for and is above zero. For example, 3 games with
        // isShowGamesCount true shows "3", while 0 games hides the count.
        boolean showGamesCount = isShowGamesCount && gamesCount > 0;

        ViewUtils.visibleIf(showGamesCount, mGamesCount);
        if (showGamesCount) {
            mGamesCount.setText(String.valueOf(gamesCount));
        }
    }

    public interface OnCompetitionClickListener {
        void onCompetitionExpand(ViewModelCompetition viewModel);

        void onCompetitionCollapse(ViewModelCompetition viewModel);
    }

}
