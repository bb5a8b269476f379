/*
 * Moxy view state for the phone bonuses widget. Each view method wraps its arguments in a command,
 * lets the command queue record it, and then forwards the call to every attached view. Recorded
 * commands are replayed to views that attach later, so a recreated widget still shows the last
 * count. The count, network-error and unexpected-error commands use AddToEndSingleStrategy, while
 * error messages use SkipStrategy.
 */
package com.evtetra.sportsbook.ui.main.account.main.bonuses.phone;

import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;

public class BonusesLayoutView$$State extends MvpViewState<BonusesView> implements BonusesView {

    public class ShowBonusesCommand extends ViewCommand<BonusesView> {

        public final int count;

        ShowBonusesCommand(int count) {
            super("showBonuses", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.count = count;
        }

        @Override
        public void apply(BonusesView mvpView) {
            mvpView.showBonuses(count);
        }
    }

    @Override
    public void showBonuses(int count) {
        ShowBonusesCommand command = new ShowBonusesCommand(count);
        // beforeApply runs before the view check, so the command is recorded even with no view
        // attached. AddToEndSingleStrategy drops an earlier command of the same class, so after
        // counts 3 then 5 only 5 is replayed.
        mViewCommands.beforeApply(command);

        // With no attached view, the method returns before afterApply and the recorded command
        // waits for the next attach.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (BonusesView v : mViews) {
            v.showBonuses(count);
        }

        // afterApply is the strategy's post-delivery hook; under AddToEndSingleStrategy the
        // command stays queued for replay.
        mViewCommands.afterApply(command);
    }

    public class ShowNetworkErrorCommand extends ViewCommand<BonusesView> {

        ShowNetworkErrorCommand() {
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
            // and is never shown to a view that attaches later.
            super("showErrorMessage", SkipStrategy.class);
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
