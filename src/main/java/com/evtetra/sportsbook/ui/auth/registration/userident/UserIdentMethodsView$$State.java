/*
 * Stands between the presenter and its views. Each view method builds a command object, records it
 * in mViewCommands and, if views are attached, runs it on each of them. The strategy class given
 * to each command decides whether it is kept for views that attach later, and for how long.
 * Arguments such as the type list, status and message are held in final fields, so a stored
 * command replays the same call.
 */
package com.evtetra.sportsbook.ui.auth.registration.userident;

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.evtetra.sportsbook.util.strategy.AddToEndSingleByTagStrategy;
import com.evtetra.sportsbook.util.strategy.OneExecutionByTagStrategy;

import java.util.List;

public class UserIdentMethodsView$$State extends MvpViewState<UserIdentMethodsView> implements UserIdentMethodsView {
  /**
   * Reached from the presenter's success callback with the mapped type list.
   */
  @Override
  public void showAvailableIdentTypes(List<Integer> types) {
    // Each command is first recorded through mViewCommands.beforeApply, so a view that attaches later can replay it. It
    // is applied directly only when views are attached, and then mViewCommands.afterApply runs once they have all
    // handled it.
    ShowAvailableIdentTypesCommand command = new ShowAvailableIdentTypesCommand(types);
    mViewCommands.beforeApply(command);

    if (mViews != null && !mViews.isEmpty()) {
      for(UserIdentMethodsView view : mViews) {
        view.showAvailableIdentTypes(types);
      }
      // This is where one-shot strategies drop the command once delivered; with no views attached
      // it stays queued instead.
      mViewCommands.afterApply(command);
    }
  }

  @Override
  public void hideKeyboard() {
    HideKeyboardCommand command = new HideKeyboardCommand();
    // Triggered on subscribe by both requests. If no view is attached, the command waits in the
    // queue and runs once on the next attach.
    mViewCommands.beforeApply(command);

    if (mViews != null && !mViews.isEmpty()) {
      for(UserIdentMethodsView view : mViews) {
        view.hideKeyboard();
      }
      mViewCommands.afterApply(command);
    }
  }

  @Override
  public void showLoadingIndicator() {
    ShowLoadingIndicatorCommand command = new ShowLoadingIndicatorCommand();
    mViewCommands.beforeApply(command);

    if (mViews != null && !mViews.isEmpty()) {
      for(UserIdentMethodsView view : mViews) {
        view.showLoadingIndicator();
      }
      mViewCommands.afterApply(command);
    }
  }

  @Override
  public void hideLoadingIndicator() {
    HideLoadingIndicatorCommand command = new HideLoadingIndicatorCommand();
    mViewCommands.beforeApply(command);

    if (mViews != null && !mViews.isEmpty()) {
      for(UserIdentMethodsView view : mViews) {
        view.hideLoadingIndicator();
      }
      mViewCommands.afterApply(command);
    }
  }

  @Override
  public void showNetworkError() {
    ShowNetworkErrorCommand command = new ShowNetworkErrorCommand();
    mViewCommands.beforeApply(command);

    if (mViews != null && !mViews.isEmpty()) {
      for(UserIdentMethodsView view : mViews) {
        view.showNetworkError();
      }
      mViewCommands.afterApply(command);
    }
  }

  @Override
  public void showUnexpectedError() {
    ShowUnexpectedErrorCommand command = new ShowUnexpectedErrorCommand();
    mViewCommands.beforeApply(command);

    if (mViews != null && !mViews.isEmpty()) {
      for(UserIdentMethodsView view : mViews) {
        view.showUnexpectedError();
      }
      mViewCommands.afterApply(command);
    }
  }

  @Override
  public void showErrorMessage(String message) {
    ShowErrorMessageCommand command = new ShowErrorMessageCommand(message);
    // With SkipStrategy the message is not kept, so an error raised while no view is attached is
    // never shown.
    mViewCommands.beforeApply(command);

    if (mViews != null && !mViews.isEmpty()) {
      for(UserIdentMethodsView view : mViews) {
        view.showErrorMessage(message);
      }
      mViewCommands.afterApply(command);
    }
  }

  @Override
  public void navigateWithStatus(int status) {
    // With OneExecutionStateStrategy, a status that arrives while detached is delivered on the
    // next attach and then dropped, so navigation is not repeated on later reattaches.
    NavigateWithStatusCommand command = new NavigateWithStatusCommand(status);
    mViewCommands.beforeApply(command);

    if (mViews != null && !mViews.isEmpty()) {
      for(UserIdentMethodsView view : mViews) {
        view.navigateWithStatus(status);
      }
      mViewCommands.afterApply(command);
    }
  }

  public class NavigateWithStatusCommand extends ViewCommand<UserIdentMethodsView> {
    /**
     * Holds the server status so a deferred delivery passes the same value.
     */
    public final int status;

    NavigateWithStatusCommand(int status_) {
      super("navigateWithStatus", OneExecutionStateStrategy.class);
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
      super("showErrorMessage", SkipStrategy.class);
      message = message_;
    }

    @Override
    public void apply(UserIdentMethodsView tUserIdentMethodsView) {
      tUserIdentMethodsView.showErrorMessage(message);
    }
  }

  public class ShowUnexpectedErrorCommand extends ViewCommand<UserIdentMethodsView> {
    ShowUnexpectedErrorCommand() {
      // Network and unexpected errors are one-shot: they are delivered once, to the attached views
      // or to the next view that attaches, and then dropped.
      super("showUnexpectedError", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(UserIdentMethodsView tUserIdentMethodsView) {
      tUserIdentMethodsView.showUnexpectedError();
    }
  }

  public class ShowNetworkErrorCommand extends ViewCommand<UserIdentMethodsView> {
    ShowNetworkErrorCommand() {
      super("showNetworkError", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(UserIdentMethodsView tUserIdentMethodsView) {
      tUserIdentMethodsView.showNetworkError();
    }
  }

  public class HideLoadingIndicatorCommand extends ViewCommand<UserIdentMethodsView> {
    HideLoadingIndicatorCommand() {
      // Show and hide share one tag, MvpLoadingView, instead of their own method names, and both
      // by-tag strategy classes receive that shared tag. Hide uses the one-execution kind and show
      // the add-to-end-single kind.
      super("MvpLoadingView", OneExecutionByTagStrategy.class);
    }

    @Override
    public void apply(UserIdentMethodsView tUserIdentMethodsView) {
      tUserIdentMethodsView.hideLoadingIndicator();
    }
  }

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
      super("hideKeyboard", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(UserIdentMethodsView tUserIdentMethodsView) {
      tUserIdentMethodsView.hideKeyboard();
    }
  }

  public class ShowAvailableIdentTypesCommand extends ViewCommand<UserIdentMethodsView> {
    /**
     * The list is stored as passed in, so a replay hands the view the same list object.
     */
    public final List<Integer> types;

    ShowAvailableIdentTypesCommand(List<Integer> types_) {
      // AddToEndSingleStrategy keeps only the latest list in the queue, so a view that attaches
      // later, for example after a rotation, gets the last types without a new request.
      super("showAvailableIdentTypes", AddToEndSingleStrategy.class);
      types = types_;
    }

    @Override
    public void apply(UserIdentMethodsView tUserIdentMethodsView) {
      tUserIdentMethodsView.showAvailableIdentTypes(types);
    }
  }
}
