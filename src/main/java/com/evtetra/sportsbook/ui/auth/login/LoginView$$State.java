package com.evtetra.sportsbook.ui.auth.login;

import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.evtetra.sportsbook.util.strategy.AddToEndSingleByTagStrategy;
import com.evtetra.sportsbook.util.strategy.OneExecutionByTagStrategy;

/**
 * Each call records a command, sends it to the attached views, then runs the post-apply step; if
 * none are attached it returns after recording, so the command can be replayed later.
 */
public class LoginView$$State extends MvpViewState<LoginView> implements LoginView {

  @Override
  public void hideKeyboard() {
    HideKeyboardCommand command = new HideKeyboardCommand();
    mViewCommands.beforeApply(command);

    // With no attached views the command stays queued and the post-apply step is skipped.
    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for (LoginView view : mViews) {
      view.hideKeyboard();
    }

    mViewCommands.afterApply(command);
  }

  @Override
  public void showLoadingIndicator() {
    ShowLoadingIndicatorCommand command = new ShowLoadingIndicatorCommand();
    mViewCommands.beforeApply(command);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for (LoginView view : mViews) {
      view.showLoadingIndicator();
    }

    mViewCommands.afterApply(command);
  }

  @Override
  public void hideLoadingIndicator() {
    HideLoadingIndicatorCommand command = new HideLoadingIndicatorCommand();
    mViewCommands.beforeApply(command);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for (LoginView view : mViews) {
      view.hideLoadingIndicator();
    }

    mViewCommands.afterApply(command);
  }

  @Override
  public void showNetworkError() {
    ShowNetworkErrorCommand command = new ShowNetworkErrorCommand();
    mViewCommands.beforeApply(command);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for (LoginView view : mViews) {
      view.showNetworkError();
    }

    mViewCommands.afterApply(command);
  }

  @Override
  public void showUnexpectedError() {
    ShowUnexpectedErrorCommand command = new ShowUnexpectedErrorCommand();
    mViewCommands.beforeApply(command);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for (LoginView view : mViews) {
      view.showUnexpectedError();
    }

    mViewCommands.afterApply(command);
  }

  @Override
  public void showErrorMessage(String message) {
    ShowErrorMessageCommand command = new ShowErrorMessageCommand(message);
    mViewCommands.beforeApply(command);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for (LoginView view : mViews) {
      view.showErrorMessage(message);
    }

    mViewCommands.afterApply(command);
  }

  @Override
  public void navigateWithStatus(int targetPage) {
    NavigateWithStatusCommand command = new NavigateWithStatusCommand(targetPage);
    mViewCommands.beforeApply(command);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for (LoginView view : mViews) {
      view.navigateWithStatus(targetPage);
    }

    mViewCommands.afterApply(command);
  }

  @Override
  public void openOfferScreen(int offerAcceptStatus) {
    OpenOfferScreenCommand command = new OpenOfferScreenCommand(offerAcceptStatus);
    mViewCommands.beforeApply(command);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for (LoginView view : mViews) {
      view.openOfferScreen(offerAcceptStatus);
    }

    mViewCommands.afterApply(command);
  }

  public class HideKeyboardCommand extends com.arellomobile.mvp.viewstate.ViewCommand<LoginView> {
    /**
     * Strategy class OneExecutionStateStrategy decides whether this command is kept or replayed; the same applies to every
     * command using OneExecutionStateStrategy.
     */
    HideKeyboardCommand() {
      super("hideKeyboard", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(LoginView mvpView) {
      mvpView.hideKeyboard();
    }
  }

  public class ShowLoadingIndicatorCommand extends com.arellomobile.mvp.viewstate.ViewCommand<LoginView> {
    ShowLoadingIndicatorCommand() {
      // Shares the tag "MvpLoadingView" with the hide command, so the tag strategies can pair show
      // and hide.
      super("MvpLoadingView", AddToEndSingleByTagStrategy.class);
    }

    @Override
    public void apply(LoginView mvpView) {
      mvpView.showLoadingIndicator();
    }
  }

  public class HideLoadingIndicatorCommand extends com.arellomobile.mvp.viewstate.ViewCommand<LoginView> {
    HideLoadingIndicatorCommand() {
      // Same tag as the show command, so one execution clears the queued loading state.
      super("MvpLoadingView", OneExecutionByTagStrategy.class);
    }

    @Override
    public void apply(LoginView mvpView) {
      mvpView.hideLoadingIndicator();
    }
  }

  public class ShowNetworkErrorCommand extends com.arellomobile.mvp.viewstate.ViewCommand<LoginView> {
    ShowNetworkErrorCommand() {
      super("showNetworkError", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(LoginView mvpView) {
      mvpView.showNetworkError();
    }
  }

  public class ShowUnexpectedErrorCommand extends com.arellomobile.mvp.viewstate.ViewCommand<LoginView> {
    ShowUnexpectedErrorCommand() {
      super("showUnexpectedError", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(LoginView mvpView) {
      mvpView.showUnexpectedError();
    }
  }

  public class ShowErrorMessageCommand extends com.arellomobile.mvp.viewstate.ViewCommand<LoginView> {
    public final String message;

    ShowErrorMessageCommand(String message) {
      // Uses a different strategy from the other commands here, so error messages queue
      // differently.
      super("showErrorMessage", com.arellomobile.mvp.viewstate.strategy.SkipStrategy.class);
      this.message = message;
    }

    @Override
    public void apply(LoginView mvpView) {
      mvpView.showErrorMessage(message);
    }
  }

  public class NavigateWithStatusCommand extends com.arellomobile.mvp.viewstate.ViewCommand<LoginView> {
    public final int targetPage;

    NavigateWithStatusCommand(int targetPage) {
      super("navigateWithStatus", OneExecutionStateStrategy.class);
      this.targetPage = targetPage;
    }

    @Override
    public void apply(LoginView mvpView) {
      mvpView.navigateWithStatus(targetPage);
    }
  }

  public class OpenOfferScreenCommand extends com.arellomobile.mvp.viewstate.ViewCommand<LoginView> {
    public final int offerAcceptStatus;

    OpenOfferScreenCommand(int offerAcceptStatus) {
      super("openOfferScreen", OneExecutionStateStrategy.class);
      this.offerAcceptStatus = offerAcceptStatus;
    }

    @Override
    public void apply(LoginView mvpView) {
      mvpView.openOfferScreen(offerAcceptStatus);
    }
  }
}
