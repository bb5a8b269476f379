/*
 * Binds a SearchHolder's view fields to child views of a row view by resource id, and sets those
 * fields back to null on unbind. The unbind step works only once per binding object.
 */
package com.evtetra.sportsbook.ui.main.events.search;

import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtetra.sportsbook.R;

public class SearchHolder_ViewBinding implements Unbinder {
    private SearchHolder target;

    public SearchHolder_ViewBinding(SearchHolder target, View source) {
        this.target = target;

        // A required lookup throws if the id is missing or the view is not of the given class; the
        // quoted text names the field in that error.
        target.mGameName = Utils.findRequiredViewAsType(source, R.id.tvGameName, "field 'mGameName'", TextView.class);
        target.mLiveBadge = Utils.findRequiredViewAsType(source, R.id.tvLiveBadge, "field 'mLiveBadge'", TextView.class);
        target.mPoints = Utils.findRequiredViewAsType(source, R.id.tvGamePoints, "field 'mPoints'", TextView.class);
        target.mMarketsCount = Utils.findRequiredViewAsType(source, R.id.tvMarketsCount, "field 'mMarketsCount'", TextView.class);
        target.mGameTime = Utils.findRequiredViewAsType(source, R.id.tvGameTime, "field 'mGameTime'", TextView.class);
        target.mStartDate = Utils.findRequiredViewAsType(source, R.id.tvStartDate, "field 'mStartDate'", TextView.class);


        // These three use optional lookups, so mSportKind, mSportImage and mRegionFlag stay null
        // in a layout that lacks those ids, and the holder has to check for null before using
        // them.
        target.mSportKind = Utils.findOptionalViewAsType(source, R.id.tvSportKind, "field 'mSportKind'", TextView.class);
        target.mSportImage = Utils.findOptionalViewAsType(source, R.id.ivSportIcon, "field 'mSportImage'", AppCompatImageView.class);
        target.mRegionFlag = Utils.findOptionalViewAsType(source, R.id.ivCountyFlag, "field 'mRegionFlag'", AppCompatImageView.class);
        target.mChampionship = Utils.findRequiredViewAsType(source, R.id.tvChampionshipName, "field 'mChampionship'", TextView.class);
    }

    @Override
    public void unbind() {
        SearchHolder target = this.target;
        // Clearing target first makes a second unbind throw rather than repeat the work.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mGameName = null;
        target.mLiveBadge = null;
        target.mPoints = null;
        target.mMarketsCount = null;
        target.mGameTime = null;
        target.mStartDate = null;
        target.mSportKind = null;
        target.mSportImage = null;
        target.mRegionFlag = null;
        target.mChampionship = null;
    }
}
