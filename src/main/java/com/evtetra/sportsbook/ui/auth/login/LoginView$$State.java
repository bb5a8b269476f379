package com.evtetra.sportsbook.ui.auth.login;

import com.a.a.b.a.c;
import com.a.a.b.a_2;
import com.evtetra.sportsbook.util.strategy.AddToEndSingleByTagStrategy;
import com.evtetra.sportsbook.util.strategy.OneExecutionByTagStrategy;

/**
 * Each call records a command, sends it to the attached views, then runs the post-apply step; if
 * none are attached it returns after recording, so the command can be replayed later.
 */
public class LoginView$$State extends a_2<LoginView> implements LoginView {

  @Override
  public void hideKeyboard() {
    HideKeyboardCommand command = new HideKeyboardCommand();
    a.a(command);

    // With no attached views the command stays queued and the post-apply step is skipped.
    if (b == null || b.isEmpty()) {
      return;
    }

    for (LoginView view : b) {
      view.hideKeyboard();
    }

    a.b(command);
  }

  @Override
  public void showLoadingIndicator() {
    ShowLoadingIndicatorCommand command = new ShowLoadingIndicatorCommand();
    a.a(command);

    if (b == null || b.isEmpty()) {
      return;
    }

    for (LoginView view : b) {
      view.showLoadingIndicator();
    }

    a.b(command);
  }

  @Override
  public void hideLoadingIndicator() {
    HideLoadingIndicatorCommand command = new HideLoadingIndicatorCommand();
    a.a(command);

    if (b == null || b.isEmpty()) {
      return;
    }

    for (LoginView view : b) {
      view.hideLoadingIndicator();
    }

    a.b(command);
  }

  @Override
  public void showNetworkError() {
    ShowNetworkErrorCommand command = new ShowNetworkErrorCommand();
    a.a(command);

    if (b == null || b.isEmpty()) {
      return;
    }

    for (LoginView view : b) {
      view.showNetworkError();
    }

    a.b(command);
  }

  @Override
  public void showUnexpectedError() {
    ShowUnexpectedErrorCommand command = new ShowUnexpectedErrorCommand();
    a.a(command);

    if (b == null || b.isEmpty()) {
      return;
    }

    for (LoginView view : b) {
      view.showUnexpectedError();
    }

    a.b(command);
  }

  @Override
  public void showErrorMessage(String message) {
    ShowErrorMessageCommand command = new ShowErrorMessageCommand(message);
    a.a(command);

    if (b == null || b.isEmpty()) {
      return;
    }

    for (LoginView view : b) {
      view.showErrorMessage(message);
    }

    a.b(command);
  }

  @Override
  public void navigateWithStatus(int targetPage) {
    NavigateWithStatusCommand command = new NavigateWithStatusCommand(targetPage);
    a.a(command);

    if (b == null || b.isEmpty()) {
      return;
    }

    for (LoginView view : b) {
      view.navigateWithStatus(targetPage);
    }

    a.b(command);
  }

  @Override
  public void openOfferScreen(int offerAcceptStatus) {
    OpenOfferScreenCommand command = new OpenOfferScreenCommand(offerAcceptStatus);
    a.a(command);

    if (b == null || b.isEmpty()) {
      return;
    }

    for (LoginView view : b) {
      view.openOfferScreen(offerAcceptStatus);
    }

    a.b(command);
  }

  public class HideKeyboardCommand extends com.a.a.b.b<LoginView> {
    /**
     * Strategy class c decides whether this command is kept or replayed; the same applies to every
     * command using c.
     */
    HideKeyboardCommand() {
      super("hideKeyboard", c.class);
    }

    @Override
    public void apply(LoginView mvpView) {
      mvpView.hideKeyboard();
    }
  }

  public class ShowLoadingIndicatorCommand extends com.a.a.b.b<LoginView> {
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

  public class HideLoadingIndicatorCommand extends com.a.a.b.b<LoginView> {
    HideLoadingIndicatorCommand() {
      // Same tag as the show command, so one execution clears the queued loading state.
      super("MvpLoadingView", OneExecutionByTagStrategy.class);
    }

    @Override
    public void apply(LoginView mvpView) {
      mvpView.hideLoadingIndicator();
    }
  }

  public class ShowNetworkErrorCommand extends com.a.a.b.b<LoginView> {
    ShowNetworkErrorCommand() {
      super("showNetworkError", c.class);
    }

    @Override
    public void apply(LoginView mvpView) {
      mvpView.showNetworkError();
    }
  }

  public class ShowUnexpectedErrorCommand extends com.a.a.b.b<LoginView> {
    ShowUnexpectedErrorCommand() {
      super("showUnexpectedError", c.class);
    }

    @Override
    public void apply(LoginView mvpView) {
      mvpView.showUnexpectedError();
    }
  }

  public class ShowErrorMessageCommand extends com.a.a.b.b<LoginView> {
    public final String message;

    ShowErrorMessageCommand(String message) {
      // Uses a different strategy from the other commands here, so error messages queue
      // differently.
      super("showErrorMessage", com.a.a.b.a.e.class);
      this.message = message;
    }

    @Override
    public void apply(LoginView mvpView) {
      mvpView.showErrorMessage(message);
    }
  }

  public class NavigateWithStatusCommand extends com.a.a.b.b<LoginView> {
    public final int targetPage;

    NavigateWithStatusCommand(int targetPage) {
      super("navigateWithStatus", c.class);
      this.targetPage = targetPage;
    }

    @Override
    public void apply(LoginView mvpView) {
      mvpView.navigateWithStatus(targetPage);
    }
  }

  public class OpenOfferScreenCommand extends com.a.a.b.b<LoginView> {
    public final int offerAcceptStatus;

    OpenOfferScreenCommand(int offerAcceptStatus) {
      super("openOfferScreen", c.class);
      this.offerAcceptStatus = offerAcceptStatus;
    }

    @Override
    public void apply(LoginView mvpView) {
      mvpView.openOfferScreen(offerAcceptStatus);
    }
  }
}
