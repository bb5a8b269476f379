package com.evtetra.sportsbook.ui.main.bets.cashout;

import com.a.a.b.a_2;
import com.a.a.b.b;
import com.evtetra.sportsbook.models.Bet;
import com.evtetra.sportsbook.util.strategy.AddToEndSingleByTagStrategy;
import com.evtetra.sportsbook.util.strategy.OneExecutionByTagStrategy;

/**
 * Records each view command and replays it to attached views, so views that attach later get the
 * current state.
 */
public class CashOutView$$State extends a_2<CashOutView> implements CashOutView {

  public class ShowBetInfoCommand extends b<CashOutView>
  {
    public final Bet bet;
  public final int coefficient;

    ShowBetInfoCommand(Bet bet, int coefficient)
    {
      super("showBetInfo", com.a.a.b.a.a_2.class);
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
    // Each command is recorded before it is delivered, so it can be replayed to a view that
    // attaches later.
    a.a(command);

    // With no view attached, the command stays queued and is applied when a view attaches.
    if (b != null && !b.isEmpty()) 
    {
      for (CashOutView view : b)
      {
        view.showBetInfo(bet, coefficient);
      }

      // Runs only after delivery to the attached views, so the state can update or drop the
      // command according to its strategy.
      a.b(command);
    }
  }

  public class ShowCashOutSucceedScreenCommand extends b<CashOutView>
  {
    ShowCashOutSucceedScreenCommand()
    {
      super("showCashOutSucceedScreen", com.a.a.b.a.a_2.class);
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
    a.a(command);

    if (b != null && !b.isEmpty()) 
    {
      for (CashOutView view : b)
      {
        view.showCashOutSucceedScreen();
      }

      a.b(command);
    }
  }

  public class ShowPriceChangedErrorCommand extends b<CashOutView>
  {
    ShowPriceChangedErrorCommand()
    {
      super("showPriceChangedError", com.a.a.b.a.a_2.class);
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
    a.a(command);

    if (b != null && !b.isEmpty()) 
    {
      for (CashOutView view : b)
      {
        view.showPriceChangedError();
      }

      a.b(command);
    }
  }

  public class ShowLoadingIndicatorCommand extends b<CashOutView>
  {
    public final long requestId;

    ShowLoadingIndicatorCommand(long requestId)
    {
      // Shares the tag with the hide command; only the latest show is kept until a hide for that
      // tag clears it.
      super("LoadingWithRequestIdView", AddToEndSingleByTagStrategy.class);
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
    a.a(command);

    if (b != null && !b.isEmpty()) 
    {
      for (CashOutView view : b)
      {
        view.showLoadingIndicator(requestId);
      }

      a.b(command);
    }
  }

  public class HideLoadingIndicatorCommand extends b<CashOutView>
  {
    public final long requestId;

    HideLoadingIndicatorCommand(long requestId)
    {
      // Run once and not kept, so a view that attaches later does not replay a hide.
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
    a.a(command);

    if (b != null && !b.isEmpty()) 
    {
      for (CashOutView view : b)
      {
        view.hideLoadingIndicator(requestId);
      }

      a.b(command);
    }
  }

  public class ShowNetworkErrorCommand extends b<CashOutView>
  {
    ShowNetworkErrorCommand()
    {
      super("showNetworkError", com.a.a.b.a.a_2.class);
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
    a.a(command);

    if (b != null && !b.isEmpty()) 
    {
      for (CashOutView view : b)
      {
        view.showNetworkError();
      }

      a.b(command);
    }
  }

  public class ShowUnexpectedErrorCommand extends b<CashOutView>
  {
    ShowUnexpectedErrorCommand()
    {
      super("showUnexpectedError", com.a.a.b.a.a_2.class);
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
    a.a(command);

    if (b != null && !b.isEmpty()) 
    {
      for (CashOutView view : b)
      {
        view.showUnexpectedError();
      }

      a.b(command);
    }
  }

  public class ShowErrorMessageCommand extends b<CashOutView>
  {
    public final String message;

    ShowErrorMessageCommand(String message)
    {
      // Uses a different strategy class from the other error commands.
      super("showErrorMessage", com.a.a.b.a.e.class);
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
    a.a(command);

    if (b != null && !b.isEmpty()) 
    {
      for (CashOutView view : b)
      {
        view.showErrorMessage(message);
      }

      a.b(command);
    }
  }

}
