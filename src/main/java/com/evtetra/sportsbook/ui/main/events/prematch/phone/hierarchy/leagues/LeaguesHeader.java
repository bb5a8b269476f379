/*
 * Binds one region header row in the leagues list: the country flag chosen by region id, the
 * region name, a select-all checkbox whose visibility depends on the select mode, and a click
 * handler on the whole row that receives this holder and the region.
 */
package com.evtetra.sportsbook.ui.main.events.prematch.phone.hierarchy.leagues;

import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.models.view.ViewModelRegion;
import com.evtetra.sportsbook.ui.main.events.prematch.BaseHolder;
import com.evtetra.sportsbook.ui.main.events.prematch.OnSelectAllListener;
import com.evtetra.sportsbook.util.CountryFlagsHelper;
import com.evtetra.sportsbook.util.ViewUtils;

public class LeaguesHeader extends BaseHolder<ViewModelRegion> {

    @BindView(R.id.ivCountyFlag)
    AppCompatImageView mIcon;
    @BindView(R.id.cbSelectAll)
    AppCompatCheckBox mCheckBox;
    @BindView(R.id.tvRegionName)
    TextView mText;

    /**
     * Select-all callback kept on the holder, which is itself handed to each click handler.
     */
    OnSelectAllListener<ViewModelRegion> listener;

    private int selectMode;

    public LeaguesHeader(View itemView, OnSelectAllListener<ViewModelRegion> listener, int selectMode) {
        super(itemView);
        this.listener = listener;
        this.selectMode = selectMode;
    }

    public void bindView(ViewModelRegion region, boolean isChecked) {
        bindView(region);
        // Set after the plain bind, which never touches the checked state, so a recycled row shows
        // the caller's value instead of the last row's.
        mCheckBox.setChecked(isChecked);
    }

    @Override
    public void bindView(ViewModelRegion object) {
        mIcon.setImageResource(CountryFlagsHelper.getIconById(object.getRegion().getId()));
        mText.setText(object.getRegion().getName());
        // the select-all checkbox is shown only in the multiselect mode (1)
        ViewUtils.visibleIf(selectMode == 1, mCheckBox);
        // A new handler is attached on every bind so that it refers to the region bound now, not
        // to one from an earlier bind.
        itemView.setOnClickListener(new HeaderCheckBoxClickListener(this, object));
    }
}
