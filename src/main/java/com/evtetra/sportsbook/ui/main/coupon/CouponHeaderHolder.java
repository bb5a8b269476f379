/*
 * Shows one game header row of the coupon list. The constructor binds the row's views with
 * ButterKnife and stores the listeners passed in. bind fills the views from a ViewModelGame and
 * the caller's current modes each time the row is shown or recycled. Delete mode, signalled by
 * isVisibilityDeleteCheckboxes, swaps the system checkbox for the delete checkbox and removes the
 * row's click listener. Outside delete mode, a tap on the row selects the game for a system bet
 * when the layout has a system checkbox.
 */
package com.evtetra.sportsbook.ui.main.coupon;

import android.content.Context;
import android.support.annotation.ColorRes;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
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
import com.evtetra.sportsbook.util.ViewUtils;

public class CouponHeaderHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.tvGameName)
    TextView mGameName;

    @BindView(R.id.tvLiveBadge)
    TextView mLiveBadge;

    @BindView(R.id.tvGamePoints)
    TextView mPoints;

    @BindView(R.id.tvGameTime)
    TextView mGameTime;

    @BindView(R.id.ivSportIcon)
    ImageView mSportKind;

    @BindView(R.id.ivCountyFlag)
    ImageView mCountryFlag;

    @BindView(R.id.tvChampionshipName)
    TextView mChampionship;

    @BindView(R.id.cbDelete)
    CheckBox mDeleteCheckBox;

    /**
     * Optional: a layout without cbSystem leaves this null, and bind then never attaches the
     * system-selection click listener to the row.
     */
    @BindView(R.id.cbSystem)
    @Nullable
    CheckBox mSystemCheckBox;

    /**
     * Stored for the row's click listener objects, each of which is built with this holder.
     */
    CouponHeaderHolder.OnGameSelectListener gameSelectListener;
    OnDeleteSelectionChangeListener deleteSelectionChangeListener;
    View.OnLongClickListener longClickListener;

    CouponHeaderHolder(View itemView, CouponHeaderHolder.OnGameSelectListener listener, View.OnLongClickListener longListener, OnDeleteSelectionChangeListener deleteSelectionListener) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        gameSelectListener = listener;
        longClickListener = longListener;
        deleteSelectionChangeListener = deleteSelectionListener;
    }

    /**
     * betType decides whether a system selection highlights the row. The three booleans describe
     * this game's selection state and the list's delete mode.
     */
    public void bind(ViewModelGame gameViewModel, boolean isSelectedForSystem, boolean isSelectForDelete, boolean isVisibilityDeleteCheckboxes, int betType) {
        Context context = itemView.getContext();

        // A new long-click listener is created on every bind. It receives only the holder, not the
        // game view model.
        itemView.setOnLongClickListener(new CouponHeaderLongClickListener(this));

        // toggle visibility of container with checkbox for delete
        ViewUtils.visibleIf(isVisibilityDeleteCheckboxes, mDeleteCheckBox);

        if (mSystemCheckBox != null) {
            ViewUtils.visibleIf(!isVisibilityDeleteCheckboxes, mSystemCheckBox);
        }

        // set of header click & click listener
        itemView.setClickable(!isVisibilityDeleteCheckboxes);

        Game game = gameViewModel.getGame();

        // set game title
        if (!TextUtils.isEmpty(game.getSecondTeamName())) {
            // When both team names exist they are joined through the game_name_pattern string. A
            // game with no second team name shows only the first name.
            mGameName.setText(context.getString(R.string.game_name_pattern, game.getFirstTeamName(), game.getSecondTeamName()));
        } else {
            mGameName.setText(game.getFirstTeamName());
        }

        // set score/date of game
        GameInfo gameInfo = game.getInfo();
        // Without game info, the score view is hidden and the time view is cleared, so a recycled
        // row shows nothing from a previous game.
        if (gameInfo != null) {
            // type 1 shows the score
            boolean showScore = game.getType() == 1;

            ViewUtils.visibleIf(showScore, mPoints);
            if (showScore) {
                mPoints.setText(context.getString(R.string.game_score_pattern, gameInfo.getFirstTeamScore(), gameInfo.getSecondTeamScore()));

                String time = gameInfo.getCurrentGameTimeWithPattern();
                // An empty live time clears mGameTime.
                if (!TextUtils.isEmpty(time)) {
                    mGameTime.setText(time);
                } else {
                    mGameTime.setText(null);
                }

            } else {
                // Every game type other than 1 shows the start date, formatted as hour and minute
                // followed by day, abbreviated month and year.
                mGameTime.setText(DateTimeUtil.formatWith(game.getStartDate(), "HH:mm - dd MMM yyyy"));
            }
        } else {
            ViewUtils.visibleIf(false, mPoints);
            mGameTime.setText(null);
        }

        // toggle badge like `live event`
        ViewUtils.visibleIf(game.isStarted(), mLiveBadge);

        // set title of championship
        Competition competition = gameViewModel.getCompetition();
        mChampionship.setText(competition.getName());

        // bet type 300 is the system coupon
        boolean isSystem = betType == 300;

        //set background for header
        @ColorRes int bg = (isSystem && isSelectedForSystem) || isSelectForDelete ? R.color.gray_3c3c4a : R.color.gray_282836;
        itemView.setBackgroundColor(ContextCompat.getColor(context, bg));

        // delete mode checkbox
        mDeleteCheckBox.setChecked(isSelectForDelete);
        // A fresh delete listener carrying the current game replaces the previous one, so a
        // recycled row never reports the game it showed before.
        mDeleteCheckBox.setOnClickListener(new GameDeleteClickListener(this, gameViewModel));

        // system mode checkbox
        if (mSystemCheckBox != null && !isVisibilityDeleteCheckboxes) {
            mSystemCheckBox.setChecked(isSelectedForSystem);
            itemView.setOnClickListener(new GameSelectClickListener(this, gameViewModel));
        } else {
            itemView.setOnClickListener(null);
        }

        // set country flag
        Region region = gameViewModel.getRegion();
        // The flag and sport icon resources are looked up through the helpers, by region id and by
        // sport event id.
        mCountryFlag.setImageResource(CountryFlagsHelper.getIconById(region.getId()));

        // set sport kind
        SportEvent marketsEvent = gameViewModel.getSportEvent();
        mSportKind.setImageResource(SportEventsHelper.getIconById(marketsEvent.getId()));
    }

    /**
     * Receives a game and whether it is now selected for a system bet.
     */
    public interface OnGameSelectListener {

        void onGameSelect(ViewModelGame gameViewModel, boolean isSelected);
    }
}
