/*
 * Moxy view state for CompoundMvpView: each of its seven methods wraps the call in a ViewCommand,
 * registers it with mViewCommands through beforeApply, forwards the call to every attached view
 * and then calls afterApply. The strategy class given to each command's constructor decides
 * whether the command is kept for views that attach later. If no view is attached, a method
 * returns right after beforeApply, so afterApply is skipped and any command its strategy kept
 * stays queued for the next attach.
 */
package com.evtetra.sportsbook.ui.base.view;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;
import com.evtetra.sportsbook.util.strategy.AddToEndSingleByTagStrategy;
import com.evtetra.sportsbook.util.strategy.OneExecutionByTagStrategy;

public class CompoundMvpView$$State extends MvpViewState<CompoundMvpView> implements CompoundMvpView {

    /**
     * OneExecutionStateStrategy queues the command in beforeApply and removes it in afterApply, so
     * it reaches views once, either now or on the next attach.
     */
    public class HideKeyboardCommand extends ViewCommand<CompoundMvpView> {
        HideKeyboardCommand() {
            super("hideKeyboard", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CompoundMvpView mvpView) {
            mvpView.hideKeyboard();
        }
    }

    public class ShowLoadingIndicatorCommand extends ViewCommand<CompoundMvpView> {
        ShowLoadingIndicatorCommand() {
            // Both loading commands pass the same tag, MvpLoadingView, instead of their method
            // names, and both use by-tag strategies; keep the two tags equal if either is changed.
            super("MvpLoadingView", AddToEndSingleByTagStrategy.class);
        }

        @Override
        public void apply(CompoundMvpView mvpView) {
            mvpView.showLoadingIndicator();
        }
    }

    public class HideLoadingIndicatorCommand extends ViewCommand<CompoundMvpView> {
        HideLoadingIndicatorCommand() {
            // Hide uses a different by-tag strategy from show, but the tag is shared with
            // ShowLoadingIndicatorCommand.
            super("MvpLoadingView", OneExecutionByTagStrategy.class);
        }

        @Override
        public void apply(CompoundMvpView mvpView) {
            mvpView.hideLoadingIndicator();
        }
    }

    public class ShowNetworkErrorCommand extends ViewCommand<CompoundMvpView> {
        ShowNetworkErrorCommand() {
            // Network and unexpected errors use OneExecutionStateStrategy, so an error raised
            // while detached is shown once when a view attaches.
            super("showNetworkError", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CompoundMvpView mvpView) {
            mvpView.showNetworkError();
        }
    }

    public class ShowUnexpectedErrorCommand extends ViewCommand<CompoundMvpView> {
        ShowUnexpectedErrorCommand() {
            super("showUnexpectedError", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CompoundMvpView mvpView) {
            mvpView.showUnexpectedError();
        }
    }

    public class ShowErrorMessageCommand extends ViewCommand<CompoundMvpView> {
        public final String message;

        ShowErrorMessageCommand(String message) {
            // SkipStrategy stores nothing in beforeApply, so an error message sent while no view
            // is attached is lost rather than replayed.
            super("showErrorMessage", SkipStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(CompoundMvpView mvpView) {
            mvpView.showErrorMessage(message);
        }
    }

    public class NavigateWithStatusCommand extends ViewCommand<CompoundMvpView> {
        public final int status;

        NavigateWithStatusCommand(int status) {
            // The status is stored in the command so a replay on a later attach passes the same
            // value that was originally sent.
            super("navigateWithStatus", OneExecutionStateStrategy.class);
            this.status = status;
        }

        @Override
        public void apply(CompoundMvpView mvpView) {
            mvpView.navigateWithStatus(status);
        }
    }

    @Override
    public void hideKeyboard() {
        HideKeyboardCommand hideKeyboardCommand = new HideKeyboardCommand();
        // beforeApply runs before the attached-view check so the strategy records the command even
        // when no view is attached.
        mViewCommands.beforeApply(hideKeyboardCommand);

        // Returning here skips afterApply, which is what leaves a one-execution command queued
        // until a view attaches.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (CompoundMvpView mvpView : mViews) {
            mvpView.hideKeyboard();
        }

        // afterApply lets the strategy drop a command that has now reached the views, so it is not
        // replayed on the next attach.
        mViewCommands.afterApply(hideKeyboardCommand);
    }

    @Override
    public void showLoadingIndicator() {
        ShowLoadingIndicatorCommand showLoadingIndicatorCommand = new ShowLoadingIndicatorCommand();
        mViewCommands.beforeApply(showLoadingIndicatorCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (CompoundMvpView mvpView : mViews) {
            mvpView.showLoadingIndicator();
        }

        mViewCommands.afterApply(showLoadingIndicatorCommand);
    }

    @Override
    public void hideLoadingIndicator() {
        HideLoadingIndicatorCommand hideLoadingIndicatorCommand = new HideLoadingIndicatorCommand();
        mViewCommands.beforeApply(hideLoadingIndicatorCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (CompoundMvpView mvpView : mViews) {
            mvpView.hideLoadingIndicator();
        }

        mViewCommands.afterApply(hideLoadingIndicatorCommand);
    }

    @Override
    public void showNetworkError() {
        ShowNetworkErrorCommand showNetworkErrorCommand = new ShowNetworkErrorCommand();
        mViewCommands.beforeApply(showNetworkErrorCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (CompoundMvpView mvpView : mViews) {
            mvpView.showNetworkError();
        }

        mViewCommands.afterApply(showNetworkErrorCommand);
    }

    @Override
    public void showUnexpectedError() {
        ShowUnexpectedErrorCommand showUnexpectedErrorCommand = new ShowUnexpectedErrorCommand();
        mViewCommands.beforeApply(showUnexpectedErrorCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (CompoundMvpView mvpView : mViews) {
            mvpView.showUnexpectedError();
        }

        mViewCommands.afterApply(showUnexpectedErrorCommand);
    }

    @Override
    public void showErrorMessage(String message) {
        // The message is forwarded unchanged; nothing here checks it for null or empty text.
        ShowErrorMessageCommand showErrorMessageCommand = new ShowErrorMessageCommand(message);
        mViewCommands.beforeApply(showErrorMessageCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (CompoundMvpView mvpView : mViews) {
            mvpView.showErrorMessage(message);
        }

        mViewCommands.afterApply(showErrorMessageCommand);
    }

    @Override
    public void navigateWithStatus(int status) {
        // Example: navigateWithStatus(2) while detached queues one command carrying 2, applied
        // once to the next attached view.
        NavigateWithStatusCommand navigateWithStatusCommand = new NavigateWithStatusCommand(status);
        mViewCommands.beforeApply(navigateWithStatusCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (CompoundMvpView mvpView : mViews) {
            mvpView.navigateWithStatus(status);
        }

        mViewCommands.afterApply(navigateWithStatusCommand);
    }
}
