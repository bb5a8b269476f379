/*
 * Moxy view state for the tablet bonuses widget. Each view method wraps its arguments in a
 * command, lets the command queue record it, and then forwards the call to every attached view.
 * Recorded commands are replayed to views that attach later. The list, empty-state, network-error
 * and unexpected-error commands use AddToEndSingleStrategy, while error messages use SkipStrategy.
 */
package com.evtetra.sportsbook.ui.main.account.main.bonuses.tablet;

import com.arellomobile.mvp.viewstate.ViewCommand;
import com.evtetra.sportsbook.models.FreeBet;

import java.util.List;

public class BonusesLayoutView$$State extends com.arellomobile.mvp.viewstate.MvpViewState<BonusesView> implements BonusesView {

    public class ShowBonusesCommand extends ViewCommand<BonusesView> {

        public final List<FreeBet> bonuses;

        ShowBonusesCommand(List<FreeBet> bonuses) {
            super("showBonuses", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            // The command keeps the list reference it was given, so a replay after reattaching
            // shows that same list object.
            this.bonuses = bonuses;
        }

        @Override
        public void apply(BonusesView mvpView) {
            mvpView.showBonuses(bonuses);
        }
    }

    @Override
    public void showBonuses(List<FreeBet> bonuses) {
        ShowBonusesCommand command = new ShowBonusesCommand(bonuses);
        // AddToEndSingleStrategy drops an earlier command of the same class and appends this one.
        // showBonuses and showEmptyBonuses are different classes, so both can sit in the queue and
        // the one sent last replays last: empty followed by a two-item list leaves the list
        // visible.
        mViewCommands.beforeApply(command);

        // With no attached view, the method returns before afterApply and the recorded command is
        // left for the next attach.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (BonusesView v : mViews) {
            v.showBonuses(bonuses);
        }

        // afterApply is the strategy's post-delivery hook; under AddToEndSingleStrategy the
        // command stays queued.
        mViewCommands.afterApply(command);
    }

    public class ShowEmptyBonusesCommand extends ViewCommand<BonusesView> {

        ShowEmptyBonusesCommand() {
            super("showEmptyBonuses", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(BonusesView mvpView) {
            mvpView.showEmptyBonuses();
        }
    }

    @Override
    public void showEmptyBonuses() {
        ShowEmptyBonusesCommand command = new ShowEmptyBonusesCommand();
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (BonusesView v : mViews) {
            v.showEmptyBonuses();
        }

        mViewCommands.afterApply(command);
    }

    public class ShowNetworkErrorCommand extends ViewCommand<BonusesView> {

        ShowNetworkErrorCommand() {
            // Repeated network errors leave one queued command, and because other command classes
            // do not remove it, it is still replayed on reattach after later list updates.
            super("showNetworkError", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(BonusesView mvpView) {
            mvpView.showNetworkError();
        }
    }

    @Override
    public void showNetworkError() {
        ShowNetworkErrorCommand command = new ShowNetworkErrorCommand();
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (BonusesView v : mViews) {
            v.showNetworkError();
        }

        mViewCommands.afterApply(command);
    }

    public class ShowUnexpectedErrorCommand extends ViewCommand<BonusesView> {

        ShowUnexpectedErrorCommand() {
            super("showUnexpectedError", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(BonusesView mvpView) {
            mvpView.showUnexpectedError();
        }
    }

    @Override
    public void showUnexpectedError() {
        ShowUnexpectedErrorCommand command = new ShowUnexpectedErrorCommand();
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (BonusesView v : mViews) {
            v.showUnexpectedError();
        }

        mViewCommands.afterApply(command);
    }

    public class ShowErrorMessageCommand extends ViewCommand<BonusesView> {

        public final String message;

        ShowErrorMessageCommand(String message) {
            // SkipStrategy records nothing, so a message sent while no view is attached is dropped
            // and a reattached view never sees it.
            super("showErrorMessage", com.arellomobile.mvp.viewstate.strategy.SkipStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(BonusesView mvpView) {
            mvpView.showErrorMessage(message);
        }
    }

    @Override
    public void showErrorMessage(String message) {
        ShowErrorMessageCommand command = new ShowErrorMessageCommand(message);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (BonusesView v : mViews) {
            v.showErrorMessage(message);
        }

        mViewCommands.afterApply(command);
    }

}
