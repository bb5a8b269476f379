/*
 * Sits between BetsPresenter and its attached BetsView objects. Each BetsView method here wraps
 * its arguments in a command, lets that command's strategy record it, applies it to every attached
 * view and then lets the strategy react. The strategy and tag given to each command decide whether
 * it is replayed to a view that attaches later. Of the library strategies,
 * OneExecutionStateStrategy keeps a command only until it has been applied once, and SkipStrategy
 * never keeps it. The show and hide commands for the filter badge, the empty stub and the loading
 * indicator share one tag per pair.
 */
package com.evtetra.sportsbook.ui.main.bets.list;

import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;
import com.evtetra.sportsbook.models.Bet;
import com.evtetra.sportsbook.models.BetItem;
import com.evtetra.sportsbook.util.strategy.AddToEndSingleByTagStrategy;
import com.evtetra.sportsbook.util.strategy.OneExecutionByTagStrategy;

import java.util.List;

/**
 * MvpViewState supplies mViews, the attached views, and mViewCommands, the queue that the
 * strategies edit.
 */
public class BetsView$$State extends com.arellomobile.mvp.viewstate.MvpViewState<BetsView> implements BetsView {
    /**
     * Shares the tag BetsFilterBadge with ShowBetsFilterBadgeCommand, but uses
     * OneExecutionByTagStrategy where the show uses AddToEndSingleByTagStrategy.
     */
    public class HideBetsFilterBadgeCommand extends com.arellomobile.mvp.viewstate.ViewCommand<BetsView> {
        HideBetsFilterBadgeCommand() {
            super("BetsFilterBadge", OneExecutionByTagStrategy.class);
        }

        @Override
        public void apply(BetsView mvpView) {
            mvpView.hideBetsFilterBadge();
        }
    }

    /**
     * Paired with ShowEmptyStubCommand through the tag MvpEmptyView, with the same split of
     * strategies as the badge commands.
     */
    public class HideEmptyStubCommand extends com.arellomobile.mvp.viewstate.ViewCommand<BetsView> {
        HideEmptyStubCommand() {
            super("MvpEmptyView", OneExecutionByTagStrategy.class);
        }

        @Override
        public void apply(BetsView mvpView) {
            mvpView.hideEmptyStub();
        }
    }

    /**
     * Shares the tag LoadingWithRequestIdView with ShowLoadingIndicatorCommand; the request id is
     * stored in the command and handed to the view, so a replayed hide carries the same id as the
     * call that created it.
     */
    public class HideLoadingIndicatorCommand extends com.arellomobile.mvp.viewstate.ViewCommand<BetsView> {
        public final long requestId;

        HideLoadingIndicatorCommand(long requestId) {
            super("LoadingWithRequestIdView", OneExecutionByTagStrategy.class);
            this.requestId = requestId;
        }

        @Override
        public void apply(BetsView mvpView) {
            mvpView.hideLoadingIndicator(this.requestId);
        }
    }

    /**
     * Uses the library strategy class OneExecutionStateStrategy, not one of the by-tag strategies, so it is not paired
     * with any show command.
     */
    public class HideSwipeToRefreshIndicatorCommand extends com.arellomobile.mvp.viewstate.ViewCommand<BetsView> {
        /**
         * The tag is the method name, so no other command here shares it.
         */
        HideSwipeToRefreshIndicatorCommand() {
            super("hideSwipeToRefreshIndicator", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(BetsView mvpView) {
            mvpView.hideSwipeToRefreshIndicator();
        }
    }

    /**
     * Holds the four filter values so that, if no view is attached when it is issued,
     * OneExecutionStateStrategy can replay it with the same values on the next attach, after which
     * it is dropped.
     */
    public class OpenFilterScreenCommand extends com.arellomobile.mvp.viewstate.ViewCommand<BetsView> {
        public final long fromDate;
        public final int betType;
        public final int outcome;
        public final long toDate;

        OpenFilterScreenCommand(long fromDate, long toDate, int betType, int outcome) {
            super("openFilterScreen", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
            this.fromDate = fromDate;
            this.toDate = toDate;
            this.betType = betType;
            this.outcome = outcome;
        }

        @Override
        public void apply(BetsView mvpView) {
            mvpView.openFilterScreen(this.fromDate, this.toDate, this.betType, this.outcome);
        }
    }

    /**
     * Keeps the Bet reference itself, so any change to that Bet before a replay is what the view
     * sees.
     */
    public class ShowBetInfoCommand extends com.arellomobile.mvp.viewstate.ViewCommand<BetsView> {
        public final Bet bet;
        public final int isCashOut;

        ShowBetInfoCommand(Bet bet, int isCashOut) {
            super("showBetInfo", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
            this.bet = bet;
            this.isCashOut = isCashOut;
        }

        @Override
        public void apply(BetsView mvpView) {
            mvpView.showBetInfo(this.bet, this.isCashOut);
        }
    }

    /**
     * The three values reach the view exactly as passed; isEmpty is not derived from bets here.
     */
    public class ShowBetsCommand extends com.arellomobile.mvp.viewstate.ViewCommand<BetsView> {
        public final List<Bet> bets;
        public final boolean isEmpty;
        public final int totalCount;

        ShowBetsCommand(List<Bet> bets, int totalCount, boolean isEmpty) {
            super("showBets", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
            this.bets = bets;
            this.totalCount = totalCount;
            this.isEmpty = isEmpty;
        }

        @Override
        public void apply(BetsView mvpView) {
            mvpView.showBets(this.bets, this.totalCount, this.isEmpty);
        }
    }

    public class ShowBetsFilterBadgeCommand extends com.arellomobile.mvp.viewstate.ViewCommand<BetsView> {
        ShowBetsFilterBadgeCommand() {
            super("BetsFilterBadge", AddToEndSingleByTagStrategy.class);
        }

        @Override
        public void apply(BetsView mvpView) {
            mvpView.showBetsFilterBadge();
        }
    }

    /**
     * Keeps the bet so that a replay after a later attach shows cash-out info for the same object.
     */
    public class ShowCashOutInfoCommand extends com.arellomobile.mvp.viewstate.ViewCommand<BetsView> {
        public final Bet bet;

        ShowCashOutInfoCommand(Bet bet) {
            super("showCashOutInfo", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
            this.bet = bet;
        }

        @Override
        public void apply(BetsView mvpView) {
            mvpView.showCashOutInfo(this.bet);
        }
    }

    /**
     * Takes a BetItem rather than a Bet, so any list item type can be passed; CashOutClickListener
     * passes the holder's bet.
     */
    public class CheckCashOutBetCommand extends com.arellomobile.mvp.viewstate.ViewCommand<BetsView> {
        public final BetItem betItem;

        CheckCashOutBetCommand(BetItem betItem) {
            super("checkCashOutBet", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
            this.betItem = betItem;
        }

        @Override
        public void apply(BetsView mvpView) {
            mvpView.checkCashOutBet(this.betItem);
        }
    }

    public class ShowEmptyStubCommand extends com.arellomobile.mvp.viewstate.ViewCommand<BetsView> {
        ShowEmptyStubCommand() {
            super("MvpEmptyView", AddToEndSingleByTagStrategy.class);
        }

        @Override
        public void apply(BetsView mvpView) {
            mvpView.showEmptyStub();
        }
    }

    /**
     * Uses strategy SkipStrategy from the library, which differs from the strategy used by the other error
     * commands.
     */
    public class ShowErrorMessageCommand extends com.arellomobile.mvp.viewstate.ViewCommand<BetsView> {
        public final String message;

        ShowErrorMessageCommand(String message) {
            super("showErrorMessage", SkipStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(BetsView mvpView) {
            mvpView.showErrorMessage(this.message);
        }
    }

    /**
     * The request id is kept so that a view attaching later receives the same id the show was
     * issued with.
     */
    public class ShowLoadingIndicatorCommand extends com.arellomobile.mvp.viewstate.ViewCommand<BetsView> {
        public final long requestId;

        ShowLoadingIndicatorCommand(long requestId) {
            super("LoadingWithRequestIdView", AddToEndSingleByTagStrategy.class);
            this.requestId = requestId;
        }

        @Override
        public void apply(BetsView mvpView) {
            mvpView.showLoadingIndicator(this.requestId);
        }
    }

    /**
     * Carries no arguments; with OneExecutionStateStrategy, a network error raised while no view
     * is attached is shown once on the next attach.
     */
    public class ShowNetworkErrorCommand extends com.arellomobile.mvp.viewstate.ViewCommand<BetsView> {
        ShowNetworkErrorCommand() {
            super("showNetworkError", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(BetsView mvpView) {
            mvpView.showNetworkError();
        }
    }

    public class ShowUnexpectedErrorCommand extends com.arellomobile.mvp.viewstate.ViewCommand<BetsView> {
        ShowUnexpectedErrorCommand() {
            super("showUnexpectedError", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(BetsView mvpView) {
            mvpView.showUnexpectedError();
        }
    }

    /**
     * Carries no data; like the other OneExecutionStateStrategy commands, it is replayed once to a
     * view that attaches after it was issued and then removed.
     */
    public class ShowSuccessCashoutCommand extends com.arellomobile.mvp.viewstate.ViewCommand<BetsView> {
        ShowSuccessCashoutCommand() {
            super("showSuccessCashout", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(BetsView mvpView) {
            mvpView.showSuccessCashout();
        }
    }

    @Override
    public void showBets(List<Bet> bets, int totalCount, boolean isEmpty) {
        ShowBetsCommand command = new ShowBetsCommand(bets, totalCount, isEmpty);
        // beforeApply comes first so the strategy records the command even when no view is
        // attached; that stored command is what a later attach replays.
        this.mViewCommands.beforeApply(command);
        // afterApply runs only when at least one view received the call; for
        // OneExecutionStateStrategy this is what removes the command again, so with no views it
        // stays queued.
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (BetsView v : this.mViews) {
                v.showBets(bets, totalCount, isEmpty);
            }
            this.mViewCommands.afterApply(command);
        }
    }

    @Override
    public void openFilterScreen(long fromDate, long toDate, int betType, int outcome) {
        OpenFilterScreenCommand command = new OpenFilterScreenCommand(fromDate, toDate, betType, outcome);
        this.mViewCommands.beforeApply(command);
        // mViews can be null as well as empty; both cases skip the views and leave the command
        // stored for the next attach.
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (BetsView v : this.mViews) {
                v.openFilterScreen(fromDate, toDate, betType, outcome);
            }
            this.mViewCommands.afterApply(command);
        }
    }

    @Override
    public void hideSwipeToRefreshIndicator() {
        HideSwipeToRefreshIndicatorCommand command = new HideSwipeToRefreshIndicatorCommand();
        // With no attached view, the hide stays queued and runs on the next attach.
        this.mViewCommands.beforeApply(command);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (BetsView v : this.mViews) {
                v.hideSwipeToRefreshIndicator();
            }
            this.mViewCommands.afterApply(command);
        }
    }

    @Override
    public void showCashOutInfo(Bet bet) {
        ShowCashOutInfoCommand command = new ShowCashOutInfoCommand(bet);
        this.mViewCommands.beforeApply(command);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (BetsView v : this.mViews) {
                v.showCashOutInfo(bet);
            }
            this.mViewCommands.afterApply(command);
        }
    }

    @Override
    public void checkCashOutBet(BetItem betItem) {
        CheckCashOutBetCommand command = new CheckCashOutBetCommand(betItem);
        // Recording happens before the loop, so if a view throws while handling the item, the
        // command is already queued and afterApply has not run.
        this.mViewCommands.beforeApply(command);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (BetsView v : this.mViews) {
                v.checkCashOutBet(betItem);
            }
            this.mViewCommands.afterApply(command);
        }
    }

    @Override
    public void showBetInfo(Bet bet, int isCashOut) {
        ShowBetInfoCommand command = new ShowBetInfoCommand(bet, isCashOut);
        this.mViewCommands.beforeApply(command);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (BetsView v : this.mViews) {
                v.showBetInfo(bet, isCashOut);
            }
            this.mViewCommands.afterApply(command);
        }
    }

    @Override
    public void showBetsFilterBadge() {
        ShowBetsFilterBadgeCommand command = new ShowBetsFilterBadgeCommand();
        // Each call records a new ShowBetsFilterBadgeCommand; the by-tag strategy decides what
        // happens to any earlier command with the same tag.
        this.mViewCommands.beforeApply(command);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (BetsView v : this.mViews) {
                v.showBetsFilterBadge();
            }
            this.mViewCommands.afterApply(command);
        }
    }

    @Override
    public void hideBetsFilterBadge() {
        HideBetsFilterBadgeCommand command = new HideBetsFilterBadgeCommand();
        this.mViewCommands.beforeApply(command);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (BetsView v : this.mViews) {
                v.hideBetsFilterBadge();
            }
            this.mViewCommands.afterApply(command);
        }
    }

    @Override
    public void showSuccessCashout() {
        ShowSuccessCashoutCommand command = new ShowSuccessCashoutCommand();
        this.mViewCommands.beforeApply(command);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (BetsView v : this.mViews) {
                v.showSuccessCashout();
            }
            this.mViewCommands.afterApply(command);
        }
    }

    @Override
    public void showEmptyStub() {
        ShowEmptyStubCommand command = new ShowEmptyStubCommand();
        // ShowEmptyStubCommand's AddToEndSingleByTagStrategy, not this method, decides how it
        // stands against an earlier hide in the queue.
        this.mViewCommands.beforeApply(command);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (BetsView v : this.mViews) {
                v.showEmptyStub();
            }
            this.mViewCommands.afterApply(command);
        }
    }

    @Override
    public void hideEmptyStub() {
        HideEmptyStubCommand command = new HideEmptyStubCommand();
        // Recorded under tag MvpEmptyView with OneExecutionByTagStrategy even when no view is
        // attached to receive it.
        this.mViewCommands.beforeApply(command);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (BetsView v : this.mViews) {
                v.hideEmptyStub();
            }
            this.mViewCommands.afterApply(command);
        }
    }

    @Override
    public void showLoadingIndicator(long requestId) {
        ShowLoadingIndicatorCommand command = new ShowLoadingIndicatorCommand(requestId);
        this.mViewCommands.beforeApply(command);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (BetsView v : this.mViews) {
                v.showLoadingIndicator(requestId);
            }
            this.mViewCommands.afterApply(command);
        }
    }

    @Override
    public void hideLoadingIndicator(long requestId) {
        HideLoadingIndicatorCommand command = new HideLoadingIndicatorCommand(requestId);
        // The id given here goes both to the attached views and into the stored command.
        this.mViewCommands.beforeApply(command);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (BetsView v : this.mViews) {
                v.hideLoadingIndicator(requestId);
            }
            this.mViewCommands.afterApply(command);
        }
    }

    @Override
    public void showNetworkError() {
        ShowNetworkErrorCommand command = new ShowNetworkErrorCommand();
        this.mViewCommands.beforeApply(command);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (BetsView v : this.mViews) {
                v.showNetworkError();
            }
            this.mViewCommands.afterApply(command);
        }
    }

    @Override
    public void showUnexpectedError() {
        ShowUnexpectedErrorCommand command = new ShowUnexpectedErrorCommand();
        // Like showNetworkError it takes no arguments, so every recorded command of this type is
        // identical.
        this.mViewCommands.beforeApply(command);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (BetsView v : this.mViews) {
                v.showUnexpectedError();
            }
            this.mViewCommands.afterApply(command);
        }
    }

    @Override
    public void showErrorMessage(String message) {
        ShowErrorMessageCommand command = new ShowErrorMessageCommand(message);
        // SkipStrategy stores nothing, so when no view is attached this message is lost and
        // afterApply is not reached either.
        this.mViewCommands.beforeApply(command);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (BetsView v : this.mViews) {
                v.showErrorMessage(message);
            }
            this.mViewCommands.afterApply(command);
        }
    }
}
