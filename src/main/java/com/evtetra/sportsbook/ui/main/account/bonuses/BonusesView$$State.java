/*
 * Stands between the presenter and its views. Each BonusesView call becomes a command object, and
 * the view state uses that command's strategy class and tag to decide what to keep for views that
 * attach later. The two loading commands share the tag LoadingWithRequestIdView, and the two
 * empty-stub commands share MvpEmptyView, but each pair uses two different strategy classes. Every
 * command keeps its arguments so apply can repeat the original call.
 */
package com.evtetra.sportsbook.ui.main.account.bonuses;

import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.evtetra.sportsbook.models.FreeBet;
import com.evtetra.sportsbook.util.strategy.AddToEndSingleByTagStrategy;
import com.evtetra.sportsbook.util.strategy.OneExecutionByTagStrategy;

import java.util.List;

public class BonusesView$$State extends com.arellomobile.mvp.viewstate.MvpViewState<BonusesView> implements BonusesView {
    /**
     * Stored under OneExecutionStateStrategy with the tag "updateBonuses".
     */
    public class UpdateBonusesCommand extends ViewCommand<BonusesView> {
        /**
         * The list reference is held as given and replayed to a view by apply.
         */
        public final List<FreeBet> bonuses;

        UpdateBonusesCommand(List<FreeBet> bonuses) {
            super("updateBonuses", OneExecutionStateStrategy.class);
            this.bonuses = bonuses;
        }

        @Override
        public void apply(BonusesView mvpView) {
            mvpView.updateBonuses(bonuses);
        }
    }

    @Override
    public void updateBonuses(List<FreeBet> bonuses) {
        // Every method here follows the same order: record the command, deliver it to the attached
        // views, then call mViewCommands.afterApply.
        UpdateBonusesCommand command = new UpdateBonusesCommand(bonuses);
        // beforeApply runs before the view check, so the command is recorded even while no view is
        // attached.
        mViewCommands.beforeApply(command);

        // Under OneExecutionStateStrategy a command stays queued when no view is attached, because
        // afterApply, which drops it, is skipped. The next view to attach then receives it once
        // through apply.
        if (mViews == null || mViews.isEmpty()) return;
        // Attached views are called directly here; apply is only used when the view state replays
        // a stored command.
        for (BonusesView mvpView : mViews) {
            mvpView.updateBonuses(bonuses);
        }

        // Reached only when at least one view received the call.
        mViewCommands.afterApply(command);
    }

    /**
     * Shares the MvpEmptyView tag with HideEmptyStubCommand but is stored with
     * AddToEndSingleByTagStrategy instead of OneExecutionByTagStrategy.
     */
    public class ShowEmptyStubCommand extends ViewCommand<BonusesView> {
        ShowEmptyStubCommand() {
            super("MvpEmptyView", AddToEndSingleByTagStrategy.class);
        }

        @Override
        public void apply(BonusesView mvpView) {
            mvpView.showEmptyStub();
        }
    }

    @Override
    public void showEmptyStub() {
        ShowEmptyStubCommand command = new ShowEmptyStubCommand();
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) return;
        for (BonusesView mvpView : mViews) {
            mvpView.showEmptyStub();
        }

        mViewCommands.afterApply(command);
    }

    /**
     * Any pairing with ShowEmptyStubCommand under the shared tag comes from the two strategy
     * classes, not from this command.
     */
    public class HideEmptyStubCommand extends ViewCommand<BonusesView> {
        HideEmptyStubCommand() {
            super("MvpEmptyView", OneExecutionByTagStrategy.class);
        }

        @Override
        public void apply(BonusesView mvpView) {
            mvpView.hideEmptyStub();
        }
    }

    @Override
    public void hideEmptyStub() {
        HideEmptyStubCommand command = new HideEmptyStubCommand();
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) return;
        for (BonusesView mvpView : mViews) {
            mvpView.hideEmptyStub();
        }

        mViewCommands.afterApply(command);
    }

    /**
     * requestId is kept on the command so that a replayed show refers to the same request as the
     * original call.
     */
    public class ShowLoadingIndicatorCommand extends ViewCommand<BonusesView> {
        public final long requestId;

        ShowLoadingIndicatorCommand(long requestId) {
            super("LoadingWithRequestIdView", AddToEndSingleByTagStrategy.class);
            this.requestId = requestId;
        }

        @Override
        public void apply(BonusesView mvpView) {
            mvpView.showLoadingIndicator(requestId);
        }
    }

    @Override
    public void showLoadingIndicator(long requestId) {
        ShowLoadingIndicatorCommand command = new ShowLoadingIndicatorCommand(requestId);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) return;
        for (BonusesView mvpView : mViews) {
            mvpView.showLoadingIndicator(requestId);
        }

        mViewCommands.afterApply(command);
    }

    /**
     * Shares the LoadingWithRequestIdView tag with ShowLoadingIndicatorCommand and carries the
     * request id in the same way.
     */
    public class HideLoadingIndicatorCommand extends ViewCommand<BonusesView> {
        public final long requestId;

        HideLoadingIndicatorCommand(long requestId) {
            super("LoadingWithRequestIdView", OneExecutionByTagStrategy.class);
            this.requestId = requestId;
        }

        @Override
        public void apply(BonusesView mvpView) {
            mvpView.hideLoadingIndicator(requestId);
        }
    }

    @Override
    public void hideLoadingIndicator(long requestId) {
        HideLoadingIndicatorCommand command = new HideLoadingIndicatorCommand(requestId);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) return;
        for (BonusesView mvpView : mViews) {
            mvpView.hideLoadingIndicator(requestId);
        }

        mViewCommands.afterApply(command);
    }

    /**
     * Network and unexpected errors both use OneExecutionStateStrategy, each tagged with its own
     * method name.
     */
    public class ShowNetworkErrorCommand extends ViewCommand<BonusesView> {
        ShowNetworkErrorCommand() {
            super("showNetworkError", OneExecutionStateStrategy.class);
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

        if (mViews == null || mViews.isEmpty()) return;
        for (BonusesView mvpView : mViews) {
            mvpView.showNetworkError();
        }

        mViewCommands.afterApply(command);
    }

    public class ShowUnexpectedErrorCommand extends ViewCommand<BonusesView> {
        ShowUnexpectedErrorCommand() {
            super("showUnexpectedError", OneExecutionStateStrategy.class);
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

        if (mViews == null || mViews.isEmpty()) return;
        for (BonusesView mvpView : mViews) {
            mvpView.showUnexpectedError();
        }

        mViewCommands.afterApply(command);
    }

    public class ShowErrorMessageCommand extends ViewCommand<BonusesView> {
        public final String message;

        ShowErrorMessageCommand(String message) {
            // Uses SkipStrategy, unlike the other error commands, which use OneExecutionStateStrategy.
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
        // With SkipStrategy nothing is queued, so an error message sent while no view is attached
        // is lost rather than shown later.
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) return;
        for (BonusesView mvpView : mViews) {
            mvpView.showErrorMessage(message);
        }

        mViewCommands.afterApply(command);
    }

    /**
     * The navigation commands also use OneExecutionStateStrategy, each tagged with its method
     * name.
     */
    public class NavigateToWithdrawScreenCommand extends ViewCommand<BonusesView> {
        NavigateToWithdrawScreenCommand() {
            super("navigateToWithdrawScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(BonusesView mvpView) {
            mvpView.navigateToWithdrawScreen();
        }
    }

    @Override
    public void navigateToWithdrawScreen() {
        NavigateToWithdrawScreenCommand command = new NavigateToWithdrawScreenCommand();
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) return;
        for (BonusesView mvpView : mViews) {
            mvpView.navigateToWithdrawScreen();
        }

        mViewCommands.afterApply(command);
    }

    /**
     * showOffer is stored so that apply passes the same flag; the controller opens the offer
     * screen only when it is true.
     */
    public class OpenOfferActivityCommand extends ViewCommand<BonusesView> {
        public final boolean showOffer;

        OpenOfferActivityCommand(boolean showOffer) {
            super("openOfferActivity", OneExecutionStateStrategy.class);
            this.showOffer = showOffer;
        }

        @Override
        public void apply(BonusesView mvpView) {
            mvpView.openOfferActivity(showOffer);
        }
    }

    @Override
    public void openOfferActivity(boolean showOffer) {
        OpenOfferActivityCommand command = new OpenOfferActivityCommand(showOffer);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) return;
        for (BonusesView mvpView : mViews) {
            mvpView.openOfferActivity(showOffer);
        }

        mViewCommands.afterApply(command);
    }

    /**
     * status is stored for replay; the controller passes it into the login intent it starts.
     */
    public class NavigateByWithdrawStatusCommand extends ViewCommand<BonusesView> {
        public final int status;

        NavigateByWithdrawStatusCommand(int status) {
            super("navigateByWithdrawStatus", OneExecutionStateStrategy.class);
            this.status = status;
        }

        @Override
        public void apply(BonusesView mvpView) {
            mvpView.navigateByWithdrawStatus(status);
        }
    }

    @Override
    public void navigateByWithdrawStatus(int status) {
        NavigateByWithdrawStatusCommand command = new NavigateByWithdrawStatusCommand(status);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) return;
        for (BonusesView mvpView : mViews) {
            mvpView.navigateByWithdrawStatus(status);
        }

        mViewCommands.afterApply(command);
    }

}
