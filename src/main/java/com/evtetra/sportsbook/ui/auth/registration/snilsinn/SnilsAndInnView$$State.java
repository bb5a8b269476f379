package com.evtetra.sportsbook.ui.auth.registration.snilsinn;

import com.a.a.b.a_2;
import com.evtetra.sportsbook.util.strategy.AddToEndSingleByTagStrategy;
import com.evtetra.sportsbook.util.strategy.OneExecutionByTagStrategy;

/**
 * Each call records a command in the queue and then replays it to every attached view; with no
 * views it stays queued for the next attach.
 */
public class SnilsAndInnView$$State extends a_2<SnilsAndInnView> implements SnilsAndInnView {
  @Override
  public void hideKeyboard() {
    HideKeyboardCommand command = new HideKeyboardCommand();
    a.a(command);
    // Returns before the post-apply step, so the command's strategy is not told it ran.
    if (b == null || b.isEmpty()) return;

    for(SnilsAndInnView view : b) {
      view.hideKeyboard();
    }
    a.b(command);
  }

  @Override
  public void showLoadingIndicator() {
    ShowLoadingIndicatorCommand command = new ShowLoadingIndicatorCommand();
    a.a(command);
    if (b == null || b.isEmpty()) return;

    for(SnilsAndInnView view : b) {
      view.showLoadingIndicator();
    }
    a.b(command);
  }

  @Override
  public void hideLoadingIndicator() {
    HideLoadingIndicatorCommand command = new HideLoadingIndicatorCommand();
    a.a(command);
    if (b == null || b.isEmpty()) return;

    for(SnilsAndInnView view : b) {
      view.hideLoadingIndicator();
    }
    a.b(command);
  }

  @Override
  public void showNetworkError() {
    ShowNetworkErrorCommand command = new ShowNetworkErrorCommand();
    a.a(command);
    if (b == null || b.isEmpty()) return;

    for(SnilsAndInnView view : b) {
      view.showNetworkError();
    }
    a.b(command);
  }

  @Override
  public void showUnexpectedError() {
    ShowUnexpectedErrorCommand command = new ShowUnexpectedErrorCommand();
    a.a(command);
    if (b == null || b.isEmpty()) return;

    for(SnilsAndInnView view : b) {
      view.showUnexpectedError();
    }
    a.b(command);
  }

  @Override
  public void showErrorMessage(String errorMessage) {
    ShowErrorMessageCommand command = new ShowErrorMessageCommand(errorMessage);
    a.a(command);
    if (b == null || b.isEmpty()) return;

    for(SnilsAndInnView view : b) {
      view.showErrorMessage(errorMessage);
    }
    a.b(command);
  }

  public class HideKeyboardCommand extends com.a.a.b.b<SnilsAndInnView> {
    HideKeyboardCommand() {
      super("hideKeyboard", com.a.a.b.a.c.class);
    }

    @Override
    public void apply(SnilsAndInnView mvpView) {
      mvpView.hideKeyboard();
    }
  }

  public class ShowLoadingIndicatorCommand extends com.a.a.b.b<SnilsAndInnView> {
    ShowLoadingIndicatorCommand() {
      // Shares the "MvpLoadingView" tag with the hide command so the two strategies can replace
      // each other in the queue.
      super("MvpLoadingView", AddToEndSingleByTagStrategy.class);
    }

    @Override
    public void apply(SnilsAndInnView mvpView) {
      mvpView.showLoadingIndicator();
    }
  }

  public class HideLoadingIndicatorCommand extends com.a.a.b.b<SnilsAndInnView> {
    HideLoadingIndicatorCommand() {
      // A one-shot hide under the same tag as show; rendering it should cancel a queued show.
      super("MvpLoadingView", OneExecutionByTagStrategy.class);
    }

    @Override
    public void apply(SnilsAndInnView mvpView) {
      mvpView.hideLoadingIndicator();
    }
  }

  public class ShowNetworkErrorCommand extends com.a.a.b.b<SnilsAndInnView> {
    ShowNetworkErrorCommand() {
      super("showNetworkError", com.a.a.b.a.c.class);
    }

    @Override
    public void apply(SnilsAndInnView mvpView) {
      mvpView.showNetworkError();
    }
  }

  public class ShowUnexpectedErrorCommand extends com.a.a.b.b<SnilsAndInnView> {
    ShowUnexpectedErrorCommand() {
      super("showUnexpectedError", com.a.a.b.a.c.class);
    }

    @Override
    public void apply(SnilsAndInnView mvpView) {
      mvpView.showUnexpectedError();
    }
  }

  public class ShowErrorMessageCommand extends com.a.a.b.b<SnilsAndInnView> {
    public final String errorMessage;

    ShowErrorMessageCommand(String errorMessage) {
      // Uses a different strategy class from the other single commands; each message carries its
      // own text.
      super("showErrorMessage", com.a.a.b.a.e.class);
      this.errorMessage = errorMessage;
    }

    @Override
    public void apply(SnilsAndInnView mvpView) {
      mvpView.showErrorMessage(errorMessage);
    }
  }

  @Override
  public void navigateWithStatus(int status) {
    NavigateWithStatusCommand command = new NavigateWithStatusCommand(status);
    a.a(command);
    if (b == null || b.isEmpty()) return;

    for(SnilsAndInnView view : b) {
      view.navigateWithStatus(status);
    }
    a.b(command);
  }

  public class NavigateWithStatusCommand extends com.a.a.b.b<SnilsAndInnView> {
    public final int status;

    NavigateWithStatusCommand(int status) {
      super("navigateWithStatus", com.a.a.b.a.c.class);
      this.status = status;
    }

    @Override
    public void apply(SnilsAndInnView mvpView) {
      mvpView.navigateWithStatus(status);
    }
  }
}
