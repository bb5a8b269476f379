/*
 * Row view for one search result: bindView fills the row from a ViewModelGame, choosing between
 * live score details and a start date, showing sport, region and competition details, and
 * highlighting the first case-insensitive match of the query in the game name. Taps go through
 * SearchItemClickListener, built with this holder and the bound model.
 */
package com.evtetra.sportsbook.ui.main.events.search;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.BackgroundColorSpan;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.models.Competition;
import com.evtetra.sportsbook.models.Game;
import com.evtetra.sportsbook.models.GameInfo;
import com.evtetra.sportsbook.models.Region;
import com.evtetra.sportsbook.models.SportEvent;
import com.evtetra.sportsbook.models.view.ViewModelGame;
import com.evtetra.sportsbook.util.CountryFlagsHelper;
import com.evtetra.sportsbook.util.DateTimeUtil;
import com.evtetra.sportsbook.util.SportEventsHelper;

public class SearchHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.tvGameName)
    TextView mGameName;
    @BindView(R.id.tvMarketsCount)
    TextView mMarketsCount;
    @BindView(R.id.tvLiveBadge)
    TextView mLiveBadge;
    @BindView(R.id.tvGameTime)
    TextView mGameTime;
    @BindView(R.id.tvStartDate)
    TextView mStartDate;
    @BindView(R.id.tvGamePoints)
    TextView mPoints;
    @BindView(R.id.tvChampionshipName)
    TextView mChampionship;
    @Nullable
    @BindView(R.id.tvSportKind)
    TextView mSportKind;
    @BindView(R.id.ivSportIcon)
    @Nullable
    AppCompatImageView mSportImage;
    @BindView(R.id.ivCountyFlag)
    @Nullable
    AppCompatImageView mRegionFlag;


    OnSearchItemClickListener clickListener;

    SearchHolder(View itemView, OnSearchItemClickListener listener) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        clickListener = listener;
    }

    public void bindView(final ViewModelGame viewModel, String query) {
        Context context = itemView.getContext();
        Game game = viewModel.getGame();
        final SportEvent sportEvent = viewModel.getSportEvent();
        Region region = viewModel.getRegion();
        Competition competition = viewModel.getCompetition();

        // Set on every bind because holders are recycled; a listener set only once would keep the
        // model of an earlier row.
        itemView.setOnClickListener(new SearchItemClickListener(this, viewModel));

        // A count of zero hides the badge instead of showing 0.
        if (game.getMarketsCount() != 0) {
            mMarketsCount.setVisibility(View.VISIBLE);
            mMarketsCount.setText(String.valueOf(game.getMarketsCount()));
        } else {
            mMarketsCount.setVisibility(View.GONE);
        }

        if (game.isStarted()) {
            // Started games show the live badge in place of the start date, and the score appears
            // only when game info is present.
            mStartDate.setVisibility(View.GONE);
            mLiveBadge.setVisibility(View.VISIBLE);
            mPoints.setVisibility(View.GONE);
            mGameTime.setVisibility(View.GONE);
            GameInfo gameInfo = game.getInfo();
            if (gameInfo != null) {
                mPoints.setVisibility(View.VISIBLE);
                mPoints.setText(context.getString(R.string.game_score_pattern,
                        gameInfo.getFirstTeamScore(), gameInfo.getSecondTeamScore()));
                String currentGameTime = gameInfo.getCurrentGameTimeWithPattern();
                // mGameTime is hidden above and shown here only when the time is present.
                if (!TextUtils.isEmpty(currentGameTime)) {
                    mGameTime.setVisibility(View.VISIBLE);
                    mGameTime.setText(currentGameTime);
                }
            }

        } else {
            mLiveBadge.setVisibility(View.GONE);
            mPoints.setVisibility(View.GONE);
            mGameTime.setVisibility(View.GONE);
            // Games not yet started show the start date as hours:minutes, a dash, then day,
            // abbreviated month and year.
            mStartDate.setVisibility(View.VISIBLE);
            mStartDate.setText(DateTimeUtil.formatWith(game.getStartDate(),
                    "HH:mm - dd MMM yyyy"));
        }

        mChampionship.setText(competition.getName());
        if (mSportKind != null) {
            mSportKind.setText(sportEvent.getName());
        }
        if (mSportImage != null) {
            mSportImage.setImageResource(SportEventsHelper.getIconById(sportEvent.getId()));
        }
        if (mRegionFlag != null) {
            mRegionFlag.setImageResource(CountryFlagsHelper.getIconById(region.getId()));
        }
        String gameName;
        // An empty second team name gives the first team's name alone; otherwise both names go
        // through game_name_pattern.
        if (TextUtils.isEmpty(game.getSecondTeamName())) {
            gameName = game.getFirstTeamName();
        } else {
            gameName = context.getString(R.string.game_name_pattern,
                    game.getFirstTeamName(), game.getSecondTeamName());
        }


        int color = ContextCompat.getColor(context, R.color.yellow_4cebd700);
        Spannable spanned = new SpannableString(gameName);
        // Both sides are lowercased so the match ignores case, and only the first occurrence is
        // highlighted.
        int indexStart = gameName.toLowerCase().indexOf(query.toLowerCase());
        int indexEnd;
        if (indexStart < 0) {
            // Equal indexes mean no span below; this also covers an empty name, where both become
            // -1.
            indexStart = spanned.length() - 1;
            indexEnd = spanned.length() - 1;
        } else {
            // Example: name "Real Madrid" with query "mad" gives start 5 and end 8, highlighting
            // "Mad"; an empty query gives start 0 and end 0, so nothing is highlighted.
            indexEnd = indexStart + query.length();
        }
        //indexOf возвращает -1 когда нет подходящих совпадений, подсветка не нужна
        if (indexStart != indexEnd) {
            BackgroundColorSpan bgSpan = new BackgroundColorSpan(color);
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps the span from growing when text is inserted at its
            // edges.
            spanned.setSpan(bgSpan, indexStart, indexEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        mGameName.setText(spanned);
    }

    /**
     * Implemented by SearchController, which receives the game of the tapped row.
     */
    public interface OnSearchItemClickListener {
        void onSearchItemClick(ViewModelGame viewModelGame);
    }
}
