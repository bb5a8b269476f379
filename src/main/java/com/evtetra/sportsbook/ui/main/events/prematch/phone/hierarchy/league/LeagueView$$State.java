/*
 * Moxy view state for LeagueView: every view method wraps its arguments in a command, lets the
 * command queue record it according to the command's strategy, and applies it directly to each
 * attached view before calling afterApply. With no attached view the call only reaches the queue,
 * so whether it is replayed later depends on the strategy: fetch, network error, unexpected error
 * and video filter are one-shot state commands, showCount accumulates, showErrorMessage is
 * skipped, and loading and stub commands use the project's by-tag strategies.
 */
package com.evtetra.sportsbook.ui.main.events.prematch.phone.hierarchy.league;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.evtetra.sportsbook.models.view.SportEventView;
import com.evtetra.sportsbook.util.strategy.AddToEndSingleByTagStrategy;
import com.evtetra.sportsbook.util.strategy.OneExecutionByTagStrategy;

import java.util.List;

public class LeagueView$$State extends MvpViewState<LeagueView> implements LeagueView
{
  /**
   * Uses AddToEndStrategy, so every count is kept and a newly attached view receives all of them
   * in order, ending with the latest.
   */
  @Override
  public void showCount(String count)
  {
    ShowCountCommand command = new ShowCountCommand(count);
    // beforeApply runs even when no view is attached, which is how the command is kept for views
    // that attach later.
    mViewCommands.beforeApply(command);

    if ((mViews != null) && (!mViews.isEmpty())) {
      for (LeagueView view : mViews) {
        view.showCount(count);
      }
      // Reached only when at least one view received the command; for one-execution commands this
      // is the step that drops them from the queue.
      mViewCommands.afterApply(command);
    }
  }

  /**
   * Delivered once: with no view attached the list waits in the queue, goes to the next view that
   * attaches, then is dropped.
   */
  @Override
  public void fetch(List<SportEventView> sportsEvents)
  {
    FetchCommand command = new FetchCommand(sportsEvents);
    mViewCommands.beforeApply(command);

    if ((mViews != null) && (!mViews.isEmpty())) {
      for (LeagueView view : mViews) {
        view.fetch(sportsEvents);
      }
      mViewCommands.afterApply(command);
    }
  }

  @Override
  public void showNetworkError()
  {
    ShowNetworkErrorCommand command = new ShowNetworkErrorCommand();
    mViewCommands.beforeApply(command);

    if ((mViews != null) && (!mViews.isEmpty())) {
      for (LeagueView view : mViews) {
        view.showNetworkError();
      }
      mViewCommands.afterApply(command);
    }
  }

  @Override
  public void showUnexpectedError()
  {
    ShowUnexpectedErrorCommand command = new ShowUnexpectedErrorCommand();
    mViewCommands.beforeApply(command);

    if ((mViews != null) && (!mViews.isEmpty())) {
      for (LeagueView view : mViews) {
        view.showUnexpectedError();
      }
      mViewCommands.afterApply(command);
    }
  }

  /**
   * SkipStrategy keeps nothing, so an error message sent while no view is attached is lost.
   */
  @Override
  public void showErrorMessage(String error)
  {
    ShowErrorMessageCommand command = new ShowErrorMessageCommand(error);
    mViewCommands.beforeApply(command);

    if ((mViews != null) && (!mViews.isEmpty())) {
      for (LeagueView view : mViews) {
        view.showErrorMessage(error);
      }
      mViewCommands.afterApply(command);
    }
  }

  /**
   * Carries the request id the presenter used; show and hide loading share the tag
   * LoadingWithRequestIdView, the key their by-tag strategies receive.
   */
  @Override
  public void showLoadingIndicator(long requestId)
  {
    ShowLoadingIndicatorCommand command = new ShowLoadingIndicatorCommand(requestId);
    mViewCommands.beforeApply(command);

    if ((mViews != null) && (!mViews.isEmpty())) {
      for (LeagueView view : mViews) {
        view.showLoadingIndicator(requestId);
      }
      mViewCommands.afterApply(command);
    }
  }

  @Override
  public void hideLoadingIndicator(long requestId)
  {
    HideLoadingIndicatorCommand command = new HideLoadingIndicatorCommand(requestId);
    mViewCommands.beforeApply(command);

    if ((mViews != null) && (!mViews.isEmpty())) {
      for (LeagueView view : mViews) {
        view.hideLoadingIndicator(requestId);
      }
      mViewCommands.afterApply(command);
    }
  }

  /**
   * Position is the stored prematch period index that the base presenter pushes on attach.
   */
  @Override
  public void updateVideoFilterState(int position)
  {
    UpdateVideoFilterStateCommand command = new UpdateVideoFilterStateCommand(position);
    mViewCommands.beforeApply(command);

    if ((mViews != null) && (!mViews.isEmpty())) {
      for (LeagueView view : mViews) {
        view.updateVideoFilterState(position);
      }
      mViewCommands.afterApply(command);
    }
  }

  /**
   * Show and hide stub share the tag SportEventFilterView, like the loading pair.
   */
  @Override
  public void showEmptyFilteredEventsStub()
  {
    ShowEmptyFilteredEventsStubCommand command = new ShowEmptyFilteredEventsStubCommand();
    mViewCommands.beforeApply(command);

    if ((mViews != null) && (!mViews.isEmpty())) {
      for (LeagueView view : mViews) {
        view.showEmptyFilteredEventsStub();
      }
      mViewCommands.afterApply(command);
    }
  }

  @Override
  public void hideEmptyFilteredEventsStub()
  {
    HideEmptyFilteredEventsStubCommand command = new HideEmptyFilteredEventsStubCommand();
    mViewCommands.beforeApply(command);

    if ((mViews != null) && (!mViews.isEmpty())) {
      for (LeagueView view : mViews) {
        view.hideEmptyFilteredEventsStub();
      }
      mViewCommands.afterApply(command);
    }
  }

  /**
   * Holds the list reference, not a copy, so changes made to that list after the call show up when
   * the command is replayed.
   */
  public class FetchCommand extends ViewCommand<LeagueView>
  {
    public final List<SportEventView> sportsEvents;

    FetchCommand(List<SportEventView> sportsEvents)
    {
      super("fetch", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
      this.sportsEvents = sportsEvents;
    }

    @Override
    public void apply(LeagueView view)
    {
      view.fetch(sportsEvents);
    }
  }

  public class HideEmptyFilteredEventsStubCommand extends ViewCommand<LeagueView>
  {
    HideEmptyFilteredEventsStubCommand()
    {
      super("SportEventFilterView", OneExecutionByTagStrategy.class);
    }

    @Override
    public void apply(LeagueView view)
    {
      view.hideEmptyFilteredEventsStub();
    }
  }

  /**
   * Hiding uses a one-execution by-tag strategy while showing uses add-to-end-single by tag, so
   * the pair shares a tag but not a strategy.
   */
  public class HideLoadingIndicatorCommand extends ViewCommand<LeagueView>
  {
    public final long requestId;

    HideLoadingIndicatorCommand(long requestId)
    {
      super("LoadingWithRequestIdView", OneExecutionByTagStrategy.class);
      this.requestId = requestId;
    }

    @Override
    public void apply(LeagueView view)
    {
      view.hideLoadingIndicator(requestId);
    }
  }

  /**
   * Every ShowCountCommand stays in the queue, so repeated counts keep growing it for as long as
   * this state lives.
   */
  public class ShowCountCommand extends ViewCommand<LeagueView>
  {
    public final String count;

    ShowCountCommand(String count)
    {
      super("showCount", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
      this.count = count;
    }

    @Override
    public void apply(LeagueView view)
    {
      view.showCount(count);
    }
  }

  public class ShowEmptyFilteredEventsStubCommand extends ViewCommand<LeagueView>
  {
    ShowEmptyFilteredEventsStubCommand()
    {
      super("SportEventFilterView", AddToEndSingleByTagStrategy.class);
    }

    @Override
    public void apply(LeagueView view)
    {
      view.showEmptyFilteredEventsStub();
    }
  }

  public class ShowErrorMessageCommand extends ViewCommand<LeagueView>
  {
    public final String error;

    ShowErrorMessageCommand(String error)
    {
      super("showErrorMessage", com.arellomobile.mvp.viewstate.strategy.SkipStrategy.class);
      this.error = error;
    }

    @Override
    public void apply(LeagueView view)
    {
      view.showErrorMessage(error);
    }
  }

  public class ShowLoadingIndicatorCommand extends ViewCommand<LeagueView>
  {
    public final long requestId;

    ShowLoadingIndicatorCommand(long requestId)
    {
      super("LoadingWithRequestIdView", AddToEndSingleByTagStrategy.class);
      this.requestId = requestId;
    }

    @Override
    public void apply(LeagueView view)
    {
      view.showLoadingIndicator(requestId);
    }
  }

  /**
   * Network and unexpected errors are one-shot: shown to the first available view, not again on a
   * later reattach.
   */
  public class ShowNetworkErrorCommand extends ViewCommand<LeagueView>
  {
    ShowNetworkErrorCommand()
    {
      super("showNetworkError", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(LeagueView view)
    {
      view.showNetworkError();
    }
  }

  public class ShowUnexpectedErrorCommand extends ViewCommand<LeagueView>
  {
    ShowUnexpectedErrorCommand()
    {
      super("showUnexpectedError", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(LeagueView view)
    {
      view.showUnexpectedError();
    }
  }

  public class UpdateVideoFilterStateCommand extends ViewCommand<LeagueView>
  {
    public final int position;

    UpdateVideoFilterStateCommand(int position)
    {
      super("updateVideoFilterState", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
      this.position = position;
    }

    @Override
    public void apply(LeagueView view)
    {
      view.updateVideoFilterState(position);
    }
  }
}
