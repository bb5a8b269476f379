/*
 * Holds one region row: flag, name and events count, plus the row's checkable layout. The adapter
 * binds it with the region and its selected state; each bind attaches a fresh click listener
 * carrying that region, so taps report the region currently shown.
 */
package com.evtetra.sportsbook.ui.main.events.prematch.phone.hierarchy.regions.multiselect;

import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.models.view.ViewModelRegion;
import com.evtetra.sportsbook.ui.common.OnItemClickedListener;
import com.evtetra.sportsbook.ui.main.events.prematch.BaseHolder;
import com.evtetra.sportsbook.util.CountryFlagsHelper;
import com.evtetra.sportsbook.widget.CheckableLinearLayoutWithCheckbox;

public class MultiselectRegionsHolder extends BaseHolder<ViewModelRegion> {
    /**
     * Set to the adapter by onCreateViewHolder; it receives every tap on this row.
     */
    final OnItemClickedListener<ViewModelRegion> listener;
    @BindView(R.id.ivRegionFlag)
    AppCompatImageView mFlag;
    @BindView(R.id.tvRegionName)
    TextView mRegionName;
    @BindView(R.id.tvCompetitionsCount)
    TextView mCompetitionsCount;

    public MultiselectRegionsHolder(View view, OnItemClickedListener<ViewModelRegion> listener) {
        super(view);

        this.listener = listener;
        ButterKnife.bind(this, view);
    }

    @Override
    public void bindView(ViewModelRegion item) {
        int flagId = CountryFlagsHelper.getIconById(item.getRegion().getId());
        mFlag.setImageResource(flagId);

        mRegionName.setText(item.getRegion().getName());
        int count = item.getRegion().getEventsCount();
        mCompetitionsCount.setText(String.valueOf(count));

        // Replaced on each bind, since a recycled holder must not keep the previous region.
        itemView.setOnClickListener(new MultiselectRegionClickListener(this, item));
    }

    public void bindView(ViewModelRegion item, boolean isSelected) {
        // After the shared bind, sets the checked state; the item view must be a
        // CheckableLinearLayoutWithCheckbox or the cast throws.
        bindView(item);
        ((CheckableLinearLayoutWithCheckbox) itemView).setChecked(isSelected);
    }
}
