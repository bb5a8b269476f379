/*
 * Moxy view state for SingleLeagueView. Each call is wrapped in a command, recorded in
 * mViewCommands, then forwarded to every attached view. updateEvents uses AddToEndSingleStrategy,
 * so only the latest list is kept and replayed to a view that attaches later. openGamesScreen uses
 * OneExecutionStateStrategy, so each navigation reaches a view once.
 */
package com.evtetra.sportsbook.ui.main.events.prematch.phone.hierarchy.league.single;

import android.os.Bundle;

import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.evtetra.sportsbook.models.view.SportEventView;

import java.util.List;
import java.util.Set;

public class SingleLeagueView$$State extends MvpViewState<SingleLeagueView> implements SingleLeagueView {

  @Override
  public void updateEvents(List<SportEventView> data, Set<Long> marketIds) {
    UpdateEventsCommand updateEventsCommand = new UpdateEventsCommand(data, marketIds);
    // Recorded before the no-view check, so with no view attached the command is still kept and is
    // applied when a view attaches.
    mViewCommands.beforeApply(updateEventsCommand);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for(SingleLeagueView view : mViews) {
      view.updateEvents(data, marketIds);
    }

    // Reached only after every attached view has received the call; afterApply lets the strategy
    // update the stored queue.
    mViewCommands.afterApply(updateEventsCommand);
  }

  @Override
  public void openGamesScreen(String className, Bundle args) {
    OpenGamesScreenCommand openGamesScreenCommand = new OpenGamesScreenCommand(className, args);
    mViewCommands.beforeApply(openGamesScreenCommand);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for(SingleLeagueView view : mViews) {
      view.openGamesScreen(className, args);
    }

    mViewCommands.afterApply(openGamesScreenCommand);
  }

  /**
   * Interfaces: SingleLeagueView,
   */
  public class UpdateEventsCommand extends ViewCommand<SingleLeagueView> {
    public final List<SportEventView> data;

    public final Set<Long> marketIds;

    UpdateEventsCommand(List<SportEventView> data, Set<Long> marketIds) {
      // This strategy removes any earlier updateEvents command from the queue, so a reattaching
      // view gets only the newest list.
      super("updateEvents", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
      this.data = data;
      this.marketIds = marketIds;
    }

    @Override
    public void apply(SingleLeagueView mvpView) {
      // Called when stored commands are replayed to a newly attached view.
      mvpView.updateEvents(data, marketIds);
    }
  }

  /**
   * Interfaces: SingleLeagueView,
   */
  public class OpenGamesScreenCommand extends ViewCommand<SingleLeagueView> {
    public final String className;

    public final Bundle args;

    OpenGamesScreenCommand(String className, Bundle args) {
      // This strategy drops the command after it has run once, so a reattached view does not
      // navigate again.
      super("openGamesScreen", OneExecutionStateStrategy.class);
      this.className = className;
      this.args = args;
    }

    @Override
    public void apply(SingleLeagueView mvpView) {
      mvpView.openGamesScreen(className, args);
    }
  }
}
