/*
 * Looks up FavoritesHolder's views in the row layout, assigns them to its fields, and clears them
 * again on unbind. Views the holder marks @Nullable are found with optional lookups or plain
 * findViewById and stay null when the layout lacks them. All other views use ButterKnife's
 * required lookups, which throw when the view is missing or has the wrong type. One binder
 * instance can be unbound only once.
 */
package com.evtetra.sportsbook.ui.main.favorite;

import android.support.v7.widget.AppCompatCheckBox;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtetra.sportsbook.R;

public class FavoritesHolder_ViewBinding implements Unbinder {
  private FavoritesHolder target;

  /**
   * Each description string names the field and is used by ButterKnife in the exception message
   * when a lookup fails.
   */
  public FavoritesHolder_ViewBinding(FavoritesHolder target, View source) {
    this.target = target;

    target.mCheckBox = Utils.findRequiredViewAsType(source, R.id.cbCheck, "field 'mCheckBox'", AppCompatCheckBox.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTitle'", TextView.class);
    target.mSportIcon = Utils.findOptionalViewAsType(source, R.id.ivSportIcon, "field 'mSportIcon'", ImageView.class);
    target.mStateLive = Utils.findRequiredView(source, R.id.tvStateLive, "field 'mStateLive'");
    target.mScore = Utils.findRequiredViewAsType(source, R.id.tvScore, "field 'mScore'", TextView.class);
    target.mGameTime = Utils.findRequiredViewAsType(source, R.id.tvGameTime, "field 'mGameTime'", TextView.class);
    target.mGameName = Utils.findOptionalViewAsType(source, R.id.tvGameName, "field 'mGameName'", TextView.class);
    target.mCompetition = Utils.findRequiredViewAsType(source, R.id.tvCompetition, "field 'mCompetition'", TextView.class);
    target.mRegionIcon = Utils.findOptionalViewAsType(source, R.id.ivCountyFlag, "field 'mRegionIcon'", ImageView.class);
    target.mGamesCount = Utils.findRequiredViewAsType(source, R.id.tvGamesCount, "field 'mGamesCount'", TextView.class);
    target.mGroupMarketNameLeft = Utils.findOptionalViewAsType(source, R.id.marketGroupNameLeft, "field 'mGroupMarketNameLeft'", TextView.class);
    target.mGroupMarketNameRight = Utils.findOptionalViewAsType(source, R.id.marketGroupNameRight, "field 'mGroupMarketNameRight'", TextView.class);
    target.mMarketContainerLeft = Utils.findOptionalViewAsType(source, R.id.llMarketsContainerLeft, "field 'mMarketContainerLeft'", LinearLayout.class);
    target.mMarketContainerRight = Utils.findOptionalViewAsType(source, R.id.llMarketsContainerRight, "field 'mMarketContainerRight'", LinearLayout.class);
    // Plain findViewById does no type check and returns null when the layout has no such view,
    // matching the @Nullable field.
    target.mMarketsHorizontalDivider = source.findViewById(R.id.vMarketsHorizontalDivider);
    target.mLeftRoot = Utils.findOptionalViewAsType(source, R.id.llLeftRoot, "field 'mLeftRoot'", LinearLayout.class);
    target.mRightRoot = Utils.findOptionalViewAsType(source, R.id.llRightRoot, "field 'mRightRoot'", LinearLayout.class);
    target.mMarketRoot = Utils.findOptionalViewAsType(source, R.id.llMarketRoot, "field 'mMarketRoot'", LinearLayout.class);
    target.mNoMarkets = source.findViewById(R.id.tvNoMarketsMessage);
  }

  @Override
  public void unbind() {
    FavoritesHolder target = this.target;
    // A second unbind call fails here because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference lets the row's views be collected even if the holder object
    // outlives them.
    target.mCheckBox = null;
    target.mTitle = null;
    target.mSportIcon = null;
    target.mStateLive = null;
    target.mScore = null;
    target.mGameTime = null;
    target.mGameName = null;
    target.mCompetition = null;
    target.mRegionIcon = null;
    target.mGamesCount = null;
    target.mGroupMarketNameLeft = null;
    target.mGroupMarketNameRight = null;
    target.mMarketContainerLeft = null;
    target.mMarketContainerRight = null;
    target.mMarketsHorizontalDivider = null;
    target.mLeftRoot = null;
    target.mRightRoot = null;
    target.mMarketRoot = null;
    target.mNoMarkets = null;
  }
}
