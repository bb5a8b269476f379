/*
 * Stands between the presenter and any attached ChangePhoneView, so calls made while no view is
 * attached aren't simply lost. Each view method wraps the call in a command object and lets the
 * command queue apply its strategy. It then forwards the call to every attached view and lets the
 * strategy react again. The command classes pair each call with a tag and a strategy, which decide
 * whether a later view receives it on attach.
 */
package com.evtetra.sportsbook.ui.auth.registration.phone.change;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.evtetra.sportsbook.util.strategy.AddToEndSingleByTagStrategy;
import com.evtetra.sportsbook.util.strategy.OneExecutionByTagStrategy;

public class ChangePhoneView$$State extends MvpViewState<ChangePhoneView> implements ChangePhoneView {
  /**
   * Every method follows the same pattern: beforeApply records the command according to its
   * strategy, then the call goes to each attached view, then afterApply lets the strategy update
   * the queue.
   */
  public void onBack() {
    ViewCommand<ChangePhoneView> command = new OnBackCommand();
    mViewCommands.beforeApply(command);

    // When no view is attached, afterApply is skipped, and the command stays as beforeApply left
    // it, ready for a view that attaches later.
    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for (ChangePhoneView v : mViews) {
      v.onBack();
    }

    mViewCommands.afterApply(command);
  }

  public void hideKeyboard() {
    ViewCommand<ChangePhoneView> command = new HideKeyboardCommand();
    mViewCommands.beforeApply(command);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for (ChangePhoneView v : mViews) {
      v.hideKeyboard();
    }

    mViewCommands.afterApply(command);
  }

  public void showLoadingIndicator() {
    ViewCommand<ChangePhoneView> command = new ShowLoadingIndicatorCommand();
    mViewCommands.beforeApply(command);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for (ChangePhoneView v : mViews) {
      v.showLoadingIndicator();
    }

    mViewCommands.afterApply(command);
  }

  public void hideLoadingIndicator() {
    ViewCommand<ChangePhoneView> command = new HideLoadingIndicatorCommand();
    mViewCommands.beforeApply(command);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for (ChangePhoneView v : mViews) {
      v.hideLoadingIndicator();
    }

    mViewCommands.afterApply(command);
  }

  public void showNetworkError() {
    ViewCommand<ChangePhoneView> command = new ShowNetworkErrorCommand();
    mViewCommands.beforeApply(command);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for (ChangePhoneView v : mViews) {
      v.showNetworkError();
    }

    mViewCommands.afterApply(command);
  }

  public void showUnexpectedError() {
    ViewCommand<ChangePhoneView> command = new ShowUnexpectedErrorCommand();
    mViewCommands.beforeApply(command);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for (ChangePhoneView v : mViews) {
      v.showUnexpectedError();
    }

    mViewCommands.afterApply(command);
  }

  public void showErrorMessage(String message) {
    ViewCommand<ChangePhoneView> command = new ShowErrorMessageCommand(message);
    mViewCommands.beforeApply(command);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for (ChangePhoneView v : mViews) {
      v.showErrorMessage(message);
    }

    mViewCommands.afterApply(command);
  }

  public class OnBackCommand extends ViewCommand<ChangePhoneView> {
    OnBackCommand() {
      // A one-execution command is delivered once and isn't replayed to views that attach
      // afterwards.
      super("onBack", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
    }

    public void apply(ChangePhoneView mvpView) {
      mvpView.onBack();
    }
  }

  public class HideKeyboardCommand extends ViewCommand<ChangePhoneView> {
    HideKeyboardCommand() {
      super("hideKeyboard", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
    }

    public void apply(ChangePhoneView mvpView) {
      mvpView.hideKeyboard();
    }
  }

  public class ShowLoadingIndicatorCommand extends ViewCommand<ChangePhoneView> {
    ShowLoadingIndicatorCommand() {
      // Show and hide share the tag "MvpLoadingView", so the tag-based strategies can treat the
      // two commands as one pair of loading states.
      super("MvpLoadingView", AddToEndSingleByTagStrategy.class);
    }

    public void apply(ChangePhoneView mvpView) {
      mvpView.showLoadingIndicator();
    }
  }

  public class HideLoadingIndicatorCommand extends ViewCommand<ChangePhoneView> {
    HideLoadingIndicatorCommand() {
      super("MvpLoadingView", OneExecutionByTagStrategy.class);
    }

    public void apply(ChangePhoneView mvpView) {
      mvpView.hideLoadingIndicator();
    }
  }

  public class ShowNetworkErrorCommand extends ViewCommand<ChangePhoneView> {
    ShowNetworkErrorCommand() {
      super("showNetworkError", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
    }

    public void apply(ChangePhoneView mvpView) {
      mvpView.showNetworkError();
    }
  }

  public class ShowUnexpectedErrorCommand extends ViewCommand<ChangePhoneView> {
    ShowUnexpectedErrorCommand() {
      super("showUnexpectedError", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
    }

    public void apply(ChangePhoneView mvpView) {
      mvpView.showUnexpectedError();
    }
  }

  public class ShowErrorMessageCommand extends ViewCommand<ChangePhoneView> {
    public final String message;

    ShowErrorMessageCommand(String message) {
      // SkipStrategy doesn't store the command, so an error message sent while no view is attached
      // is dropped rather than replayed.
      super("showErrorMessage", com.arellomobile.mvp.viewstate.strategy.SkipStrategy.class);
      this.message = message;
    }

    public void apply(ChangePhoneView mvpView) {
      mvpView.showErrorMessage(message);
    }
  }
}
