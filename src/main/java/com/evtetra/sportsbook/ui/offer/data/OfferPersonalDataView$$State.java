/*
 * View state that stands between the presenter and any attached OfferPersonalDataView. Each view
 * method wraps its arguments in a command, lets the command queue record it through beforeApply,
 * forwards the call to every attached view, and then calls afterApply. The strategy named by each
 * command decides which commands stay queued and are replayed to views that attach later. For
 * example, the last personal data is kept, while the accepted signal runs once and error messages
 * are never stored.
 */
package com.evtetra.sportsbook.ui.offer.data;

import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.evtetra.sportsbook.models.PersonalData;
import com.evtetra.sportsbook.util.strategy.AddToEndSingleByTagStrategy;
import com.evtetra.sportsbook.util.strategy.OneExecutionByTagStrategy;

/**
 * ViewState for view {@link OfferPersonalDataView}
 */
public class OfferPersonalDataView$$State extends com.arellomobile.mvp.viewstate.MvpViewState<OfferPersonalDataView> implements OfferPersonalDataView {

    @Override
    public void showPersonalData(PersonalData personalData) {
        ShowPersonalDataCommand command = new ShowPersonalDataCommand(personalData);
        mViewCommands.beforeApply(command);

        // With no view attached, the call returns after beforeApply, so the command stays queued
        // and afterApply does not run; a view that attaches later receives it then.
        if (mViews == null || mViews.isEmpty()) return;

        for (OfferPersonalDataView view : mViews) {
            view.showPersonalData(personalData);
        }

        // afterApply runs only after every view has received the call, which lets one-shot
        // strategies drop the command.
        mViewCommands.afterApply(command);
    }

    public class ShowPersonalDataCommand extends ViewCommand<OfferPersonalDataView> {

        public final PersonalData personalData;

        ShowPersonalDataCommand(PersonalData personalData) {
            // AddToEndSingleStrategy keeps only the newest showPersonalData command, so a
            // reattached view redraws the latest data once.
            super("showPersonalData", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.personalData = personalData;
        }

        @Override
        public void apply(OfferPersonalDataView view) {
            view.showPersonalData(personalData);
        }
    }

    @Override
    public void onPersonalDataAccepted() {
        OnPersonalDataAcceptedCommand command = new OnPersonalDataAcceptedCommand();
        mViewCommands.beforeApply(command);

        // Same early return as elsewhere: the accepted signal waits in the queue until a view
        // attaches, and then that view finishes its activity.
        if (mViews == null || mViews.isEmpty()) return;

        for (OfferPersonalDataView view : mViews) {
            view.onPersonalDataAccepted();
        }

        mViewCommands.afterApply(command);
    }

    public class OnPersonalDataAcceptedCommand extends ViewCommand<OfferPersonalDataView> {

        OnPersonalDataAcceptedCommand() {
            // OneExecutionStateStrategy delivers the accepted signal once and does not replay it
            // to a recreated view.
            super("onPersonalDataAccepted", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(OfferPersonalDataView view) {
            view.onPersonalDataAccepted();
        }
    }

    @Override
    public void showLoadingIndicator() {
        ShowLoadingIndicatorCommand command = new ShowLoadingIndicatorCommand();
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) return;

        for (OfferPersonalDataView view : mViews) {
            view.showLoadingIndicator();
        }

        mViewCommands.afterApply(command);
    }

    public class ShowLoadingIndicatorCommand extends ViewCommand<OfferPersonalDataView> {

        ShowLoadingIndicatorCommand() {
            // The tag is MvpLoadingView, shared with HideLoadingIndicatorCommand, instead of the
            // method name used by the other commands; the by-tag strategies receive this shared
            // tag.
            super("MvpLoadingView", AddToEndSingleByTagStrategy.class);
        }

        @Override
        public void apply(OfferPersonalDataView view) {
            view.showLoadingIndicator();
        }
    }

    @Override
    public void hideLoadingIndicator() {
        HideLoadingIndicatorCommand command = new HideLoadingIndicatorCommand();
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) return;

        for (OfferPersonalDataView view : mViews) {
            view.hideLoadingIndicator();
        }

        mViewCommands.afterApply(command);
    }

    public class HideLoadingIndicatorCommand extends ViewCommand<OfferPersonalDataView> {

        HideLoadingIndicatorCommand() {
            // Uses the same MvpLoadingView tag as the show command, paired here with
            // OneExecutionByTagStrategy.
            super("MvpLoadingView", OneExecutionByTagStrategy.class);
        }

        @Override
        public void apply(OfferPersonalDataView view) {
            view.hideLoadingIndicator();
        }
    }

    @Override
    public void showNetworkError() {
        ShowNetworkErrorCommand command = new ShowNetworkErrorCommand();
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) return;

        for (OfferPersonalDataView view : mViews) {
            view.showNetworkError();
        }

        mViewCommands.afterApply(command);
    }

    public class ShowNetworkErrorCommand extends ViewCommand<OfferPersonalDataView> {

        ShowNetworkErrorCommand() {
            // Errors run once so that a recreated view does not show the same error again.
            super("showNetworkError", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(OfferPersonalDataView view) {
            view.showNetworkError();
        }
    }

    @Override
    public void showUnexpectedError() {
        ShowUnexpectedErrorCommand command = new ShowUnexpectedErrorCommand();
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) return;

        for (OfferPersonalDataView view : mViews) {
            view.showUnexpectedError();
        }

        mViewCommands.afterApply(command);
    }

    public class ShowUnexpectedErrorCommand extends ViewCommand<OfferPersonalDataView> {

        ShowUnexpectedErrorCommand() {
            super("showUnexpectedError", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(OfferPersonalDataView view) {
            view.showUnexpectedError();
        }
    }

    @Override
    public void showErrorMessage(String errorMessage) {
        ShowErrorMessageCommand command = new ShowErrorMessageCommand(errorMessage);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) return;

        for (OfferPersonalDataView view : mViews) {
            view.showErrorMessage(errorMessage);
        }

        mViewCommands.afterApply(command);
    }

    public class ShowErrorMessageCommand extends ViewCommand<OfferPersonalDataView> {

        public final String message;

        ShowErrorMessageCommand(String message) {
            // SkipStrategy never stores the command, so a message sent while no view is attached
            // is lost.
            super("showErrorMessage", SkipStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(OfferPersonalDataView view) {
            view.showErrorMessage(message);
        }
    }
}
