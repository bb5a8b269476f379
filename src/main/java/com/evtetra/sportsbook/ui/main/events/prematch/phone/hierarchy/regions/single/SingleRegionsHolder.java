/*
 * Holds one region row's views, which Butter Knife binds in the constructor, and fills them from a
 * ViewModelRegion in bindView. Each bind sets the flag, the name and a count computed by
 * PrematchUtils. It then attaches a new click listener that carries that region, or makes the row
 * unclickable when there is no listener, and sets the arrow's selected state.
 */
package com.evtetra.sportsbook.ui.main.events.prematch.phone.hierarchy.regions.single;

import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.models.view.ViewModelRegion;
import com.evtetra.sportsbook.ui.common.OnItemClickedListener;
import com.evtetra.sportsbook.util.CountryFlagsHelper;
import com.evtetra.sportsbook.util.PrematchUtils;

public class SingleRegionsHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.ivRegionFlag)
    AppCompatImageView mFlag;
    @BindView(R.id.tvRegionName)
    TextView mRegionName;
    @BindView(R.id.tvCompetitionsCount)
    TextView mCompetitionsCount;
    @BindView(R.id.imgArrow)
    ImageView mArrow;

    final OnItemClickedListener<ViewModelRegion> listener;

    public SingleRegionsHolder(View itemView, OnItemClickedListener<ViewModelRegion> listener) {
        super(itemView);
        this.listener = listener;

        ButterKnife.bind(this, itemView);
    }

    public void bindView(ViewModelRegion region, boolean check) {
        mFlag.setImageResource(CountryFlagsHelper.getIconById(region.getRegion().getId()));
        mRegionName.setText(region.getRegion().getName());

        // The number shown is summed by PrematchUtils over the region's competitions.
        int eventsCount = PrematchUtils.getEventsCount(region.getRegion().getCompetitions());

        mCompetitionsCount.setText(String.valueOf(eventsCount));

        // A new listener on each bind ties clicks to the region shown now, so a recycled row never
        // reports its previous region.
        if (listener != null) {
            itemView.setOnClickListener(new RegionClickListener(this, region));
        } else {
            itemView.setClickable(false);
        }
        mArrow.setSelected(check);
    }
}
