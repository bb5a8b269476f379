/*
 * View contract for the single-league screen: replace the event list, or open another screen by
 * name with arguments.
 */
package com.evtetra.sportsbook.ui.main.events.prematch.phone.hierarchy.league.single;

import android.os.Bundle;

import com.arellomobile.mvp.MvpView;
import com.evtetra.sportsbook.models.view.SportEventView;

import java.util.List;
import java.util.Set;

public interface SingleLeagueView extends MvpView {

    void openGamesScreen(String className, Bundle args);

    void updateEvents(List<SportEventView> data, Set<Long> marketIds);
}
