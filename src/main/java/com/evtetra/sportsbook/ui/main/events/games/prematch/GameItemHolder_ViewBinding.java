/*
 * Looks up each holder view by id, stores it in the holder's fields, and on unbind sets them all
 * back to null. The result-market group and the nine card views use optional lookups and stay null
 * when the layout lacks them. The others are required lookups, which ButterKnife reports as an
 * error when the id is missing. An instance can unbind only once.
 */
package com.evtetra.sportsbook.ui.main.events.games.prematch;

import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.CardView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtetra.sportsbook.R;

public class GameItemHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind; this is how a second unbind is detected.
   */
  private GameItemHolder target;

  public GameItemHolder_ViewBinding(GameItemHolder target, View source) {
    this.target = target;

    // Optional: a layout without this group leaves mResultMarket null.
    target.mResultMarket = Utils.findOptionalViewAsType(source, R.id.llResultMarket, "field 'mResultMarket'", ViewGroup.class);
    target.mEventName = Utils.findRequiredViewAsType(source, R.id.tvEventName, "field 'mEventName'", TextView.class);
    target.mVideoIcon = Utils.findRequiredViewAsType(source, R.id.ivVideoIcon, "field 'mVideoIcon'", AppCompatImageView.class);
    target.mScore = Utils.findRequiredViewAsType(source, R.id.tvScore, "field 'mScore'", TextView.class);
    target.mGameTime = Utils.findRequiredViewAsType(source, R.id.tvGameTime, "field 'mGameTime'", TextView.class);
    // When these are absent, the EventDecor objects that the holder builds on phones receive null
    // views.
    target.mFirstMarket = Utils.findOptionalViewAsType(source, R.id.cvWinningFirst, "field 'mFirstMarket'", CardView.class);
    target.mSecondMarket = Utils.findOptionalViewAsType(source, R.id.cvTie, "field 'mSecondMarket'", CardView.class);
    target.mThirdMarket = Utils.findOptionalViewAsType(source, R.id.cvWinningSecond, "field 'mThirdMarket'", CardView.class);
    target.mFirstMarketName = Utils.findOptionalViewAsType(source, R.id.tvFirstName, "field 'mFirstMarketName'", TextView.class);
    target.mFirstPrice = Utils.findOptionalViewAsType(source, R.id.tvFirstCoefficient, "field 'mFirstPrice'", TextView.class);
    target.mSecondMarketName = Utils.findOptionalViewAsType(source, R.id.tvTieName, "field 'mSecondMarketName'", TextView.class);
    target.mSecondMarketPrice = Utils.findOptionalViewAsType(source, R.id.tvTieCoefficient, "field 'mSecondMarketPrice'", TextView.class);
    target.mThirdMarketName = Utils.findOptionalViewAsType(source, R.id.tvSecondName, "field 'mThirdMarketName'", TextView.class);
    target.mThirdMarketPrice = Utils.findOptionalViewAsType(source, R.id.tvSecondCoefficient, "field 'mThirdMarketPrice'", TextView.class);
    // Required lookups: a layout missing any of these ids fails at bind time instead of at first
    // use.
    target.mMarketsCountTv = Utils.findRequiredViewAsType(source, R.id.tvMarketsCount, "field 'mMarketsCountTv'", TextView.class);
    target.mNoMarketsMessageTv = Utils.findRequiredViewAsType(source, R.id.tvNoMarketsMessage, "field 'mNoMarketsMessageTv'", TextView.class);
    target.mMarketsCount = Utils.findRequiredViewAsType(source, R.id.cvMarketsCount, "field 'mMarketsCount'", CardView.class);
  }

  @Override
  public void unbind() {
    GameItemHolder target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field drops the holder's references to the view tree.
    target.mResultMarket = null;
    target.mEventName = null;
    target.mVideoIcon = null;
    target.mScore = null;
    target.mGameTime = null;
    target.mFirstMarket = null;
    target.mSecondMarket = null;
    target.mThirdMarket = null;
    target.mFirstMarketName = null;
    target.mFirstPrice = null;
    target.mSecondMarketName = null;
    target.mSecondMarketPrice = null;
    target.mThirdMarketName = null;
    target.mThirdMarketPrice = null;
    target.mMarketsCountTv = null;
    target.mNoMarketsMessageTv = null;
    target.mMarketsCount = null;
  }
}
