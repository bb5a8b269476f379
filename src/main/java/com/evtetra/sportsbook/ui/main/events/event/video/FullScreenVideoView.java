/*
 * Declares the calls a presenter makes on the full-screen video screen: fast-bet display, team
 * names and scores, set-based competition details, markets with selected ids, a coupon badge and
 * navigation. Loading, error and snack-bar calls come from the three parent interfaces, and
 * FullScreenVideoView$$State implements all of them to queue and forward them.
 */
package com.evtetra.sportsbook.ui.main.events.event.video;

import com.evtetra.sportsbook.models.Market;
import com.evtetra.sportsbook.models.TeamValue;
import com.evtetra.sportsbook.ui.base.view.LoadingWithRequestIdView;
import com.evtetra.sportsbook.ui.base.view.MvpErrorView;
import com.evtetra.sportsbook.ui.base.view.SnackBarDisplayingView;

import java.util.List;
import java.util.Set;

public interface FullScreenVideoView extends LoadingWithRequestIdView,
        MvpErrorView, SnackBarDisplayingView {

    void showFastBet(String amount);

    void removeFastBet();

    void showTeamsNames(String firstTeamTitle, String secondTeamTitle);

    void showTeamsScore(String firstTeamScore, String secondTeamScore);

    void showCurrentTime(String currentTime);

    void showCurrentSet(String currentSet);

    void setSetTeamValues(List<TeamValue> values);

    void showSetName(String setName);

    void showSetTeamNames(String firstTeamName, String secondTeamName);

    void setSetScoreSum(int firstTeamScoreSum, int secondTeamScoreSum);

    void setFeedIdentifier(String feedCompetitionId);

    void setSetScore(int firstTeamPeriodScore, int secondTeamPeriodScore, String firstTeamPeriodPoints, String secondTeamPeriodPoints);

    void showScoreCompetition();

    void showSetCompetition();

    /**
     * selectedEventIds can also be sent alone through setSelectedEventIds without resending the
     * markets.
     */
    void showMarkets(List<Market> markets, Set<Long> selectedEventIds, int selectedEventAmount);

    void setSelectedEventIds(Set<Long> selectedEventIds);

    void showEmptyView();

    void closeFullscreen();

    void navigateToFastBetScreen();

    void disableFastBet();

    void showCouponBadge();

    void removeCouponBadge();

    void hideSystemUI();
}
