/*
 * Stands between the presenter and SingleLeagueTabletView so that calls can be kept in a command
 * queue and replayed to views that attach later. Each interface method wraps its arguments in a
 * command, gives it to mViewCommands.beforeApply, calls the same method on every attached view and
 * then hands the command to afterApply. Each command's strategy decides whether it is kept,
 * replaced or dropped. The loading commands share one tag and the empty stub commands share
 * another, each tag pairing a show strategy with a hide strategy from the app's own strategy
 * classes.
 */
package com.evtetra.sportsbook.ui.main.events.prematch.tablet.hierarchy.league.single;

import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.bluelinelabs.conductor.RouterTransaction;
import com.evtetra.sportsbook.models.SportEventItem;
import com.evtetra.sportsbook.util.strategy.AddToEndSingleByTagStrategy;
import com.evtetra.sportsbook.util.strategy.OneExecutionByTagStrategy;

import java.util.List;

public class SingleLeagueTabletView$$State extends MvpViewState<SingleLeagueTabletView>
        implements SingleLeagueTabletView {

    @Override
    public void openEventScreen(RouterTransaction tx) {
        // The command is built and passed to mViewCommands before anything checks for attached views.
        OpenEventScreenCommand command = new OpenEventScreenCommand(tx);
        mViewCommands.beforeApply(command);

        // With no views in mViews, the method returns here, so the closing call on mViewCommands is skipped.
        if (mViews == null || mViews.isEmpty())
            return;

        // Every view in mViews receives the call directly, then the command is passed to mViewCommands.afterApply.
        for (SingleLeagueTabletView view : mViews)
            view.openEventScreen(tx);

        mViewCommands.afterApply(command);
    }

    @Override
    public void showData(List<SportEventItem> data) {
        // The command holds the caller's list by reference, not a copy.
        ShowDataCommand command = new ShowDataCommand(data);
        mViewCommands.beforeApply(command);

        // The same early return as openEventScreen applies here and in each method below.
        if (mViews == null || mViews.isEmpty())
            return;

        for (SingleLeagueTabletView view : mViews)
            view.showData(data);

        mViewCommands.afterApply(command);
    }

    @Override
    public void setNextBtnEnabled(boolean enabled) {
        // The flag is kept in the command and is also passed unchanged to each attached view.
        SetNextBtnEnabledCommand command = new SetNextBtnEnabledCommand(enabled);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty())
            return;

        for (SingleLeagueTabletView view : mViews)
            view.setNextBtnEnabled(enabled);

        mViewCommands.afterApply(command);
    }

    @Override
    public void showLoadingIndicator(long requestId) {
        // The request id travels with the command, so each view can tell which request the
        // indicator belongs to.
        ShowLoadingIndicatorCommand command = new ShowLoadingIndicatorCommand(requestId);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty())
            return;

        for (SingleLeagueTabletView view : mViews)
            view.showLoadingIndicator(requestId);

        mViewCommands.afterApply(command);
    }

    @Override
    public void hideLoadingIndicator(long requestId) {
        // The hide command carries the same request id as its show, under the same tag.
        HideLoadingIndicatorCommand command = new HideLoadingIndicatorCommand(requestId);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty())
            return;

        for (SingleLeagueTabletView view : mViews)
            view.hideLoadingIndicator(requestId);

        mViewCommands.afterApply(command);
    }

    @Override
    public void showNetworkError() {
        // The network error has no arguments; under SkipStrategy a view attached later does not
        // see it.
        ShowNetworkErrorCommand command = new ShowNetworkErrorCommand();
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty())
            return;

        for (SingleLeagueTabletView view : mViews)
            view.showNetworkError();

        mViewCommands.afterApply(command);
    }

    @Override
    public void showUnexpectedError() {
        // Like the network error, this has no arguments and is not kept for later views.
        ShowUnexpectedErrorCommand command = new ShowUnexpectedErrorCommand();
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty())
            return;

        for (SingleLeagueTabletView view : mViews)
            view.showUnexpectedError();

        mViewCommands.afterApply(command);
    }

    @Override
    public void showErrorMessage(String message) {
        // The message string is stored in the command and passed as given to each view.
        ShowErrorMessageCommand command = new ShowErrorMessageCommand(message);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty())
            return;

        for (SingleLeagueTabletView view : mViews)
            view.showErrorMessage(message);

        mViewCommands.afterApply(command);
    }

    @Override
    public void onBack() {
        // The controller's onBack runs only for views attached at the moment; with no views the
        // back press is lost.
        OnBackCommand command = new OnBackCommand();
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty())
            return;

        for (SingleLeagueTabletView view : mViews)
            view.onBack();

        mViewCommands.afterApply(command);
    }

    @Override
    public void updateVideoFilterState(int state) {
        // Unlike most commands here, this one uses strategy class OneExecutionStateStrategy.
        UpdateVideoFilterStateCommand command = new UpdateVideoFilterStateCommand(state);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty())
            return;

        for (SingleLeagueTabletView view : mViews)
            view.updateVideoFilterState(state);

        mViewCommands.afterApply(command);
    }

    @Override
    public void showEmptyFilteredEventsStub() {
        // The empty stub show and hide share the SportEventFilterView tag.
        ShowEmptyFilteredEventsStubCommand command = new ShowEmptyFilteredEventsStubCommand();
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty())
            return;

        for (SingleLeagueTabletView view : mViews)
            view.showEmptyFilteredEventsStub();

        mViewCommands.afterApply(command);
    }

    @Override
    public void hideEmptyFilteredEventsStub() {
        HideEmptyFilteredEventsStubCommand command = new HideEmptyFilteredEventsStubCommand();
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty())
            return;

        for (SingleLeagueTabletView view : mViews)
            view.hideEmptyFilteredEventsStub();

        mViewCommands.afterApply(command);
    }

    /**
     * Keeps the transaction to apply; with SkipStrategy the command is not stored for views
     * attached later.
     */
    public class OpenEventScreenCommand extends com.arellomobile.mvp.viewstate.ViewCommand<SingleLeagueTabletView> {

        public final RouterTransaction transaction;

        OpenEventScreenCommand(RouterTransaction tx) {
            super("openEventScreen", com.arellomobile.mvp.viewstate.strategy.SkipStrategy.class);
            transaction = tx;
        }

        @Override
        public void apply(SingleLeagueTabletView mvpView) {
            mvpView.openEventScreen(transaction);
        }
    }

    /**
     * Holds the row list given to showData and passes it to the view when applied.
     */
    public class ShowDataCommand extends com.arellomobile.mvp.viewstate.ViewCommand<SingleLeagueTabletView> {

        public final List<SportEventItem> items;

        ShowDataCommand(List<SportEventItem> sportEventItem) {
            super("showData", com.arellomobile.mvp.viewstate.strategy.SkipStrategy.class);
            this.items = sportEventItem;
        }

        @Override
        public void apply(SingleLeagueTabletView mvpView) {
            mvpView.showData(items);
        }
    }

    /**
     * Holds the flag for the next button and sets it on the view when applied.
     */
    public class SetNextBtnEnabledCommand extends com.arellomobile.mvp.viewstate.ViewCommand<SingleLeagueTabletView> {

        public final boolean enabled;

        SetNextBtnEnabledCommand(boolean enabled) {
            super("setNextBtnEnabled", com.arellomobile.mvp.viewstate.strategy.SkipStrategy.class);
            this.enabled = enabled;
        }

        @Override
        public void apply(SingleLeagueTabletView mvpView) {
            mvpView.setNextBtnEnabled(enabled);
        }
    }

    /**
     * Shares the LoadingWithRequestIdView tag with HideLoadingIndicatorCommand; how the queue
     * treats it is up to AddToEndSingleByTagStrategy.
     */
    public class ShowLoadingIndicatorCommand extends com.arellomobile.mvp.viewstate.ViewCommand<SingleLeagueTabletView> {

        public final long requestId;

        ShowLoadingIndicatorCommand(long requestId) {
            super("LoadingWithRequestIdView", AddToEndSingleByTagStrategy.class);
            this.requestId = requestId;
        }

        @Override
        public void apply(SingleLeagueTabletView mvpView) {
            mvpView.showLoadingIndicator(requestId);
        }
    }

    /**
     * Uses the same tag as the show command, under OneExecutionByTagStrategy.
     */
    public class HideLoadingIndicatorCommand extends com.arellomobile.mvp.viewstate.ViewCommand<SingleLeagueTabletView> {

        public final long requestId;

        HideLoadingIndicatorCommand(long requestId) {
            super("LoadingWithRequestIdView", OneExecutionByTagStrategy.class);
            this.requestId = requestId;
        }

        @Override
        public void apply(SingleLeagueTabletView mvpView) {
            mvpView.hideLoadingIndicator(requestId);
        }
    }

    /**
     * Carries no data; apply only calls showNetworkError on the view.
     */
    public class ShowNetworkErrorCommand extends com.arellomobile.mvp.viewstate.ViewCommand<SingleLeagueTabletView> {

        ShowNetworkErrorCommand() {
            super("showNetworkError", com.arellomobile.mvp.viewstate.strategy.SkipStrategy.class);
        }

        @Override
        public void apply(SingleLeagueTabletView mvpView) {
            mvpView.showNetworkError();
        }
    }

    public class ShowUnexpectedErrorCommand extends com.arellomobile.mvp.viewstate.ViewCommand<SingleLeagueTabletView> {

        ShowUnexpectedErrorCommand() {
            super("showUnexpectedError", com.arellomobile.mvp.viewstate.strategy.SkipStrategy.class);
        }

        @Override
        public void apply(SingleLeagueTabletView mvpView) {
            mvpView.showUnexpectedError();
        }
    }

    /**
     * Keeps the message so apply can pass the same text to the view.
     */
    public class ShowErrorMessageCommand extends com.arellomobile.mvp.viewstate.ViewCommand<SingleLeagueTabletView> {

        public final String message;

        ShowErrorMessageCommand(String message) {
            super("showErrorMessage", com.arellomobile.mvp.viewstate.strategy.SkipStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(SingleLeagueTabletView mvpView) {
            mvpView.showErrorMessage(message);
        }
    }

    public class OnBackCommand extends com.arellomobile.mvp.viewstate.ViewCommand<SingleLeagueTabletView> {

        OnBackCommand() {
            super("onBack", com.arellomobile.mvp.viewstate.strategy.SkipStrategy.class);
        }

        @Override
        public void apply(SingleLeagueTabletView mvpView) {
            mvpView.onBack();
        }
    }

    /**
     * OneExecutionStateStrategy adds the command to the queue and removes it once it has been
     * applied, so a filter state set while no view is attached reaches the next view one time.
     */
    public class UpdateVideoFilterStateCommand extends com.arellomobile.mvp.viewstate.ViewCommand<SingleLeagueTabletView> {

        public final int filterState;

        UpdateVideoFilterStateCommand(int state) {
            super("updateVideoFilterState", OneExecutionStateStrategy.class);
            filterState = state;
        }

        @Override
        public void apply(SingleLeagueTabletView mvpView) {
            mvpView.updateVideoFilterState(filterState);
        }
    }

    /**
     * Shares the SportEventFilterView tag with HideEmptyFilteredEventsStubCommand, handled by
     * AddToEndSingleByTagStrategy.
     */
    public class ShowEmptyFilteredEventsStubCommand extends com.arellomobile.mvp.viewstate.ViewCommand<SingleLeagueTabletView> {

        ShowEmptyFilteredEventsStubCommand() {
            super("SportEventFilterView", AddToEndSingleByTagStrategy.class);
        }

        @Override
        public void apply(SingleLeagueTabletView mvpView) {
            mvpView.showEmptyFilteredEventsStub();
        }
    }

    /**
     * The hide side of the empty stub pair, under OneExecutionByTagStrategy with the same tag.
     */
    public class HideEmptyFilteredEventsStubCommand extends com.arellomobile.mvp.viewstate.ViewCommand<SingleLeagueTabletView> {

        HideEmptyFilteredEventsStubCommand() {
            super("SportEventFilterView", OneExecutionByTagStrategy.class);
        }

        @Override
        public void apply(SingleLeagueTabletView mvpView) {
            mvpView.hideEmptyFilteredEventsStub();
        }
    }
}
