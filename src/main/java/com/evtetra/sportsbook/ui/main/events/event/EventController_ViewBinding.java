/*
 * Links an EventController to views found under one root view. It stores each view in a controller
 * field, adds debounced click handlers to the favorites and statistic views, and reads the
 * platform's long animation duration into the controller. The constructor does all lookups at
 * once. unbind later nulls each field it set and detaches both listeners, so the controller stops
 * holding the view tree. Use one instance per root view and call unbind at most once.
 */
package com.evtetra.sportsbook.ui.main.events.event;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.ui.main.events.widget.fastbet.FastBetSwitchLayout;
import com.evtetra.sportsbook.widget.animation.basketball.BasketballAnimationView;
import com.evtetra.sportsbook.widget.animation.football.FootballAnimationView;
import com.evtetra.sportsbook.widget.animation.tennis.TennisAnimationView;
import com.evtetra.sportsbook.widget.player.SimpleExoPlayerWrapperView;

public class EventController_ViewBinding implements Unbinder {
    /**
     * Held only so unbind can reach the controller; setting it to null in unbind marks the
     * bindings as cleared, and a second unbind checks this.
     */
    private EventController target;

    /**
     * Kept apart from target.mFavorites because unbind nulls that field before it removes the
     * listener, so removal needs its own reference; statisticView below exists for the same
     * reason.
     */
    private View favoritesView;

    private View statisticView;

    /**
     * Each required lookup throws if the id is absent from source or the view has the wrong class,
     * so a layout missing any required view fails here and not later in the controller.
     */
    public EventController_ViewBinding(final EventController target, View source) {
        this.target = target;

        View view;
        // The description string is only used in the exception message when the view is missing,
        // naming both the field and the click method tied to this id.
        view = Utils.findRequiredView(source, R.id.imgFavorites, "field 'mFavorites' and method 'onFavoritesClicked'");
        target.mFavorites = view;
        favoritesView = view;
        // Butter Knife's debouncing listeners share one enabled flag that is reset on the next
        // main-thread pass, so a double tap, or taps on both views in the same frame, runs only
        // the first handler.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The handler calls the constructor parameter, not this.target, so clearing
                // this.target alone would not stop it; unbind removes the listener for that
                // reason.
                target.onFavoritesClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.imgStatistic, "field 'mShowStatistic' and method 'onStatisticClicked'");
        target.mShowStatistic = view;
        statisticView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onStatisticClicked();
            }
        });
        // Lookups are independent of each other, so their order has no effect; adding a field
        // means adding a matching line here and a null assignment in unbind.
        target.mCompetitionName = Utils.findRequiredViewAsType(source, R.id.tvCompetitionName, "field 'mCompetitionName'", TextView.class);
        // findRequiredView returns a plain View, so fields bound this way can only be shown,
        // hidden or laid out without a cast, unlike the typed lookups around them.
        target.mGameScoreContainer = Utils.findRequiredView(source, R.id.rlGameScore, "field 'mGameScoreContainer'");
        target.mSetNum = Utils.findRequiredViewAsType(source, R.id.tvSetNum, "field 'mSetNum'", TextView.class);
        target.mSetTeamFirst = Utils.findRequiredViewAsType(source, R.id.tvSetTeamFirst, "field 'mSetTeamFirst'", TextView.class);
        target.mSetTeamSecond = Utils.findRequiredViewAsType(source, R.id.tvSetTeamSecond, "field 'mSetTeamSecond'", TextView.class);
        target.mSetsRecycler = Utils.findRequiredViewAsType(source, R.id.rvSets, "field 'mSetsRecycler'", RecyclerView.class);
        target.mSetResultFirst = Utils.findRequiredViewAsType(source, R.id.tvSetResultFirst, "field 'mSetResultFirst'", TextView.class);
        target.mSetResultSecond = Utils.findRequiredViewAsType(source, R.id.tvSetResultSecond, "field 'mSetResultSecond'", TextView.class);
        target.mSetScoreFirst = Utils.findRequiredViewAsType(source, R.id.tvCurrentScoreFirst, "field 'mSetScoreFirst'", TextView.class);
        target.mSetScoreSecond = Utils.findRequiredViewAsType(source, R.id.tvCurrentScoreSecond, "field 'mSetScoreSecond'", TextView.class);
        target.mScoreFirst = Utils.findRequiredViewAsType(source, R.id.tvScoreFirst, "field 'mScoreFirst'", TextView.class);
        target.mScoreSecond = Utils.findRequiredViewAsType(source, R.id.tvScoreSecond, "field 'mScoreSecond'", TextView.class);
        target.mSetScoreContainer = Utils.findRequiredView(source, R.id.llSetScoreContainer, "field 'mSetScoreContainer'");
        // Optional lookups leave the field null when the id is absent, so controller code must
        // null-check the three background images before use.
        target.mGameScoreBackground = Utils.findOptionalViewAsType(source, R.id.ivGameScoreBackground, "field 'mGameScoreBackground'", ImageView.class);
        target.mSetScoreBackground = Utils.findOptionalViewAsType(source, R.id.ivSetScoreBackground, "field 'mSetScoreBackground'", ImageView.class);
        target.mPrematchEventBackground = Utils.findOptionalViewAsType(source, R.id.ivPrematchEventBackground, "field 'mPrematchEventBackground'", ImageView.class);
        target.mGameTime = Utils.findRequiredViewAsType(source, R.id.tvGameTime, "field 'mGameTime'", TextView.class);
        target.mTeamFirstName = Utils.findRequiredViewAsType(source, R.id.tvTeamFirst, "field 'mTeamFirstName'", TextView.class);
        target.mTeamSecondName = Utils.findRequiredViewAsType(source, R.id.tvTeamSecond, "field 'mTeamSecondName'", TextView.class);
        target.mSetPointsContainer = Utils.findRequiredViewAsType(source, R.id.llSetPointsContainer, "field 'mSetPointsContainer'", LinearLayout.class);
        target.mStatisticRecycler = Utils.findRequiredViewAsType(source, R.id.rvStatistic, "field 'mStatisticRecycler'", RecyclerView.class);
        target.mSwitchAnimationContainer = Utils.findRequiredViewAsType(source, R.id.llAnimationContainer, "field 'mSwitchAnimationContainer'", LinearLayout.class);
        target.mSimpleExoPlayerWrapperView = Utils.findRequiredViewAsType(source, R.id.simpleExoPlayerWrapperView, "field 'mSimpleExoPlayerWrapperView'", SimpleExoPlayerWrapperView.class);
        target.mPreviewContainer = Utils.findRequiredView(source, R.id.flPreviewContainer, "field 'mPreviewContainer'");
        target.mMarketsRecycler = Utils.findRequiredViewAsType(source, R.id.rvMarkets, "field 'mMarketsRecycler'", RecyclerView.class);
        target.mEmptyView = Utils.findRequiredView(source, R.id.flEmptyView, "field 'mEmptyView'");
        target.mBasketBallAnimation = Utils.findRequiredViewAsType(source, R.id.baBasketballAnimation, "field 'mBasketBallAnimation'", BasketballAnimationView.class);
        target.mFootballAnimationView = Utils.findRequiredViewAsType(source, R.id.faFootballAnimation, "field 'mFootballAnimationView'", FootballAnimationView.class);
        target.mTennisAnimationView = Utils.findRequiredViewAsType(source, R.id.taTennisAnimation, "field 'mTennisAnimationView'", TennisAnimationView.class);
        target.mPrematchTeamsLayout = Utils.findRequiredView(source, R.id.llPrematchTeams, "field 'mPrematchTeamsLayout'");
        target.mPrematchContainer = Utils.findRequiredView(source, R.id.rlPrematchEvent, "field 'mPrematchContainer'");
        target.mPrematchTime = Utils.findRequiredViewAsType(source, R.id.tvPrematchStartTime, "field 'mPrematchTime'", TextView.class);
        target.mPrematchDate = Utils.findRequiredViewAsType(source, R.id.tvPrematchStartDate, "field 'mPrematchDate'", TextView.class);
        // The two prematch team-name views are also optional and may be null, while the date, time
        // and team layout above are required.
        target.mPrematchFirstTeam = Utils.findOptionalViewAsType(source, R.id.tvPrematchTeamFirst, "field 'mPrematchFirstTeam'", TextView.class);
        target.mPrematchSecondTeam = Utils.findOptionalViewAsType(source, R.id.tvPrematchTeamSecond, "field 'mPrematchSecondTeam'", TextView.class);
        target.mFirstTeamFeedIcon = Utils.findRequiredViewAsType(source, R.id.ivFirstTeamFeed, "field 'mFirstTeamFeedIcon'", ImageView.class);
        target.mSecondTeamFeedIcon = Utils.findRequiredViewAsType(source, R.id.ivSecondTeamFeed, "field 'mSecondTeamFeedIcon'", ImageView.class);
        target.mAppBarContainer = Utils.findRequiredView(source, R.id.appBarContainer, "field 'mAppBarContainer'");
        target.mFastBetSwitchLayout = Utils.findRequiredViewAsType(source, R.id.fastBetLayout, "field 'mFastBetSwitchLayout'", FastBetSwitchLayout.class);
        target.mSportIcon = Utils.findRequiredViewAsType(source, R.id.ivSportIcon, "field 'mSportIcon'", ImageView.class);

        // Resources come from the root view's own context, so they follow that view's
        // configuration.
        Context context = source.getContext();
        // config_longAnimTime is the platform's long animation duration in milliseconds; it is
        // read once at bind time and kept as an int on the controller for its own animations.
        target.mLongAnimTime = context.getResources().getInteger(android.R.integer.config_longAnimTime);
    }

    @Override
    public void unbind() {
        // Copied to a local so the field can be cleared first and the rest of the method still
        // reaches the controller.
        EventController target = this.target;
        // Throws on a second unbind, since this.target is already null after the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so a call that fails partway still counts as unbound.
        this.target = null;

        // Nulling each view field drops the controller's references into the view tree. Any later
        // use of these fields by the controller throws NullPointerException and does not act on
        // stale views.
        target.mFavorites = null;
        target.mShowStatistic = null;
        target.mCompetitionName = null;
        target.mGameScoreContainer = null;
        target.mSetNum = null;
        target.mSetTeamFirst = null;
        target.mSetTeamSecond = null;
        target.mSetsRecycler = null;
        target.mSetResultFirst = null;
        target.mSetResultSecond = null;
        target.mSetScoreFirst = null;
        target.mSetScoreSecond = null;
        target.mScoreFirst = null;
        target.mScoreSecond = null;
        target.mSetScoreContainer = null;
        // Optional fields are nulled too, whether or not a view was found; assigning null to an
        // already-null field is harmless.
        target.mGameScoreBackground = null;
        target.mSetScoreBackground = null;
        target.mPrematchEventBackground = null;
        target.mGameTime = null;
        target.mTeamFirstName = null;
        target.mTeamSecondName = null;
        target.mSetPointsContainer = null;
        target.mStatisticRecycler = null;
        target.mSwitchAnimationContainer = null;
        target.mSimpleExoPlayerWrapperView = null;
        target.mPreviewContainer = null;
        target.mMarketsRecycler = null;
        target.mEmptyView = null;
        target.mBasketBallAnimation = null;
        target.mFootballAnimationView = null;
        target.mTennisAnimationView = null;
        target.mPrematchTeamsLayout = null;
        target.mPrematchContainer = null;
        target.mPrematchTime = null;
        target.mPrematchDate = null;
        target.mPrematchFirstTeam = null;
        target.mPrematchSecondTeam = null;
        target.mFirstTeamFeedIcon = null;
        target.mSecondTeamFeedIcon = null;
        target.mAppBarContainer = null;
        target.mFastBetSwitchLayout = null;
        target.mSportIcon = null;

        // Removing the listeners stops clicks after unbind from reaching the controller through
        // the captured constructor parameter, and these saved references are the only way left to
        // reach the two views.
        favoritesView.setOnClickListener(null);
        favoritesView = null;
        statisticView.setOnClickListener(null);
        statisticView = null;
    }
}
