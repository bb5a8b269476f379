/*
 * Stands between the presenter and every attached SnilsAndInnView, recording each view call as a
 * command in the Moxy command queue. Each method builds its command and lets the queue store it
 * through beforeApply according to the command's strategy. If any views are attached, the method
 * then calls each of them and reports afterApply. With no view attached, the method returns right
 * after beforeApply, so only commands that their strategy keeps reach a view later.
 */
package com.evtetra.sportsbook.ui.auth.registration.snilsinn;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.evtetra.sportsbook.util.strategy.AddToEndSingleByTagStrategy;
import com.evtetra.sportsbook.util.strategy.OneExecutionByTagStrategy;

public class SnilsAndInnView$$State extends MvpViewState<SnilsAndInnView> implements SnilsAndInnView {
  @Override
  public void hideKeyboard() {
    HideKeyboardCommand command = new HideKeyboardCommand();
    mViewCommands.beforeApply(command);
    // This early return also skips afterApply, so a one-execution command stays queued until a
    // view attaches and it is replayed.
    if (mViews == null || mViews.isEmpty()) return;

    // Every attached view receives the call, not only the most recent one.
    for(SnilsAndInnView view : mViews) {
      view.hideKeyboard();
    }
    mViewCommands.afterApply(command);
  }

  @Override
  public void showLoadingIndicator() {
    ShowLoadingIndicatorCommand command = new ShowLoadingIndicatorCommand();
    mViewCommands.beforeApply(command);
    if (mViews == null || mViews.isEmpty()) return;

    for(SnilsAndInnView view : mViews) {
      view.showLoadingIndicator();
    }
    mViewCommands.afterApply(command);
  }

  @Override
  public void hideLoadingIndicator() {
    HideLoadingIndicatorCommand command = new HideLoadingIndicatorCommand();
    mViewCommands.beforeApply(command);
    if (mViews == null || mViews.isEmpty()) return;

    for(SnilsAndInnView view : mViews) {
      view.hideLoadingIndicator();
    }
    mViewCommands.afterApply(command);
  }

  @Override
  public void showNetworkError() {
    ShowNetworkErrorCommand command = new ShowNetworkErrorCommand();
    mViewCommands.beforeApply(command);
    if (mViews == null || mViews.isEmpty()) return;

    for(SnilsAndInnView view : mViews) {
      view.showNetworkError();
    }
    mViewCommands.afterApply(command);
  }

  @Override
  public void showUnexpectedError() {
    ShowUnexpectedErrorCommand command = new ShowUnexpectedErrorCommand();
    mViewCommands.beforeApply(command);
    if (mViews == null || mViews.isEmpty()) return;

    for(SnilsAndInnView view : mViews) {
      view.showUnexpectedError();
    }
    mViewCommands.afterApply(command);
  }

  @Override
  public void showErrorMessage(String errorMessage) {
    ShowErrorMessageCommand command = new ShowErrorMessageCommand(errorMessage);
    mViewCommands.beforeApply(command);
    if (mViews == null || mViews.isEmpty()) return;

    for(SnilsAndInnView view : mViews) {
      view.showErrorMessage(errorMessage);
    }
    mViewCommands.afterApply(command);
  }

  public class HideKeyboardCommand extends com.arellomobile.mvp.viewstate.ViewCommand<SnilsAndInnView> {
    HideKeyboardCommand() {
      // OneExecutionStateStrategy keeps the command until it has been applied once and then drops
      // it, so a later reattach does not hide the keyboard again.
      super("hideKeyboard", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(SnilsAndInnView mvpView) {
      mvpView.hideKeyboard();
    }
  }

  public class ShowLoadingIndicatorCommand extends com.arellomobile.mvp.viewstate.ViewCommand<SnilsAndInnView> {
    ShowLoadingIndicatorCommand() {
      // Shares the "MvpLoadingView" tag with HideLoadingIndicatorCommand, so both by-tag
      // strategies receive the same tag.
      super("MvpLoadingView", AddToEndSingleByTagStrategy.class);
    }

    @Override
    public void apply(SnilsAndInnView mvpView) {
      mvpView.showLoadingIndicator();
    }
  }

  public class HideLoadingIndicatorCommand extends com.arellomobile.mvp.viewstate.ViewCommand<SnilsAndInnView> {
    HideLoadingIndicatorCommand() {
      super("MvpLoadingView", OneExecutionByTagStrategy.class);
    }

    @Override
    public void apply(SnilsAndInnView mvpView) {
      mvpView.hideLoadingIndicator();
    }
  }

  public class ShowNetworkErrorCommand extends com.arellomobile.mvp.viewstate.ViewCommand<SnilsAndInnView> {
    ShowNetworkErrorCommand() {
      // Uses one-execution, unlike showErrorMessage, so this error still reaches the first view
      // that attaches after it was sent.
      super("showNetworkError", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(SnilsAndInnView mvpView) {
      mvpView.showNetworkError();
    }
  }

  public class ShowUnexpectedErrorCommand extends com.arellomobile.mvp.viewstate.ViewCommand<SnilsAndInnView> {
    ShowUnexpectedErrorCommand() {
      super("showUnexpectedError", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(SnilsAndInnView mvpView) {
      mvpView.showUnexpectedError();
    }
  }

  public class ShowErrorMessageCommand extends com.arellomobile.mvp.viewstate.ViewCommand<SnilsAndInnView> {
    public final String errorMessage;

    ShowErrorMessageCommand(String errorMessage) {
      // SkipStrategy keeps nothing in the queue, so a message sent while no view is attached is
      // lost, while attached views still get it through the loop.
      super("showErrorMessage", com.arellomobile.mvp.viewstate.strategy.SkipStrategy.class);
      this.errorMessage = errorMessage;
    }

    @Override
    public void apply(SnilsAndInnView mvpView) {
      mvpView.showErrorMessage(errorMessage);
    }
  }

  @Override
  public void navigateWithStatus(int status) {
    // Example: navigateWithStatus(3) while detached. beforeApply queues a command holding 3 and
    // the method returns; on attach the library applies it once with that stored 3.
    NavigateWithStatusCommand command = new NavigateWithStatusCommand(status);
    mViewCommands.beforeApply(command);
    if (mViews == null || mViews.isEmpty()) return;

    for(SnilsAndInnView view : mViews) {
      view.navigateWithStatus(status);
    }
    mViewCommands.afterApply(command);
  }

  public class NavigateWithStatusCommand extends com.arellomobile.mvp.viewstate.ViewCommand<SnilsAndInnView> {
    /**
     * Kept in the command so a replay hands the view the same status that was originally sent.
     */
    public final int status;

    NavigateWithStatusCommand(int status) {
      super("navigateWithStatus", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
      this.status = status;
    }

    @Override
    public void apply(SnilsAndInnView mvpView) {
      mvpView.navigateWithStatus(status);
    }
  }
}
