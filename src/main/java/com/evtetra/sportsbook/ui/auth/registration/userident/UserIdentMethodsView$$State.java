package com.evtetra.sportsbook.ui.auth.registration.userident;

import com.a.a.b.a.a_2;
import com.a.a.b.a.c;
import com.a.a.b.a.e;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.evtetra.sportsbook.util.strategy.AddToEndSingleByTagStrategy;
import com.evtetra.sportsbook.util.strategy.OneExecutionByTagStrategy;

import java.util.List;

public class UserIdentMethodsView$$State extends com.a.a.b.a_2<UserIdentMethodsView> implements UserIdentMethodsView {
  @Override
  public void showAvailableIdentTypes(List<Integer> types) {
    // Each command is first recorded through a.a, so a view that attaches later can replay it. It
    // is applied directly only when views are attached, and then a.b runs once they have all
    // handled it.
    ShowAvailableIdentTypesCommand command = new ShowAvailableIdentTypesCommand(types);
    a.a(command);

    if (b != null && !b.isEmpty()) {
      for(UserIdentMethodsView view : b) {
        view.showAvailableIdentTypes(types);
      }
      a.b(command);
    }
  }

  @Override
  public void hideKeyboard() {
    HideKeyboardCommand command = new HideKeyboardCommand();
    a.a(command);

    if (b != null && !b.isEmpty()) {
      for(UserIdentMethodsView view : b) {
        view.hideKeyboard();
      }
      a.b(command);
    }
  }

  @Override
  public void showLoadingIndicator() {
    ShowLoadingIndicatorCommand command = new ShowLoadingIndicatorCommand();
    a.a(command);

    if (b != null && !b.isEmpty()) {
      for(UserIdentMethodsView view : b) {
        view.showLoadingIndicator();
      }
      a.b(command);
    }
  }

  @Override
  public void hideLoadingIndicator() {
    HideLoadingIndicatorCommand command = new HideLoadingIndicatorCommand();
    a.a(command);

    if (b != null && !b.isEmpty()) {
      for(UserIdentMethodsView view : b) {
        view.hideLoadingIndicator();
      }
      a.b(command);
    }
  }

  @Override
  public void showNetworkError() {
    ShowNetworkErrorCommand command = new ShowNetworkErrorCommand();
    a.a(command);

    if (b != null && !b.isEmpty()) {
      for(UserIdentMethodsView view : b) {
        view.showNetworkError();
      }
      a.b(command);
    }
  }

  @Override
  public void showUnexpectedError() {
    ShowUnexpectedErrorCommand command = new ShowUnexpectedErrorCommand();
    a.a(command);

    if (b != null && !b.isEmpty()) {
      for(UserIdentMethodsView view : b) {
        view.showUnexpectedError();
      }
      a.b(command);
    }
  }

  @Override
  public void showErrorMessage(String message) {
    ShowErrorMessageCommand command = new ShowErrorMessageCommand(message);
    a.a(command);

    if (b != null && !b.isEmpty()) {
      for(UserIdentMethodsView view : b) {
        view.showErrorMessage(message);
      }
      a.b(command);
    }
  }

  @Override
  public void navigateWithStatus(int status) {
    NavigateWithStatusCommand command = new NavigateWithStatusCommand(status);
    a.a(command);

    if (b != null && !b.isEmpty()) {
      for(UserIdentMethodsView view : b) {
        view.navigateWithStatus(status);
      }
      a.b(command);
    }
  }

  public class NavigateWithStatusCommand extends ViewCommand<UserIdentMethodsView> {
    public final int status;

    NavigateWithStatusCommand(int status_) {
      super("navigateWithStatus", c.class);
      status = status_;
    }

    @Override
    public void apply(UserIdentMethodsView tUserIdentMethodsView) {
      tUserIdentMethodsView.navigateWithStatus(status);
    }
  }

  public class ShowErrorMessageCommand extends ViewCommand<UserIdentMethodsView> {
    public final String message;

    ShowErrorMessageCommand(String message_) {
      super("showErrorMessage", e.class);
      message = message_;
    }

    @Override
    public void apply(UserIdentMethodsView tUserIdentMethodsView) {
      tUserIdentMethodsView.showErrorMessage(message);
    }
  }

  public class ShowUnexpectedErrorCommand extends ViewCommand<UserIdentMethodsView> {
    ShowUnexpectedErrorCommand() {
      super("showUnexpectedError", c.class);
    }

    @Override
    public void apply(UserIdentMethodsView tUserIdentMethodsView) {
      tUserIdentMethodsView.showUnexpectedError();
    }
  }

  public class ShowNetworkErrorCommand extends ViewCommand<UserIdentMethodsView> {
    ShowNetworkErrorCommand() {
      super("showNetworkError", c.class);
    }

    @Override
    public void apply(UserIdentMethodsView tUserIdentMethodsView) {
      tUserIdentMethodsView.showNetworkError();
    }
  }

  /**
   * Shares the "MvpLoadingView" tag with ShowLoadingIndicatorCommand, so the hide and show
   * commands are handled as a pair by tag.
   */
  public class HideLoadingIndicatorCommand extends ViewCommand<UserIdentMethodsView> {
    HideLoadingIndicatorCommand() {
      super("MvpLoadingView", OneExecutionByTagStrategy.class);
    }

    @Override
    public void apply(UserIdentMethodsView tUserIdentMethodsView) {
      tUserIdentMethodsView.hideLoadingIndicator();
    }
  }

  /**
   * Under AddToEndSingleByTagStrategy, a new command with this tag is added to the end of the
   * queue in place of an earlier one with the same tag, so only one loading command is kept.
   */
  public class ShowLoadingIndicatorCommand extends ViewCommand<UserIdentMethodsView> {
    ShowLoadingIndicatorCommand() {
      super("MvpLoadingView", AddToEndSingleByTagStrategy.class);
    }

    @Override
    public void apply(UserIdentMethodsView tUserIdentMethodsView) {
      tUserIdentMethodsView.showLoadingIndicator();
    }
  }

  public class HideKeyboardCommand extends ViewCommand<UserIdentMethodsView> {
    HideKeyboardCommand() {
      super("hideKeyboard", c.class);
    }

    @Override
    public void apply(UserIdentMethodsView tUserIdentMethodsView) {
      tUserIdentMethodsView.hideKeyboard();
    }
  }

  /**
   * Keeps the list reference it was given. Later changes to that list will show up when the
   * command is replayed.
   */
  public class ShowAvailableIdentTypesCommand extends ViewCommand<UserIdentMethodsView> {
    public final List<Integer> types;

    ShowAvailableIdentTypesCommand(List<Integer> types_) {
      super("showAvailableIdentTypes", a_2.class);
      types = types_;
    }

    @Override
    public void apply(UserIdentMethodsView tUserIdentMethodsView) {
      tUserIdentMethodsView.showAvailableIdentTypes(types);
    }
  }
}
