package com.evtetra.sportsbook.ui.announce;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;

/**
 * Records each command, then forwards it to the attached views.
 */
public class AnnounceView$$State extends com.a.a.b.a_2<AnnounceView> implements AnnounceView {
  public class HideViewCommand extends ViewCommand<AnnounceView> {
    HideViewCommand() {
      super("hideView", com.a.a.b.a.a_2.class);
    }

    @Override
    public void apply(AnnounceView mvpView) {
      mvpView.hideView();
    }
  }

  @Override
  public void hideView() {
    HideViewCommand command = new HideViewCommand();
    // Stored before forwarding so a view attaching later can receive it.
    a.a(command);

    // With no views attached the command stays queued and is not marked as applied.
    if (b == null || b.isEmpty()) {
      return;
    }

    for (AnnounceView view : b) {
      view.hideView();
    }


    // Marks the command as applied after every attached view has run it.
    a.b(command);
  }

  public class ShowViewCommand extends ViewCommand<AnnounceView> {
    ShowViewCommand() {
      super("showView", com.a.a.b.a.a_2.class);
    }

    @Override
    public void apply(AnnounceView mvpView) {
      mvpView.showView();
    }
  }

  @Override
  public void showView() {
    ShowViewCommand command = new ShowViewCommand();
    a.a(command);

    if (b == null || b.isEmpty()) {
      return;
    }

    for (AnnounceView view : b) {
      view.showView();
    }


    a.b(command);
  }

  public class ShowMessageCommand extends ViewCommand<AnnounceView> {
    public final String message;

    ShowMessageCommand(String message) {
      super("showMessage", com.a.a.b.a.a_2.class);
      this.message = message;
    }

    @Override
    public void apply(AnnounceView mvpView) {
      mvpView.showMessage(message);
    }
  }

  @Override
  public void showMessage(String message) {
    ShowMessageCommand command = new ShowMessageCommand(message);
    a.a(command);

    if (b == null || b.isEmpty()) {
      return;
    }

    for (AnnounceView view : b) {
      view.showMessage(message);
    }


    a.b(command);
  }

  public class ShowCloseCommand extends ViewCommand<AnnounceView> {
    public final boolean closable;

    ShowCloseCommand(boolean closable) {
      super("showClose", com.a.a.b.a.a_2.class);
      this.closable = closable;
    }

    @Override
    public void apply(AnnounceView mvpView) {
      mvpView.showClose(closable);
    }
  }

  @Override
  public void showClose(boolean closable) {
    ShowCloseCommand command = new ShowCloseCommand(closable);
    a.a(command);

    if (b == null || b.isEmpty()) {
      return;
    }

    for (AnnounceView view : b) {
      view.showClose(closable);
    }


    a.b(command);
  }

  public class ShowDialogCommand extends ViewCommand<AnnounceView> {
    public final String text;

    ShowDialogCommand(String text) {
      // Uses a different strategy class from the other commands, so its replay behaviour differs.
      super("showDialog", com.a.a.b.a.c.class);
      this.text = text;
    }

    @Override
    public void apply(AnnounceView mvpView) {
      mvpView.showDialog(text);
    }
  }

  @Override
  public void showDialog(String text) {
    ShowDialogCommand command = new ShowDialogCommand(text);
    a.a(command);

    if (b == null || b.isEmpty()) {
      return;
    }

    for (AnnounceView view : b) {
      view.showDialog(text);
    }


    a.b(command);
  }
}
