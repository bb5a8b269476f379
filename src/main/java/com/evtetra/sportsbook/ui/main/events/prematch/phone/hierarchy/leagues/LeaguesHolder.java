/*
 * Binds one competition row: the league name, the number of games it holds, an optional region
 * flag, the checked state of the row layout and an arrow whose image or visibility follows a state
 * code. The constructor sets checkbox visibility once from the select mode. The four-argument
 * bindView sets the parts that vary per row, and it first runs the plain bindView for the name,
 * count and click handler.
 */
package com.evtetra.sportsbook.ui.main.events.prematch.phone.hierarchy.leagues;

import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.models.view.ViewModelCompetition;
import com.evtetra.sportsbook.ui.common.OnItemClickedListener;
import com.evtetra.sportsbook.ui.main.events.prematch.BaseHolder;
import com.evtetra.sportsbook.util.CountryFlagsHelper;
import com.evtetra.sportsbook.util.ViewUtils;
import com.evtetra.sportsbook.widget.CheckableLinearLayoutWithCheckbox;

public class LeaguesHolder extends BaseHolder<ViewModelCompetition> {

    @BindView(R.id.tvLeagueName)
    TextView mText;
    @BindView(R.id.tvCount)
    TextView mCount;
    @BindView(R.id.imgArrow)
    ImageView mArrow;
    @BindView(R.id.ivCountyFlag)
    AppCompatImageView mFlagIcon;

    final OnItemClickedListener<ViewModelCompetition> clickListener;

    public LeaguesHolder(View itemView, final int selectMode, OnItemClickedListener<ViewModelCompetition> clickListener) {
        super(itemView);
        this.clickListener = clickListener;
        // the checkbox is shown only in the multiselect mode (1)
        boolean showCheckbox = selectMode == 1;
        // The row's root view must be a CheckableLinearLayoutWithCheckbox, or this cast throws
        // ClassCastException when the holder is created.
        CheckableLinearLayoutWithCheckbox checkboxView = (CheckableLinearLayoutWithCheckbox) itemView;
        checkboxView.showCheckbox(showCheckbox);
    }

    @Override
    public void bindView(ViewModelCompetition object) {
        mText.setText(object.getCompetition().getName());
        // Shows the size of the competition's game list; a list of 12 games shows "12".
        mCount.setText(String.valueOf(object.getCompetition().getGames().size()));
        itemView.setOnClickListener(new CompetitionClickListener(this, object));
    }

    public void bindView(ViewModelCompetition viewModelCompetition, boolean isChecked, final int state, boolean isLiveEvent) {
        bindView(viewModelCompetition);
        // The flag shows only for a live event whose region is known; in any other case it is
        // removed from the layout.
        if (viewModelCompetition.getRegion() != null && isLiveEvent) {
            ViewUtils.setVisibility(View.VISIBLE, mFlagIcon);
            mFlagIcon.setImageResource(CountryFlagsHelper.getIconById(viewModelCompetition.getRegion().getId()));
        } else {
            ViewUtils.setVisibility(View.GONE, mFlagIcon);
        }

        ((CheckableLinearLayoutWithCheckbox) itemView).setChecked(isChecked);

        // Code 100 picks the up arrow, 101 the down arrow and 1022 removes the arrow; any other
        // code leaves the arrow's image and visibility as the last bind left them.
        switch (state) {
            case 100:
                mArrow.setImageResource(R.drawable.ic_arrow_up);
                break;
            case 101:
                mArrow.setImageResource(R.drawable.ic_arrow_down);
                break;
            case 1022:
                ViewUtils.setVisibility(View.GONE, mArrow);
                break;
            default:
                break;
        }
    }
}
