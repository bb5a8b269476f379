/*
 * Stands between the presenter and the fragment: every view call is wrapped in a command and
 * handed to mViewCommands before it is forwarded to each attached view. Each command's strategy
 * class decides how the command is kept for views that attach later. onOfferAccepted and both
 * error methods use one-execution behaviour, an error message is skipped, and the show and hide
 * loading commands share the tag "MvpLoadingView".
 */
package com.evtetra.sportsbook.ui.offer.accept;

import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;
import com.evtetra.sportsbook.util.strategy.AddToEndSingleByTagStrategy;
import com.evtetra.sportsbook.util.strategy.OneExecutionByTagStrategy;

public class OfferAcceptanceView$$State extends com.arellomobile.mvp.viewstate.MvpViewState<OfferAcceptanceView> implements OfferAcceptanceView {
    @Override
    public void onOfferAccepted(int offerAcceptStatus) {
        OnOfferAcceptedCommand onOfferAcceptedCommand = new OnOfferAcceptedCommand(offerAcceptStatus);
        mViewCommands.beforeApply(onOfferAcceptedCommand);

        // With no view attached, the method returns after beforeApply. The command is then left
        // only to its strategy, and afterApply is not called.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        // The argument is passed to each view directly. The command's apply does the same for one
        // view when the library runs the stored command.
        for (OfferAcceptanceView view : mViews) {
            view.onOfferAccepted(offerAcceptStatus);
        }

        mViewCommands.afterApply(onOfferAcceptedCommand);
    }

    @Override
    public void showLoadingIndicator() {
        ShowLoadingIndicatorCommand showLoadingIndicatorCommand = new ShowLoadingIndicatorCommand();
        mViewCommands.beforeApply(showLoadingIndicatorCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (OfferAcceptanceView view : mViews) {
            view.showLoadingIndicator();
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

        for (OfferAcceptanceView view : mViews) {
            view.hideLoadingIndicator();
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

        for (OfferAcceptanceView view : mViews) {
            view.showNetworkError();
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

        for (OfferAcceptanceView view : mViews) {
            view.showUnexpectedError();
        }

        mViewCommands.afterApply(showUnexpectedErrorCommand);
    }

    @Override
    public void showErrorMessage(String message) {
        ShowErrorMessageCommand showErrorMessageCommand = new ShowErrorMessageCommand(message);
        mViewCommands.beforeApply(showErrorMessageCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (OfferAcceptanceView view : mViews) {
            view.showErrorMessage(message);
        }

        mViewCommands.afterApply(showErrorMessageCommand);
    }

    /**
     * With OneExecutionStateStrategy, a status that arrives while no fragment is attached is held
     * and delivered once to the next view, not again on each later attach.
     */
    public class OnOfferAcceptedCommand extends com.arellomobile.mvp.viewstate.ViewCommand<OfferAcceptanceView> {
        public final int offerAcceptStatus;

        OnOfferAcceptedCommand(int offerAcceptStatus) {
            super("onOfferAccepted", OneExecutionStateStrategy.class);
            this.offerAcceptStatus = offerAcceptStatus;
        }

        @Override
        public void apply(OfferAcceptanceView mvpView) {
            mvpView.onOfferAccepted(offerAcceptStatus);
        }
    }

    /**
     * Shares the tag "MvpLoadingView" with HideLoadingIndicatorCommand so that both by-tag
     * strategies handle the two commands as one group.
     */
    public class ShowLoadingIndicatorCommand extends com.arellomobile.mvp.viewstate.ViewCommand<OfferAcceptanceView> {
        ShowLoadingIndicatorCommand() {
            super("MvpLoadingView", AddToEndSingleByTagStrategy.class);
        }

        @Override
        public void apply(OfferAcceptanceView mvpView) {
            mvpView.showLoadingIndicator();
        }
    }

    /**
     * Uses the same "MvpLoadingView" tag as the show command, so a hide can act on that group
     * instead of being stored on its own.
     */
    public class HideLoadingIndicatorCommand extends com.arellomobile.mvp.viewstate.ViewCommand<OfferAcceptanceView> {
        HideLoadingIndicatorCommand() {
            super("MvpLoadingView", OneExecutionByTagStrategy.class);
        }

        @Override
        public void apply(OfferAcceptanceView mvpView) {
            mvpView.hideLoadingIndicator();
        }
    }

    /**
     * Like onOfferAccepted, a network error is kept until a view has shown it once.
     */
    public class ShowNetworkErrorCommand extends com.arellomobile.mvp.viewstate.ViewCommand<OfferAcceptanceView> {
        ShowNetworkErrorCommand() {
            super("showNetworkError", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(OfferAcceptanceView mvpView) {
            mvpView.showNetworkError();
        }
    }

    public class ShowUnexpectedErrorCommand extends com.arellomobile.mvp.viewstate.ViewCommand<OfferAcceptanceView> {
        ShowUnexpectedErrorCommand() {
            super("showUnexpectedError", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(OfferAcceptanceView mvpView) {
            mvpView.showUnexpectedError();
        }
    }

    /**
     * With SkipStrategy the message is not saved: only views attached at that moment see it, and a
     * message sent while none is attached is lost.
     */
    public class ShowErrorMessageCommand extends com.arellomobile.mvp.viewstate.ViewCommand<OfferAcceptanceView> {
        public final String message;

        ShowErrorMessageCommand(String message) {
            super("showErrorMessage", SkipStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(OfferAcceptanceView mvpView) {
            mvpView.showErrorMessage(message);
        }
    }
}
