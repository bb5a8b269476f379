/*
 * Sits between a presenter and its attached views and records what it sends them. Each view method
 * builds a command holding its arguments, gives it to the command queue with beforeApply, calls
 * the same method on every attached view and then reports afterApply. With no view attached the
 * method returns right after beforeApply, so what a view sees later depends on the strategy each
 * command names: the queue replays kept commands through apply when a view attaches.
 */
package com.evtetra.sportsbook.ui.auth.registration.skype.waiting;

import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.evtetra.sportsbook.util.strategy.AddToEndSingleByTagStrategy;
import com.evtetra.sportsbook.util.strategy.OneExecutionByTagStrategy;

/**
 * Implements the view interface itself, so presenters call it exactly as they would call the
 * fragment.
 */
public class SkypeWaitingView$$State extends com.arellomobile.mvp.viewstate.MvpViewState<SkypeWaitingView> implements SkypeWaitingView {

  public void updateTimer(long secondsLeft) {
    UpdateTimerCommand updateTimerCommand = new UpdateTimerCommand(secondsLeft);
    // beforeApply runs even when no view is attached, so the strategy can record the command for a
    // view that attaches later.
    mViewCommands.beforeApply(updateTimerCommand);

    // Returning here skips afterApply, which is only reported once the command has reached a view.
    if (mViews == null || mViews.isEmpty()) return;

    for(SkypeWaitingView view : mViews) {
      view.updateTimer(secondsLeft);
    }

    mViewCommands.afterApply(updateTimerCommand);
  }

  /**
   * This and showTomorrowInfoMessage use the same tag, InfoMessage, and the same by-tag strategy
   * class, so they are grouped as one kind of message.
   */
  public void showTodayInfoMessage() {
    ShowTodayInfoMessageCommand showTodayInfoMessageCommand = new ShowTodayInfoMessageCommand();
    mViewCommands.beforeApply(showTodayInfoMessageCommand);

    if (mViews == null || mViews.isEmpty()) return;

    for(SkypeWaitingView view : mViews) {
      view.showTodayInfoMessage();
    }

    mViewCommands.afterApply(showTodayInfoMessageCommand);
  }

  public void showTomorrowInfoMessage() {
    ShowTomorrowInfoMessageCommand showTomorrowInfoMessageCommand = new ShowTomorrowInfoMessageCommand();
    mViewCommands.beforeApply(showTomorrowInfoMessageCommand);

    if (mViews == null || mViews.isEmpty()) return;

    for(SkypeWaitingView view : mViews) {
      view.showTomorrowInfoMessage();
    }

    mViewCommands.afterApply(showTomorrowInfoMessageCommand);
  }

  /**
   * Uses a one-execution by-tag strategy under its own tag, returnToWithdraw.
   */
  public void returnToWithdraw() {
    ReturnToWithdrawCommand returnToWithdrawCommand = new ReturnToWithdrawCommand();
    mViewCommands.beforeApply(returnToWithdrawCommand);

    if (mViews == null || mViews.isEmpty()) return;

    for(SkypeWaitingView view : mViews) {
      view.returnToWithdraw();
    }

    mViewCommands.afterApply(returnToWithdrawCommand);
  }

  /**
   * With OneExecutionStateStrategy the command runs once on the views present; if none is attached
   * it waits and runs once when one attaches.
   */
  public void hideKeyboard() {
    HideKeyboardCommand hideKeyboardCommand = new HideKeyboardCommand();
    mViewCommands.beforeApply(hideKeyboardCommand);

    if (mViews == null || mViews.isEmpty()) return;

    for(SkypeWaitingView view : mViews) {
      view.hideKeyboard();
    }

    mViewCommands.afterApply(hideKeyboardCommand);
  }

  /**
   * Show and hide share the tag MvpLoadingView but name different strategies: show uses the
   * add-to-end by-tag one and hide the one-execution by-tag one.
   */
  public void showLoadingIndicator() {
    ShowLoadingIndicatorCommand showLoadingIndicatorCommand = new ShowLoadingIndicatorCommand();
    mViewCommands.beforeApply(showLoadingIndicatorCommand);

    if (mViews == null || mViews.isEmpty()) return;

    for(SkypeWaitingView view : mViews) {
      view.showLoadingIndicator();
    }

    mViewCommands.afterApply(showLoadingIndicatorCommand);
  }

  public void hideLoadingIndicator() {
    HideLoadingIndicatorCommand hideLoadingIndicatorCommand = new HideLoadingIndicatorCommand();
    mViewCommands.beforeApply(hideLoadingIndicatorCommand);

    if (mViews == null || mViews.isEmpty()) return;

    for(SkypeWaitingView view : mViews) {
      view.hideLoadingIndicator();
    }

    mViewCommands.afterApply(hideLoadingIndicatorCommand);
  }

  public void showNetworkError() {
    ShowNetworkErrorCommand showNetworkErrorCommand = new ShowNetworkErrorCommand();
    mViewCommands.beforeApply(showNetworkErrorCommand);

    if (mViews == null || mViews.isEmpty()) return;

    for(SkypeWaitingView view : mViews) {
      view.showNetworkError();
    }

    mViewCommands.afterApply(showNetworkErrorCommand);
  }

  public void showUnexpectedError() {
    ShowUnexpectedErrorCommand showUnexpectedErrorCommand = new ShowUnexpectedErrorCommand();
    mViewCommands.beforeApply(showUnexpectedErrorCommand);

    if (mViews == null || mViews.isEmpty()) return;

    for(SkypeWaitingView view : mViews) {
      view.showUnexpectedError();
    }

    mViewCommands.afterApply(showUnexpectedErrorCommand);
  }

  /**
   * SkipStrategy keeps nothing in the queue, so an error message sent while no view is attached is
   * never shown.
   */
  public void showErrorMessage(String message) {
    ShowErrorMessageCommand showErrorMessageCommand = new ShowErrorMessageCommand(message);
    mViewCommands.beforeApply(showErrorMessageCommand);

    if (mViews == null || mViews.isEmpty()) return;

    for(SkypeWaitingView view : mViews) {
      view.showErrorMessage(message);
    }

    mViewCommands.afterApply(showErrorMessageCommand);
  }

  /**
   * One execution as well, so a view that attaches later does not navigate a second time.
   */
  public void navigateWithStatus(int status) {
    NavigateWithStatusCommand navigateWithStatusCommand = new NavigateWithStatusCommand(status);
    mViewCommands.beforeApply(navigateWithStatusCommand);

    if (mViews == null || mViews.isEmpty()) return;

    for(SkypeWaitingView view : mViews) {
      view.navigateWithStatus(status);
    }

    mViewCommands.afterApply(navigateWithStatusCommand);
  }

  /**
   * AddToEndSingleStrategy keeps only the latest timer command, so a view that attaches
   * mid-countdown gets the current value rather than every past tick.
   */
  public class UpdateTimerCommand extends ViewCommand<SkypeWaitingView> {
    public final long secondsLeft;

    UpdateTimerCommand(long secondsLeft) {
      super("updateTimer", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
      this.secondsLeft = secondsLeft;
    }

    /**
     * Replays the captured seconds when the queue restores state to a view.
     */
    public void apply(SkypeWaitingView mvpView) {
      mvpView.updateTimer(secondsLeft);
    }
  }

  /**
   * Carries no arguments; apply simply repeats the call on a restored view.
   */
  public class ShowTodayInfoMessageCommand extends ViewCommand<SkypeWaitingView> {
    ShowTodayInfoMessageCommand() {
      super("InfoMessage", AddToEndSingleByTagStrategy.class);
    }

    public void apply(SkypeWaitingView mvpView) {
      mvpView.showTodayInfoMessage();
    }
  }

  public class ShowTomorrowInfoMessageCommand extends ViewCommand<SkypeWaitingView> {
    ShowTomorrowInfoMessageCommand() {
      super("InfoMessage", AddToEndSingleByTagStrategy.class);
    }

    public void apply(SkypeWaitingView mvpView) {
      mvpView.showTomorrowInfoMessage();
    }
  }

  public class ReturnToWithdrawCommand extends ViewCommand<SkypeWaitingView> {
    ReturnToWithdrawCommand() {
      super("returnToWithdraw", OneExecutionByTagStrategy.class);
    }

    public void apply(SkypeWaitingView mvpView) {
      mvpView.returnToWithdraw();
    }
  }

  /**
   * Hiding the keyboard is a one-off action, so once it has run the queue does not repeat it on
   * later attaches.
   */
  public class HideKeyboardCommand extends ViewCommand<SkypeWaitingView> {
    HideKeyboardCommand() {
      super("hideKeyboard", OneExecutionStateStrategy.class);
    }

    public void apply(SkypeWaitingView mvpView) {
      mvpView.hideKeyboard();
    }
  }

  public class ShowLoadingIndicatorCommand extends ViewCommand<SkypeWaitingView> {
    ShowLoadingIndicatorCommand() {
      super("MvpLoadingView", AddToEndSingleByTagStrategy.class);
    }

    public void apply(SkypeWaitingView mvpView) {
      mvpView.showLoadingIndicator();
    }
  }

  public class HideLoadingIndicatorCommand extends ViewCommand<SkypeWaitingView> {
    HideLoadingIndicatorCommand() {
      super("MvpLoadingView", OneExecutionByTagStrategy.class);
    }

    public void apply(SkypeWaitingView mvpView) {
      mvpView.hideLoadingIndicator();
    }
  }

  /**
   * Network and unexpected errors are held until a view can show them and then shown once.
   */
  public class ShowNetworkErrorCommand extends ViewCommand<SkypeWaitingView> {
    ShowNetworkErrorCommand() {
      super("showNetworkError", OneExecutionStateStrategy.class);
    }

    public void apply(SkypeWaitingView mvpView) {
      mvpView.showNetworkError();
    }
  }

  public class ShowUnexpectedErrorCommand extends ViewCommand<SkypeWaitingView> {
    ShowUnexpectedErrorCommand() {
      super("showUnexpectedError", OneExecutionStateStrategy.class);
    }

    public void apply(SkypeWaitingView mvpView) {
      mvpView.showUnexpectedError();
    }
  }

  public class ShowErrorMessageCommand extends ViewCommand<SkypeWaitingView> {
    public final String message;

    ShowErrorMessageCommand(String message) {
      super("showErrorMessage", SkipStrategy.class);
      this.message = message;
    }

    public void apply(SkypeWaitingView mvpView) {
      mvpView.showErrorMessage(message);
    }
  }

  /**
   * Keeps the status so a view that attaches after the call still navigates with the same value.
   */
  public class NavigateWithStatusCommand extends ViewCommand<SkypeWaitingView> {
    public final int status;

    NavigateWithStatusCommand(int status) {
      super("navigateWithStatus", OneExecutionStateStrategy.class);
      this.status = status;
    }

    public void apply(SkypeWaitingView mvpView) {
      mvpView.navigateWithStatus(status);
    }
  }
}
