package com.evtetra.sportsbook.ui.main.events.prematch.phone.hierarchy.league.single;

import android.os.Bundle;

import com.a.a.b.a.c;
import com.a.a.b.a_2;
import com.a.a.b.b;
import com.evtetra.sportsbook.models.view.SportEventView;

import java.util.List;
import java.util.Set;

public class SingleLeagueView$$State extends a_2<SingleLeagueView> implements SingleLeagueView {

  @Override
  public void updateEvents(List<SportEventView> data, Set<Long> marketIds) {
    UpdateEventsCommand updateEventsCommand = new UpdateEventsCommand(data, marketIds);
    a.a(updateEventsCommand);

    // With no attached views the command stays in the recorded state only, and the second step is
    // skipped.
    if (b == null || b.isEmpty()) {
      return;
    }

    for(SingleLeagueView view : b) {
      view.updateEvents(data, marketIds);
    }

    a.b(updateEventsCommand);
  }

  @Override
  public void openGamesScreen(String className, Bundle args) {
    OpenGamesScreenCommand openGamesScreenCommand = new OpenGamesScreenCommand(className, args);
    a.a(openGamesScreenCommand);

    if (b == null || b.isEmpty()) {
      return;
    }

    for(SingleLeagueView view : b) {
      view.openGamesScreen(className, args);
    }

    a.b(openGamesScreenCommand);
  }

  /**
   * Interfaces: SingleLeagueView,
   */
  public class UpdateEventsCommand extends b<SingleLeagueView> {
    public final List<SportEventView> data;

    public final Set<Long> marketIds;

    UpdateEventsCommand(List<SportEventView> data, Set<Long> marketIds) {
      // Passes this command's name and a strategy class to the base command. The strategy class
      // differs from the one for openGamesScreen, so the two commands may be kept or replayed
      // differently.
      super("updateEvents", com.a.a.b.a.a_2.class);
      this.data = data;
      this.marketIds = marketIds;
    }

    @Override
    public void apply(SingleLeagueView mvpView) {
      mvpView.updateEvents(data, marketIds);
    }
  }

  /**
   * Interfaces: SingleLeagueView,
   */
  public class OpenGamesScreenCommand extends b<SingleLeagueView> {
    public final String className;

    public final Bundle args;

    OpenGamesScreenCommand(String className, Bundle args) {
      super("openGamesScreen", c.class);
      this.className = className;
      this.args = args;
    }

    @Override
    public void apply(SingleLeagueView mvpView) {
      mvpView.openGamesScreen(className, args);
    }
  }
}
