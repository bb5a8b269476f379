package com.evtetra.sportsbook.ui.auth.registration.skype.waiting;

import com.a.a.b.a.c;
import com.a.a.b.a.e;
import com.a.a.b.b;
import com.evtetra.sportsbook.util.strategy.AddToEndSingleByTagStrategy;
import com.evtetra.sportsbook.util.strategy.OneExecutionByTagStrategy;

/**
 * Records view commands so views that attach later get them replayed, then sends each command to
 * the views that are attached now.
 */
public class SkypeWaitingView$$State extends com.a.a.b.a_2<SkypeWaitingView> implements SkypeWaitingView {

  public void updateTimer(long secondsLeft) {
    UpdateTimerCommand updateTimerCommand = new UpdateTimerCommand(secondsLeft);
    a.a(updateTimerCommand);

    // With no views attached the command stays recorded only, and it is applied when a view
    // attaches.
    if (b == null || b.isEmpty()) return;

    for(SkypeWaitingView view : b) {
      view.updateTimer(secondsLeft);
    }

    // Runs after delivery so the strategy can drop commands that should not be replayed again.
    a.b(updateTimerCommand);
  }

  public void showTodayInfoMessage() {
    ShowTodayInfoMessageCommand showTodayInfoMessageCommand = new ShowTodayInfoMessageCommand();
    a.a(showTodayInfoMessageCommand);

    if (b == null || b.isEmpty()) return;

    for(SkypeWaitingView view : b) {
      view.showTodayInfoMessage();
    }

    a.b(showTodayInfoMessageCommand);
  }

  public void showTomorrowInfoMessage() {
    ShowTomorrowInfoMessageCommand showTomorrowInfoMessageCommand = new ShowTomorrowInfoMessageCommand();
    a.a(showTomorrowInfoMessageCommand);

    if (b == null || b.isEmpty()) return;

    for(SkypeWaitingView view : b) {
      view.showTomorrowInfoMessage();
    }

    a.b(showTomorrowInfoMessageCommand);
  }

  public void returnToWithdraw() {
    ReturnToWithdrawCommand returnToWithdrawCommand = new ReturnToWithdrawCommand();
    a.a(returnToWithdrawCommand);

    if (b == null || b.isEmpty()) return;

    for(SkypeWaitingView view : b) {
      view.returnToWithdraw();
    }

    a.b(returnToWithdrawCommand);
  }

  public void hideKeyboard() {
    HideKeyboardCommand hideKeyboardCommand = new HideKeyboardCommand();
    a.a(hideKeyboardCommand);

    if (b == null || b.isEmpty()) return;

    for(SkypeWaitingView view : b) {
      view.hideKeyboard();
    }

    a.b(hideKeyboardCommand);
  }

  public void showLoadingIndicator() {
    ShowLoadingIndicatorCommand showLoadingIndicatorCommand = new ShowLoadingIndicatorCommand();
    a.a(showLoadingIndicatorCommand);

    if (b == null || b.isEmpty()) return;

    for(SkypeWaitingView view : b) {
      view.showLoadingIndicator();
    }

    a.b(showLoadingIndicatorCommand);
  }

  public void hideLoadingIndicator() {
    HideLoadingIndicatorCommand hideLoadingIndicatorCommand = new HideLoadingIndicatorCommand();
    a.a(hideLoadingIndicatorCommand);

    if (b == null || b.isEmpty()) return;

    for(SkypeWaitingView view : b) {
      view.hideLoadingIndicator();
    }

    a.b(hideLoadingIndicatorCommand);
  }

  public void showNetworkError() {
    ShowNetworkErrorCommand showNetworkErrorCommand = new ShowNetworkErrorCommand();
    a.a(showNetworkErrorCommand);

    if (b == null || b.isEmpty()) return;

    for(SkypeWaitingView view : b) {
      view.showNetworkError();
    }

    a.b(showNetworkErrorCommand);
  }

  public void showUnexpectedError() {
    ShowUnexpectedErrorCommand showUnexpectedErrorCommand = new ShowUnexpectedErrorCommand();
    a.a(showUnexpectedErrorCommand);

    if (b == null || b.isEmpty()) return;

    for(SkypeWaitingView view : b) {
      view.showUnexpectedError();
    }

    a.b(showUnexpectedErrorCommand);
  }

  public void showErrorMessage(String message) {
    ShowErrorMessageCommand showErrorMessageCommand = new ShowErrorMessageCommand(message);
    a.a(showErrorMessageCommand);

    if (b == null || b.isEmpty()) return;

    for(SkypeWaitingView view : b) {
      view.showErrorMessage(message);
    }

    a.b(showErrorMessageCommand);
  }

  public void navigateWithStatus(int status) {
    NavigateWithStatusCommand navigateWithStatusCommand = new NavigateWithStatusCommand(status);
    a.a(navigateWithStatusCommand);

    if (b == null || b.isEmpty()) return;

    for(SkypeWaitingView view : b) {
      view.navigateWithStatus(status);
    }

    a.b(navigateWithStatusCommand);
  }

  /**
   * Only the latest tick is worth keeping, so older timer commands are replaced.
   */
  public class UpdateTimerCommand extends b<SkypeWaitingView> {
    public final long secondsLeft;

    UpdateTimerCommand(long secondsLeft) {
      super("updateTimer", com.a.a.b.a.a_2.class);
      this.secondsLeft = secondsLeft;
    }

    public void apply(SkypeWaitingView mvpView) {
      mvpView.updateTimer(secondsLeft);
    }
  }

  public class ShowTodayInfoMessageCommand extends b<SkypeWaitingView> {
    ShowTodayInfoMessageCommand() {
      // Today and tomorrow messages share the "InfoMessage" tag, so only the latest one of the two
      // is kept.
      super("InfoMessage", AddToEndSingleByTagStrategy.class);
    }

    public void apply(SkypeWaitingView mvpView) {
      mvpView.showTodayInfoMessage();
    }
  }

  public class ShowTomorrowInfoMessageCommand extends b<SkypeWaitingView> {
    ShowTomorrowInfoMessageCommand() {
      super("InfoMessage", AddToEndSingleByTagStrategy.class);
    }

    public void apply(SkypeWaitingView mvpView) {
      mvpView.showTomorrowInfoMessage();
    }
  }

  public class ReturnToWithdrawCommand extends b<SkypeWaitingView> {
    ReturnToWithdrawCommand() {
      // Runs once; replaying it on reattach would finish the activity a second time.
      super("returnToWithdraw", OneExecutionByTagStrategy.class);
    }

    public void apply(SkypeWaitingView mvpView) {
      mvpView.returnToWithdraw();
    }
  }

  public class HideKeyboardCommand extends b<SkypeWaitingView> {
    HideKeyboardCommand() {
      super("hideKeyboard", c.class);
    }

    public void apply(SkypeWaitingView mvpView) {
      mvpView.hideKeyboard();
    }
  }

  public class ShowLoadingIndicatorCommand extends b<SkypeWaitingView> {
    ShowLoadingIndicatorCommand() {
      // Show and hide share the "MvpLoadingView" tag, so a hide removes the pending show.
      super("MvpLoadingView", AddToEndSingleByTagStrategy.class);
    }

    public void apply(SkypeWaitingView mvpView) {
      mvpView.showLoadingIndicator();
    }
  }

  public class HideLoadingIndicatorCommand extends b<SkypeWaitingView> {
    HideLoadingIndicatorCommand() {
      super("MvpLoadingView", OneExecutionByTagStrategy.class);
    }

    public void apply(SkypeWaitingView mvpView) {
      mvpView.hideLoadingIndicator();
    }
  }

  public class ShowNetworkErrorCommand extends b<SkypeWaitingView> {
    ShowNetworkErrorCommand() {
      super("showNetworkError", c.class);
    }

    public void apply(SkypeWaitingView mvpView) {
      mvpView.showNetworkError();
    }
  }

  public class ShowUnexpectedErrorCommand extends b<SkypeWaitingView> {
    ShowUnexpectedErrorCommand() {
      super("showUnexpectedError", c.class);
    }

    public void apply(SkypeWaitingView mvpView) {
      mvpView.showUnexpectedError();
    }
  }

  public class ShowErrorMessageCommand extends b<SkypeWaitingView> {
    public final String message;

    ShowErrorMessageCommand(String message) {
      super("showErrorMessage", e.class);
      this.message = message;
    }

    public void apply(SkypeWaitingView mvpView) {
      mvpView.showErrorMessage(message);
    }
  }

  public class NavigateWithStatusCommand extends b<SkypeWaitingView> {
    public final int status;

    NavigateWithStatusCommand(int status) {
      super("navigateWithStatus", c.class);
      this.status = status;
    }

    public void apply(SkypeWaitingView mvpView) {
      mvpView.navigateWithStatus(status);
    }
  }
}
