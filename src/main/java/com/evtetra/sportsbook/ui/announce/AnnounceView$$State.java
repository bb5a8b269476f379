/*
 * View-state proxy for AnnounceView. Each method wraps its call and arguments in a ViewCommand,
 * records it with mViewCommands.beforeApply, forwards it to every attached view and then calls
 * afterApply. When no view is attached, it returns before afterApply, so the command stays
 * recorded for views that attach later. Four commands use AddToEndSingleStrategy, which keeps only
 * the latest command of each name, while showDialog uses OneExecutionStateStrategy so a dialog is
 * shown once rather than replayed.
 */
package com.evtetra.sportsbook.ui.announce;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;

public class AnnounceView$$State extends MvpViewState<AnnounceView> implements AnnounceView {
  public class HideViewCommand extends ViewCommand<AnnounceView> {
    HideViewCommand() {
      // The name "hideView" is the key that AddToEndSingleStrategy uses to replace an earlier
      // command of the same kind.
      super("hideView", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
    }

    @Override
    public void apply(AnnounceView mvpView) {
      mvpView.hideView();
    }
  }

  @Override
  public void hideView() {
    HideViewCommand command = new HideViewCommand();
    mViewCommands.beforeApply(command);

    // With no attached view, afterApply is skipped, leaving the command queued for replay when a
    // view attaches.
    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for (AnnounceView view : mViews) {
      view.hideView();
    }


    // afterApply runs only after every attached view has received the call.
    mViewCommands.afterApply(command);
  }

  public class ShowViewCommand extends ViewCommand<AnnounceView> {
    ShowViewCommand() {
      super("showView", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
    }

    @Override
    public void apply(AnnounceView mvpView) {
      mvpView.showView();
    }
  }

  @Override
  public void showView() {
    ShowViewCommand command = new ShowViewCommand();
    mViewCommands.beforeApply(command);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for (AnnounceView view : mViews) {
      view.showView();
    }


    mViewCommands.afterApply(command);
  }

  public class ShowMessageCommand extends ViewCommand<AnnounceView> {
    /**
     * The message is captured when the command is created, so a replay shows the text from that
     * moment.
     */
    public final String message;

    ShowMessageCommand(String message) {
      super("showMessage", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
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
    mViewCommands.beforeApply(command);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for (AnnounceView view : mViews) {
      view.showMessage(message);
    }


    mViewCommands.afterApply(command);
  }

  public class ShowCloseCommand extends ViewCommand<AnnounceView> {
    public final boolean closable;

    ShowCloseCommand(boolean closable) {
      super("showClose", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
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
    mViewCommands.beforeApply(command);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for (AnnounceView view : mViews) {
      view.showClose(closable);
    }


    mViewCommands.afterApply(command);
  }

  public class ShowDialogCommand extends ViewCommand<AnnounceView> {
    public final String text;

    ShowDialogCommand(String text) {
      // With this strategy a dialog recorded while no view is attached is shown once on attach and
      // then dropped, so rotation does not reopen it.
      super("showDialog", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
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
    mViewCommands.beforeApply(command);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for (AnnounceView view : mViews) {
      view.showDialog(text);
    }


    // For the one-time strategy, this afterApply is where the executed dialog command leaves the
    // queue.
    mViewCommands.afterApply(command);
  }
}
