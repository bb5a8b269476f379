/*
 * Binds a competition header row in the league list: a region flag, a title built from the region
 * and its first competition, and an optional select-all checkbox. ButterKnife fills the view
 * fields in the constructor, so they are set before any bind call. The two-argument bindView
 * overwrites the checkbox state after the base bind. Each bind installs a new HeaderClickListener
 * that reads mCheckBox and selectAllListener from this holder.
 */
package com.evtetra.sportsbook.ui.main.events.prematch.phone.hierarchy.league;

import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.models.Competition;
import com.evtetra.sportsbook.models.view.ViewModelCompetition;
import com.evtetra.sportsbook.ui.main.events.prematch.BaseHolder;
import com.evtetra.sportsbook.ui.main.events.prematch.OnSelectAllListener;
import com.evtetra.sportsbook.util.CountryFlagsHelper;
import com.evtetra.sportsbook.util.ViewUtils;

import java.util.Locale;

public class PrematchEventHeaderHolder extends BaseHolder<ViewModelCompetition> {

    @BindView(R.id.ivCountyFlag)
    AppCompatImageView mIcon;
    @BindView(R.id.cbSelectAll)
    AppCompatCheckBox mCheckBox;
    @BindView(R.id.tvTitle)
    TextView mTitle;

    /**
     * Package-visible so that HeaderClickListener can report select and deselect through it; it is
     * set once in the constructor.
     */
    OnSelectAllListener<ViewModelCompetition> selectAllListener;
    private int selectionMode;

    public PrematchEventHeaderHolder(View itemView,
                                     OnSelectAllListener<ViewModelCompetition> selectAllListener,
                                     int selectionMode) {
        super(itemView);
        ButterKnife.bind(this, itemView);

        this.selectAllListener = selectAllListener;
        this.selectionMode = selectionMode;
    }

    public void bindView(ViewModelCompetition item, boolean isLeagueVisible) {
        bindView(item);
        // Set after bindView(item), so a recycled header always shows this item's state rather
        // than the state of the item it held before.
        mCheckBox.setChecked(isLeagueVisible);
    }

    @Override
    public void bindView(ViewModelCompetition item) {
        mIcon.setImageResource(CountryFlagsHelper.getIconById(item.getRegion().getId()));

        // the "select all" checkbox is shown only in selection mode 1
        ViewUtils.visibleIf(selectionMode == 1, mCheckBox);

        itemView.setOnClickListener(new HeaderClickListener(this, item));

        // With no competitions the title is just the region name. Otherwise only the first
        // competition is used: a region named R with competitions A and B gives "R - A".
        if (item.getRegion().getCompetitions().isEmpty()) {
            mTitle.setText(item.getRegion().getName());
        } else {
            Competition competition = item.getRegion().getCompetitions().get(0);
            mTitle.setText(
                    String.format(Locale.getDefault(), "%s - %s", item.getRegion().getName(), competition.getName())
            );
        }
    }
}
