/*
 * Records every PassportDataMvpView call a presenter makes and forwards it to the attached views.
 * Each method wraps its call and arguments in a ViewCommand carrying a tag and a strategy class.
 * It lets mViewCommands.beforeApply store the command as that strategy decides, sends it to each
 * attached view, and then calls afterApply. When no view is attached the call stops after
 * beforeApply, so only commands the strategy kept are replayed to a view that attaches later.
 */
package com.evtetra.sportsbook.ui.auth.registration.passport;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.evtetra.sportsbook.util.strategy.AddToEndSingleByTagStrategy;
import com.evtetra.sportsbook.util.strategy.OneExecutionByTagStrategy;

/**
 * Extends Moxy's MvpViewState, whose mViews holds the attached views and whose mViewCommands holds
 * the replay queue.
 */
public class PassportDataView$$State extends MvpViewState<PassportDataMvpView> implements PassportDataMvpView {

    /**
     * Tagged "GenderButton", the same tag as HideGenderButtonValidationErrorCommand, and stored
     * under AddToEndSingleByTagStrategy, whose beforeApply and afterApply decide how long it stays
     * for replay.
     */
    public class ShowGenderButtonValidationErrorCommand extends ViewCommand<PassportDataMvpView> {
        ShowGenderButtonValidationErrorCommand() {
            super("GenderButton", AddToEndSingleByTagStrategy.class);
        }

        @Override
        public void apply(PassportDataMvpView view) {
            view.showGenderButtonValidationError();
        }
    }

    /**
     * Pattern shared by every method below: build the command, register it before applying, apply
     * it to the views, then let the strategy react in afterApply.
     */
    @Override
    public void showGenderButtonValidationError() {
        ShowGenderButtonValidationErrorCommand command = new ShowGenderButtonValidationErrorCommand();
        mViewCommands.beforeApply(command);
        // Returning here skips afterApply, so with no attached view the command stays in whatever
        // state beforeApply left it.
        if (mViews == null || mViews.isEmpty()) return;
        for (PassportDataMvpView view : mViews)
            view.showGenderButtonValidationError();
        // Runs only after every attached view has executed the call.
        mViewCommands.afterApply(command);
    }

    public class ShowErrorSnackAndScrollToGenderButtonsCommand extends ViewCommand<PassportDataMvpView> {
        ShowErrorSnackAndScrollToGenderButtonsCommand() {
            // OneExecutionStateStrategy queues the command in beforeApply and drops it in
            // afterApply, so it runs once: at once if a view is attached, otherwise on the next
            // attach.
            super("showErrorSnackAndScrollToGenderButtons", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PassportDataMvpView view) {
            view.showErrorSnackAndScrollToGenderButtons();
        }
    }

    @Override
    public void showErrorSnackAndScrollToGenderButtons() {
        ShowErrorSnackAndScrollToGenderButtonsCommand command = new ShowErrorSnackAndScrollToGenderButtonsCommand();
        mViewCommands.beforeApply(command);
        // The scroll-to-gender error is one-shot too and is not paired with the gender-button
        // commands, since its tag is its own method name.
        if (mViews == null || mViews.isEmpty()) return;
        for (PassportDataMvpView view : mViews)
            view.showErrorSnackAndScrollToGenderButtons();
        mViewCommands.afterApply(command);
    }

    public class HideGenderButtonValidationErrorCommand extends ViewCommand<PassportDataMvpView> {
        HideGenderButtonValidationErrorCommand() {
            // Same "GenderButton" tag as the show command, with OneExecutionByTagStrategy deciding
            // in beforeApply and afterApply how the two interact in the queue.
            super("GenderButton", OneExecutionByTagStrategy.class);
        }

        @Override
        public void apply(PassportDataMvpView view) {
            view.hideGenderButtonValidationError();
        }
    }

    @Override
    public void hideGenderButtonValidationError() {
        HideGenderButtonValidationErrorCommand command = new HideGenderButtonValidationErrorCommand();
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;
        for (PassportDataMvpView view : mViews)
            view.hideGenderButtonValidationError();
        mViewCommands.afterApply(command);
    }

    /**
     * One-shot navigation back to withdrawal; with OneExecutionStateStrategy it is delivered once
     * even if it is issued while no view is attached.
     */
    public class ReturnToWithdrawCommand extends ViewCommand<PassportDataMvpView> {
        ReturnToWithdrawCommand() {
            super("returnToWithdraw", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PassportDataMvpView view) {
            view.returnToWithdraw();
        }
    }

    @Override
    public void returnToWithdraw() {
        ReturnToWithdrawCommand command = new ReturnToWithdrawCommand();
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;
        for (PassportDataMvpView view : mViews)
            view.returnToWithdraw();
        mViewCommands.afterApply(command);
    }

    /**
     * Triggered by KeyboardHideConsumer when a submission is subscribed; one-shot like the other
     * OneExecutionStateStrategy commands.
     */
    public class HideKeyboardCommand extends ViewCommand<PassportDataMvpView> {
        HideKeyboardCommand() {
            super("hideKeyboard", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PassportDataMvpView view) {
            view.hideKeyboard();
        }
    }

    @Override
    public void hideKeyboard() {
        HideKeyboardCommand command = new HideKeyboardCommand();
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;
        for (PassportDataMvpView view : mViews)
            view.hideKeyboard();
        mViewCommands.afterApply(command);
    }

    /**
     * Shares the "MvpLoadingView" tag with HideLoadingIndicatorCommand. The show side uses
     * AddToEndSingleByTagStrategy and the hide side uses OneExecutionByTagStrategy, matching the
     * gender-error pair.
     */
    public class ShowLoadingIndicatorCommand extends ViewCommand<PassportDataMvpView> {
        ShowLoadingIndicatorCommand() {
            super("MvpLoadingView", AddToEndSingleByTagStrategy.class);
        }

        @Override
        public void apply(PassportDataMvpView view) {
            view.showLoadingIndicator();
        }
    }

    @Override
    public void showLoadingIndicator() {
        ShowLoadingIndicatorCommand command = new ShowLoadingIndicatorCommand();
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;
        for (PassportDataMvpView view : mViews)
            view.showLoadingIndicator();
        mViewCommands.afterApply(command);
    }

    public class HideLoadingIndicatorCommand extends ViewCommand<PassportDataMvpView> {
        HideLoadingIndicatorCommand() {
            super("MvpLoadingView", OneExecutionByTagStrategy.class);
        }

        @Override
        public void apply(PassportDataMvpView view) {
            view.hideLoadingIndicator();
        }
    }

    @Override
    public void hideLoadingIndicator() {
        HideLoadingIndicatorCommand command = new HideLoadingIndicatorCommand();
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;
        for (PassportDataMvpView view : mViews)
            view.hideLoadingIndicator();
        mViewCommands.afterApply(command);
    }

    /**
     * Network and unexpected errors are one-shot, so a recreated view does not show them again
     * once they have been delivered.
     */
    public class ShowNetworkErrorCommand extends ViewCommand<PassportDataMvpView> {
        ShowNetworkErrorCommand() {
            super("showNetworkError", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PassportDataMvpView view) {
            view.showNetworkError();
        }
    }

    @Override
    public void showNetworkError() {
        ShowNetworkErrorCommand command = new ShowNetworkErrorCommand();
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;
        for (PassportDataMvpView view : mViews)
            view.showNetworkError();
        mViewCommands.afterApply(command);
    }

    public class ShowUnexpectedErrorCommand extends ViewCommand<PassportDataMvpView> {
        ShowUnexpectedErrorCommand() {
            super("showUnexpectedError", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PassportDataMvpView view) {
            view.showUnexpectedError();
        }
    }

    @Override
    public void showUnexpectedError() {
        ShowUnexpectedErrorCommand command = new ShowUnexpectedErrorCommand();
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;
        for (PassportDataMvpView view : mViews)
            view.showUnexpectedError();
        mViewCommands.afterApply(command);
    }

    /**
     * SkipStrategy keeps nothing for replay, so an error message sent while no view is attached is
     * dropped rather than shown later.
     */
    public class ShowErrorMessageCommand extends ViewCommand<PassportDataMvpView> {
        public final String message;

        ShowErrorMessageCommand(String message) {
            super("showErrorMessage", com.arellomobile.mvp.viewstate.strategy.SkipStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(PassportDataMvpView view) {
            view.showErrorMessage(message);
        }
    }

    @Override
    public void showErrorMessage(String message) {
        ShowErrorMessageCommand command = new ShowErrorMessageCommand(message);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;
        for (PassportDataMvpView view : mViews)
            view.showErrorMessage(message);
        mViewCommands.afterApply(command);
    }

    /**
     * The status is captured in the command, so a delayed one-shot replay passes the value from
     * the original call.
     */
    public class NavigateWithStatusCommand extends ViewCommand<PassportDataMvpView> {
        public final int status;

        NavigateWithStatusCommand(int status) {
            super("navigateWithStatus", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
            this.status = status;
        }

        @Override
        public void apply(PassportDataMvpView view) {
            view.navigateWithStatus(status);
        }
    }

    @Override
    public void navigateWithStatus(int status) {
        NavigateWithStatusCommand command = new NavigateWithStatusCommand(status);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;
        for (PassportDataMvpView view : mViews)
            view.navigateWithStatus(status);
        mViewCommands.afterApply(command);
    }
}
