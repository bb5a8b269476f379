/*
 * Screen contract that the event presenter drives. The presenter calls these methods to fill in
 * teams, scores, sets, timers, statistics, markets and selected outcomes, and to show or hide
 * sections and switchers. It also plays video inline, in a popup or full screen. Loading by
 * request id, empty, error and snackbar display, plus the not-authorized callback, come from the
 * extended interfaces.
 */
package com.evtetra.sportsbook.ui.main.events.event;

import android.net.Uri;

import com.evtetra.sportsbook.auth.AuthDelegate;
import com.evtetra.sportsbook.models.GameArgsForPlayer;
import com.evtetra.sportsbook.models.Market;
import com.evtetra.sportsbook.models.TeamValue;
import com.evtetra.sportsbook.ui.base.view.LoadingWithRequestIdView;
import com.evtetra.sportsbook.ui.base.view.MvpEmptyView;
import com.evtetra.sportsbook.ui.base.view.MvpErrorView;
import com.evtetra.sportsbook.ui.base.view.SnackBarDisplayingView;
import com.evtetra.sportsbook.widget.animation.AnimationEventType;

import java.util.List;
import java.util.Set;

interface EventView extends AuthDelegate.NotAuthScreenCallback, LoadingWithRequestIdView, MvpEmptyView, MvpErrorView, SnackBarDisplayingView {

    void handlePhoneOrientationChanges();

    void setTeamNames(String team1, String team2);

    void setCompetitionName(String title);

    void activateFavorites(boolean activated);

    void activateStatistic(boolean activated);

    void visibleStatisticButton(boolean isVisible);

    void visibleScoreTeams(boolean visibility);

    void visibleSetsList(boolean visibility);

    void setSetTeamValues(List<TeamValue> list);

    void visibleGameStatistic(boolean visibility);

    void visibleMarkets(boolean visibility);

    void playSportStreamingVideo(Uri streamingUri);

    /**
     * Called by the popup-intent runnable, which then hides the animation controller when the
     * stream's game id matches the presenter's game.
     */
    void showPopupVideo(Uri streamUri, GameArgsForPlayer gameArgsForPlayer);

    void closePopUpContainer();

    /**
     * Receives the presenter's set rebuilt from the latest emitted id list, before any pending
     * fast-bet request is resolved.
     */
    void setSelectedEventIds(Set<Long> selectedIds);

    /**
     * The set of ids and the odds state arrive together with the markets, so the list can be
     * rebuilt with selection and display state in one call.
     */
    void setMarkets(List<Market> list, Set<Long> expandedMarketIds, int oddsState);

    void expandMarketItem(int position);

    void setGameScore(int teamValueOne, int teamValueTwo);

    void setSetScore(int set, int games, String scorePlayer1, String scorePlayer2);

    void setGameTime(String minutes);

    void setSetScoreSum(int countSetPlayerOne, int countSetPlayerTwo);

    void setTeamSetNameAndTime(String setName, String gameTime);

    void visiblePreviewSwitch(boolean isVisible, int setId);

    void setCurrentSwitcherPosition(int position);

    /**
     * Called with the presenter's stored switcher position when authorization fails, so the switch
     * returns to its previous place.
     */
    void rollbackPreviewSwitch(int position, boolean isFutureEvent);

    void showFootballAnimation(AnimationEventType eventType, boolean isHome);

    void showTennisAnimation(AnimationEventType eventType, boolean isHome);

    void showBasketballAnimation(AnimationEventType eventType, boolean isHome);

    void showPrematchInfo(String competitionName, String team1Name, String team2Name, String startDate);

    void setFeedIdentifier(String feedId);

    void setGameStatistic(List<TeamValue> list);

    /**
     * Opened for a pending fast-bet request when no ids are selected or fast bet is enabled.
     */
    void openFastBetScreen();

    /**
     * Shown instead of the fast-bet screen when a pending request finds selected ids while fast
     * bet is off.
     */
    void showFastBetDisabledDialog();

    void showFullScreenVideo(final boolean isFastBetEnabled, Uri streamUri, GameArgsForPlayer gameArgsForPlayer);

    void hideAnimationController();

    void showSwitcher(boolean showAnimation, boolean isSetVisible);

    void hideSwitcher();
}
