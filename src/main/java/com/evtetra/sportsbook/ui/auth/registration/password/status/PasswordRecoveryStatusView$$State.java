/*
 * Acts as the presenter's view. Each PasswordRecoveryStatusView call becomes a command object that
 * holds its arguments. mViewCommands, through the command's strategy, decides whether the command
 * is stored and later replayed to views that attach; apply is what replays it. The two loading
 * commands share the tag "MvpLoadingView" and use tag-based strategies. Every other command is
 * tagged with its own method name.
 */
package com.evtetra.sportsbook.ui.auth.registration.password.status;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.evtetra.sportsbook.util.strategy.AddToEndSingleByTagStrategy;
import com.evtetra.sportsbook.util.strategy.OneExecutionByTagStrategy;

/**
 * Every view method wraps its arguments in a command, passes it to mViewCommands, and forwards the call
 * directly to each view in mViews.
 */
public class PasswordRecoveryStatusView$$State extends MvpViewState<PasswordRecoveryStatusView> implements PasswordRecoveryStatusView {

    public PasswordRecoveryStatusView$$State() {
    }

    /**
     * AddToEndSingleStrategy keeps only the newest command of this class in the queue. So a view
     * that attaches after the timer has fired receives only the last value: a call with false
     * followed by one with true replays as true.
     */
    public class EnableSendAgainButtonCommand extends com.arellomobile.mvp.viewstate.ViewCommand<PasswordRecoveryStatusView> {
        /**
         * The argument is kept so that apply can pass the same value to a view that attaches
         * later.
         */
        public final boolean enabled;

        EnableSendAgainButtonCommand(boolean enabled) {
            super("enableSendAgainButton", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.enabled = enabled;
        }

        @Override
        public void apply( PasswordRecoveryStatusView mvpView) {
            mvpView.enableSendAgainButton(enabled);
        }
    }

    @Override
    public void enableSendAgainButton(boolean enabled) {
        EnableSendAgainButtonCommand cmd = new EnableSendAgainButtonCommand (enabled);
        // mViewCommands receives the command before any view is called, even when mViews is null or empty.
        mViewCommands.beforeApply(cmd);
        // With no view in mViews, only the first call on mViewCommands happens; the loop and the second call are
        // skipped.
        if (mViews != null && !mViews.isEmpty()) {
            for ( PasswordRecoveryStatusView view : mViews) {
                view.enableSendAgainButton(enabled);
            }
            // The second call on mViewCommands happens only after every view in mViews has handled the call.
            mViewCommands.afterApply(cmd);
        }
    }

    /**
     * Carries no data. Because the strategy keeps only a single copy, repeated network errors
     * replay to a new view only once.
     */
    public class ShowNetworkErrorCommand extends com.arellomobile.mvp.viewstate.ViewCommand<PasswordRecoveryStatusView> {
        ShowNetworkErrorCommand() {
            super("showNetworkError", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
        }

        @Override
        public void apply( PasswordRecoveryStatusView mvpView) {
            mvpView.showNetworkError();
        }
    }

    @Override
    public void showNetworkError() {
        ShowNetworkErrorCommand cmd = new ShowNetworkErrorCommand ();
        mViewCommands.beforeApply(cmd);
        // Each attached view receives the call in the order of iteration over mViews.
        if (mViews != null && !mViews.isEmpty()) {
            for ( PasswordRecoveryStatusView view : mViews) {
                view.showNetworkError();
            }
            mViewCommands.afterApply(cmd);
        }
    }

    /**
     * Carries no data, like ShowNetworkErrorCommand. Only the newest of these commands stays in
     * the queue.
     */
    public class ShowUnexpectedErrorCommand extends com.arellomobile.mvp.viewstate.ViewCommand<PasswordRecoveryStatusView> {
        ShowUnexpectedErrorCommand() {
            super("showUnexpectedError", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
        }

        @Override
        public void apply( PasswordRecoveryStatusView mvpView) {
            mvpView.showUnexpectedError();
        }
    }

    @Override
    public void showUnexpectedError() {
        ShowUnexpectedErrorCommand cmd = new ShowUnexpectedErrorCommand ();
        mViewCommands.beforeApply(cmd);
        if (mViews != null && !mViews.isEmpty()) {
            for ( PasswordRecoveryStatusView view : mViews) {
                view.showUnexpectedError();
            }
            mViewCommands.afterApply(cmd);
        }
    }

    /**
     * Under SkipStrategy the message reaches only the views attached at the moment of the call. It
     * is not stored, so a view that attaches later never sees it.
     */
    public class ShowErrorMessageCommand extends com.arellomobile.mvp.viewstate.ViewCommand<PasswordRecoveryStatusView> {
        /**
         * The message is passed on unchanged, including null.
         */
        public final String message;

        ShowErrorMessageCommand(String message) {
            // Only showErrorMessage uses SkipStrategy as its strategy; the other non-loading
            // commands use AddToEndSingleStrategy.
            super("showErrorMessage", com.arellomobile.mvp.viewstate.strategy.SkipStrategy.class);
            this.message = message;
        }

        @Override
        public void apply( PasswordRecoveryStatusView mvpView) {
            mvpView.showErrorMessage(message);
        }
    }

    @Override
    public void showErrorMessage(String message) {
        ShowErrorMessageCommand cmd = new ShowErrorMessageCommand (message);
        mViewCommands.beforeApply(cmd);
        if (mViews != null && !mViews.isEmpty()) {
            for ( PasswordRecoveryStatusView view : mViews) {
                // Every attached view receives the same message string.
                view.showErrorMessage(message);
            }
            mViewCommands.afterApply(cmd);
        }
    }

    /**
     * The tag "MvpLoadingView", instead of the method name, ties this command to
     * HideLoadingIndicatorCommand; its strategy is AddToEndSingleByTagStrategy.
     */
    public class ShowLoadingIndicatorCommand extends com.arellomobile.mvp.viewstate.ViewCommand<PasswordRecoveryStatusView> {
        ShowLoadingIndicatorCommand() {
            super("MvpLoadingView", AddToEndSingleByTagStrategy.class);
        }

        @Override
        public void apply( PasswordRecoveryStatusView mvpView) {
            mvpView.showLoadingIndicator();
        }
    }

    @Override
    public void showLoadingIndicator() {
        ShowLoadingIndicatorCommand cmd = new ShowLoadingIndicatorCommand ();
        mViewCommands.beforeApply(cmd);
        if (mViews != null && !mViews.isEmpty()) {
            for ( PasswordRecoveryStatusView view : mViews) {
                view.showLoadingIndicator();
            }
            mViewCommands.afterApply(cmd);
        }
    }

    /**
     * Uses the same tag as the show command, but with OneExecutionByTagStrategy, so mViewCommands
     * handles show and hide of the loading indicator by that shared tag.
     */
    public class HideLoadingIndicatorCommand extends com.arellomobile.mvp.viewstate.ViewCommand<PasswordRecoveryStatusView> {
        HideLoadingIndicatorCommand() {
            super("MvpLoadingView", OneExecutionByTagStrategy.class);
        }

        @Override
        public void apply( PasswordRecoveryStatusView mvpView) {
            mvpView.hideLoadingIndicator();
        }
    }

    @Override
    public void hideLoadingIndicator() {
        HideLoadingIndicatorCommand cmd = new HideLoadingIndicatorCommand ();
        mViewCommands.beforeApply(cmd);
        if (mViews != null && !mViews.isEmpty()) {
            for ( PasswordRecoveryStatusView view : mViews) {
                view.hideLoadingIndicator();
            }
            mViewCommands.afterApply(cmd);
        }
    }

    /**
     * Only the newest keyboard-hide command is kept. A view that attaches after a resend therefore
     * hides the keyboard once.
     */
    public class HideKeyboardCommand extends com.arellomobile.mvp.viewstate.ViewCommand<PasswordRecoveryStatusView> {
        HideKeyboardCommand() {
            super("hideKeyboard", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
        }

        @Override
        public void apply( PasswordRecoveryStatusView mvpView) {
            mvpView.hideKeyboard();
        }
    }

    @Override
    public void hideKeyboard() {
        HideKeyboardCommand cmd = new HideKeyboardCommand ();
        mViewCommands.beforeApply(cmd);
        if (mViews != null && !mViews.isEmpty()) {
            for ( PasswordRecoveryStatusView view : mViews) {
                view.hideKeyboard();
            }
            mViewCommands.afterApply(cmd);
        }
    }
}
