package com.evtetra.sportsbook.ui.auth.registration.phone.change;

import com.a.a.b.a_2;
import com.a.a.b.b;
import com.evtetra.sportsbook.util.strategy.AddToEndSingleByTagStrategy;
import com.evtetra.sportsbook.util.strategy.OneExecutionByTagStrategy;

/**
 * Each call queues a command, applies it to every attached view, then lets the strategy drop it;
 * with no views attached, the command stays queued for later.
 */
public class ChangePhoneView$$State extends a_2<ChangePhoneView> implements ChangePhoneView {
  public void onBack() {
    b<ChangePhoneView> command = new OnBackCommand();
    a.a(command);

    // The early return leaves the command queued so it is replayed when a view attaches.
    if (b == null || b.isEmpty()) {
      return;
    }

    for (ChangePhoneView v : b) {
      v.onBack();
    }

    // The strategy's post-apply step runs only after every attached view has executed the command.
    a.b(command);
  }

  public void hideKeyboard() {
    b<ChangePhoneView> command = new HideKeyboardCommand();
    a.a(command);

    if (b == null || b.isEmpty()) {
      return;
    }

    for (ChangePhoneView v : b) {
      v.hideKeyboard();
    }

    a.b(command);
  }

  public void showLoadingIndicator() {
    b<ChangePhoneView> command = new ShowLoadingIndicatorCommand();
    a.a(command);

    if (b == null || b.isEmpty()) {
      return;
    }

    for (ChangePhoneView v : b) {
      v.showLoadingIndicator();
    }

    a.b(command);
  }

  public void hideLoadingIndicator() {
    b<ChangePhoneView> command = new HideLoadingIndicatorCommand();
    a.a(command);

    if (b == null || b.isEmpty()) {
      return;
    }

    for (ChangePhoneView v : b) {
      v.hideLoadingIndicator();
    }

    a.b(command);
  }

  public void showNetworkError() {
    b<ChangePhoneView> command = new ShowNetworkErrorCommand();
    a.a(command);

    if (b == null || b.isEmpty()) {
      return;
    }

    for (ChangePhoneView v : b) {
      v.showNetworkError();
    }

    a.b(command);
  }

  public void showUnexpectedError() {
    b<ChangePhoneView> command = new ShowUnexpectedErrorCommand();
    a.a(command);

    if (b == null || b.isEmpty()) {
      return;
    }

    for (ChangePhoneView v : b) {
      v.showUnexpectedError();
    }

    a.b(command);
  }

  public void showErrorMessage(String message) {
    b<ChangePhoneView> command = new ShowErrorMessageCommand(message);
    a.a(command);

    if (b == null || b.isEmpty()) {
      return;
    }

    for (ChangePhoneView v : b) {
      v.showErrorMessage(message);
    }

    a.b(command);
  }

  public class OnBackCommand extends b<ChangePhoneView> {
    OnBackCommand() {
      super("onBack", com.a.a.b.a.c.class);
    }

    public void apply(ChangePhoneView mvpView) {
      mvpView.onBack();
    }
  }

  public class HideKeyboardCommand extends b<ChangePhoneView> {
    HideKeyboardCommand() {
      super("hideKeyboard", com.a.a.b.a.c.class);
    }

    public void apply(ChangePhoneView mvpView) {
      mvpView.hideKeyboard();
    }
  }

  public class ShowLoadingIndicatorCommand extends b<ChangePhoneView> {
    ShowLoadingIndicatorCommand() {
      // Shares the tag "MvpLoadingView" with the hide command, so a pending show is only ever
      // superseded by a hide.
      super("MvpLoadingView", AddToEndSingleByTagStrategy.class);
    }

    public void apply(ChangePhoneView mvpView) {
      mvpView.showLoadingIndicator();
    }
  }

  public class HideLoadingIndicatorCommand extends b<ChangePhoneView> {
    HideLoadingIndicatorCommand() {
      // Uses the same tag as the show command so the two replace each other and a stale spinner is
      // not replayed.
      super("MvpLoadingView", OneExecutionByTagStrategy.class);
    }

    public void apply(ChangePhoneView mvpView) {
      mvpView.hideLoadingIndicator();
    }
  }

  public class ShowNetworkErrorCommand extends b<ChangePhoneView> {
    ShowNetworkErrorCommand() {
      super("showNetworkError", com.a.a.b.a.c.class);
    }

    public void apply(ChangePhoneView mvpView) {
      mvpView.showNetworkError();
    }
  }

  public class ShowUnexpectedErrorCommand extends b<ChangePhoneView> {
    ShowUnexpectedErrorCommand() {
      super("showUnexpectedError", com.a.a.b.a.c.class);
    }

    public void apply(ChangePhoneView mvpView) {
      mvpView.showUnexpectedError();
    }
  }

  public class ShowErrorMessageCommand extends b<ChangePhoneView> {
    public final String message;

    ShowErrorMessageCommand(String message) {
      // This command uses a different strategy from the others, so its message is handled
      // differently on replay.
      super("showErrorMessage", com.a.a.b.a.e.class);
      this.message = message;
    }

    public void apply(ChangePhoneView mvpView) {
      mvpView.showErrorMessage(message);
    }
  }
}
