/*
 * Sits between the presenter and its attached views. Each CashOutView method wraps its arguments
 * in a command, registers it with the command queue through beforeApply, calls the method on every
 * attached view, and then reports afterApply. The strategy given to each command decides what the
 * queue keeps for views that attach later. With no view attached, the command is only registered,
 * so a later view can still receive it.
 */
package com.evtetra.sportsbook.ui.main.bets.cashout;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.evtetra.sportsbook.models.Bet;
import com.evtetra.sportsbook.util.strategy.AddToEndSingleByTagStrategy;
import com.evtetra.sportsbook.util.strategy.OneExecutionByTagStrategy;

public class CashOutView$$State extends MvpViewState<CashOutView> implements CashOutView {

  /**
   * Keeps the bet and coefficient so the same call can be replayed on a view through apply.
   */
  public class ShowBetInfoCommand extends ViewCommand<CashOutView>
  {
    public final Bet bet;
  public final int coefficient;

    ShowBetInfoCommand(Bet bet, int coefficient)
    {
      // AddToEndSingleStrategy keeps only the latest showBetInfo command, so a view that attaches
      // later sees the newest bet info once.
      super("showBetInfo", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
      this.bet = bet;
    this.coefficient = coefficient;
    }

    @Override
    public void apply(CashOutView target)
    {
      target.showBetInfo(bet, coefficient);
    }
  }
@Override
  public void showBetInfo(Bet bet, int coefficient) {
    ShowBetInfoCommand command = new ShowBetInfoCommand(bet, coefficient);
    // beforeApply runs before any view check, which lets the strategy queue the command for views
    // that attach later.
    mViewCommands.beforeApply(command);

    // afterApply is reached only when at least one view received the call.
    if (mViews != null && !mViews.isEmpty()) 
    {
      // Every attached view gets the call directly; the queued command is for views that attach
      // later.
      for (CashOutView view : mViews)
      {
        view.showBetInfo(bet, coefficient);
      }

      mViewCommands.afterApply(command);
    }
  }

  public class ShowCashOutSucceedScreenCommand extends ViewCommand<CashOutView>
  {
    ShowCashOutSucceedScreenCommand()
    {
      // The success command is kept as well, so a controller reattached after the result arrives
      // still passes it to the activity.
      super("showCashOutSucceedScreen", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
    }

    @Override
    public void apply(CashOutView target)
    {
      target.showCashOutSucceedScreen();
    }
  }
@Override
  public void showCashOutSucceedScreen() {
    ShowCashOutSucceedScreenCommand command = new ShowCashOutSucceedScreenCommand();
    mViewCommands.beforeApply(command);

    if (mViews != null && !mViews.isEmpty()) 
    {
      for (CashOutView view : mViews)
      {
        view.showCashOutSucceedScreen();
      }

      mViewCommands.afterApply(command);
    }
  }

  public class ShowPriceChangedErrorCommand extends ViewCommand<CashOutView>
  {
    ShowPriceChangedErrorCommand()
    {
      // Only the latest price-changed command is kept for replay to views that attach later.
      super("showPriceChangedError", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
    }

    @Override
    public void apply(CashOutView target)
    {
      target.showPriceChangedError();
    }
  }
@Override
  public void showPriceChangedError() {
    ShowPriceChangedErrorCommand command = new ShowPriceChangedErrorCommand();
    mViewCommands.beforeApply(command);

    if (mViews != null && !mViews.isEmpty()) 
    {
      for (CashOutView view : mViews)
      {
        view.showPriceChangedError();
      }

      mViewCommands.afterApply(command);
    }
  }

  public class ShowLoadingIndicatorCommand extends ViewCommand<CashOutView>
  {
    public final long requestId;

    ShowLoadingIndicatorCommand(long requestId)
    {
      // The tag here is the view interface name, shared with HideLoadingIndicatorCommand, instead
      // of the method name that other commands use. The by-tag strategy receives this tag.
      super("LoadingWithRequestIdView", AddToEndSingleByTagStrategy.class);
      // Each show and hide carries the id of the request it belongs to.
      this.requestId = requestId;
    }

    @Override
    public void apply(CashOutView target)
    {
      target.showLoadingIndicator(requestId);
    }
  }
@Override
  public void showLoadingIndicator(long requestId) {
    ShowLoadingIndicatorCommand command = new ShowLoadingIndicatorCommand(requestId);
    mViewCommands.beforeApply(command);

    if (mViews != null && !mViews.isEmpty()) 
    {
      for (CashOutView view : mViews)
      {
        view.showLoadingIndicator(requestId);
      }

      mViewCommands.afterApply(command);
    }
  }

  public class HideLoadingIndicatorCommand extends ViewCommand<CashOutView>
  {
    public final long requestId;

    HideLoadingIndicatorCommand(long requestId)
    {
      // Same tag as the show command, but with a one-execution strategy.
      super("LoadingWithRequestIdView", OneExecutionByTagStrategy.class);
      this.requestId = requestId;
    }

    @Override
    public void apply(CashOutView target)
    {
      target.hideLoadingIndicator(requestId);
    }
  }
@Override
  public void hideLoadingIndicator(long requestId) {
    HideLoadingIndicatorCommand command = new HideLoadingIndicatorCommand(requestId);
    mViewCommands.beforeApply(command);

    if (mViews != null && !mViews.isEmpty()) 
    {
      for (CashOutView view : mViews)
      {
        view.hideLoadingIndicator(requestId);
      }

      mViewCommands.afterApply(command);
    }
  }

  public class ShowNetworkErrorCommand extends ViewCommand<CashOutView>
  {
    ShowNetworkErrorCommand()
    {
      // Only the latest network error is kept for views that attach later.
      super("showNetworkError", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
    }

    @Override
    public void apply(CashOutView target)
    {
      target.showNetworkError();
    }
  }
@Override
  public void showNetworkError() {
    ShowNetworkErrorCommand command = new ShowNetworkErrorCommand();
    mViewCommands.beforeApply(command);

    if (mViews != null && !mViews.isEmpty()) 
    {
      for (CashOutView view : mViews)
      {
        view.showNetworkError();
      }

      mViewCommands.afterApply(command);
    }
  }

  public class ShowUnexpectedErrorCommand extends ViewCommand<CashOutView>
  {
    ShowUnexpectedErrorCommand()
    {
      super("showUnexpectedError", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
    }

    @Override
    public void apply(CashOutView target)
    {
      target.showUnexpectedError();
    }
  }
@Override
  public void showUnexpectedError() {
    ShowUnexpectedErrorCommand command = new ShowUnexpectedErrorCommand();
    mViewCommands.beforeApply(command);

    if (mViews != null && !mViews.isEmpty()) 
    {
      for (CashOutView view : mViews)
      {
        view.showUnexpectedError();
      }

      mViewCommands.afterApply(command);
    }
  }

  public class ShowErrorMessageCommand extends ViewCommand<CashOutView>
  {
    public final String message;

    ShowErrorMessageCommand(String message)
    {
      // SkipStrategy never queues error messages. A message sent while no view is attached is
      // lost, and a reattached view does not show it again.
      super("showErrorMessage", com.arellomobile.mvp.viewstate.strategy.SkipStrategy.class);
      this.message = message;
    }

    @Override
    public void apply(CashOutView target)
    {
      target.showErrorMessage(message);
    }
  }
@Override
  public void showErrorMessage(String message) {
    ShowErrorMessageCommand command = new ShowErrorMessageCommand(message);
    mViewCommands.beforeApply(command);

    if (mViews != null && !mViews.isEmpty()) 
    {
      for (CashOutView view : mViews)
      {
        view.showErrorMessage(message);
      }

      mViewCommands.afterApply(command);
    }
  }

}
