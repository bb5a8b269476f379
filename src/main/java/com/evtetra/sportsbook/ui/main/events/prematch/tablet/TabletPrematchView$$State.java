/*
 * Moxy view state for the tablet prematch screen. Each view method wraps its arguments in a
 * ViewCommand and lets the command queue record it under that command's strategy. It then forwards
 * the call to every attached view and reports the execution back to the queue. Commands that their
 * strategy keeps are replayed from the queue to views that attach later, so the presenter can call
 * the view state whether or not a view is present.
 */
package com.evtetra.sportsbook.ui.main.events.prematch.tablet;

import com.arellomobile.mvp.viewstate.ViewCommand;
import com.evtetra.sportsbook.models.SportEventItem;
import com.evtetra.sportsbook.util.strategy.AddToEndSingleByTagStrategy;
import com.evtetra.sportsbook.util.strategy.OneExecutionByTagStrategy;

import java.util.List;

public class TabletPrematchView$$State extends com.arellomobile.mvp.viewstate.MvpViewState<TabletPrematchView>
        implements TabletPrematchView {
    /**
     * Every method here follows the same order. beforeApply runs first, so the queue is updated
     * even when no view is attached. The direct view calls follow, and afterApply runs only when
     * at least one view received the call. When mViews is null or empty, only beforeApply runs,
     * and the command waits in the queue if its strategy kept it.
     */
    @Override
    public void fetch(List<SportEventItem> events) {
        FetchCommand command = new FetchCommand(events);
        this.mViewCommands.beforeApply(command);

        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (TabletPrematchView view : this.mViews) {
                view.fetch(events);
            }
            mViewCommands.afterApply(command);
        }
    }

    @Override
    public void updateVideoFilterState(int state) {
        UpdateVideoFilterStateCommand command = new UpdateVideoFilterStateCommand(state);
        this.mViewCommands.beforeApply(command);

        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (TabletPrematchView view : this.mViews) {
                view.updateVideoFilterState(state);
            }
            mViewCommands.afterApply(command);
        }
    }

    @Override
    public void showEmptyFilteredEventsStub() {
        ShowEmptyFilteredEventsStubCommand command = new ShowEmptyFilteredEventsStubCommand();
        this.mViewCommands.beforeApply(command);

        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (TabletPrematchView view : this.mViews) {
                view.showEmptyFilteredEventsStub();
            }
            mViewCommands.afterApply(command);
        }
    }

    @Override
    public void hideEmptyFilteredEventsStub() {
        HideEmptyFilteredEventsStubCommand command = new HideEmptyFilteredEventsStubCommand();
        this.mViewCommands.beforeApply(command);

        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (TabletPrematchView view : this.mViews) {
                view.hideEmptyFilteredEventsStub();
            }
            mViewCommands.afterApply(command);
        }
    }

    @Override
    public void showNetworkError() {
        ShowNetworkErrorCommand command = new ShowNetworkErrorCommand();
        this.mViewCommands.beforeApply(command);

        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (TabletPrematchView view : this.mViews) {
                view.showNetworkError();
            }
            mViewCommands.afterApply(command);
        }
    }

    @Override
    public void showUnexpectedError() {
        ShowUnexpectedErrorCommand command = new ShowUnexpectedErrorCommand();
        this.mViewCommands.beforeApply(command);

        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (TabletPrematchView view : this.mViews) {
                view.showUnexpectedError();
            }
            mViewCommands.afterApply(command);
        }
    }

    @Override
    public void showErrorMessage(String errorMessage) {
        ShowErrorMessageCommand command = new ShowErrorMessageCommand(errorMessage);
        this.mViewCommands.beforeApply(command);

        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (TabletPrematchView view : this.mViews) {
                view.showErrorMessage(errorMessage);
            }
            mViewCommands.afterApply(command);
        }
    }

    @Override
    public void showLoadingIndicator(long tag) {
        ShowLoadingIndicatorCommand command = new ShowLoadingIndicatorCommand(tag);
        this.mViewCommands.beforeApply(command);

        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (TabletPrematchView view : this.mViews) {
                view.showLoadingIndicator(tag);
            }
            mViewCommands.afterApply(command);
        }
    }

    @Override
    public void hideLoadingIndicator(long tag) {
        HideLoadingIndicatorCommand command = new HideLoadingIndicatorCommand(tag);
        this.mViewCommands.beforeApply(command);

        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (TabletPrematchView view : this.mViews) {
                view.hideLoadingIndicator(tag);
            }
            mViewCommands.afterApply(command);
        }
    }

    /**
     * Holds the event list by reference, so a replay hands the view the same list object that was
     * given to fetch. Under OneExecutionStateStrategy, Moxy keeps the command only until it has
     * been applied once, then drops it.
     */
    public class FetchCommand extends ViewCommand<TabletPrematchView> {
        public final List<SportEventItem> events;

        FetchCommand(List<SportEventItem> events) {
            super("fetch", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
            this.events = events;
        }

        @Override
        public void apply(TabletPrematchView mvpView) {
            mvpView.fetch(events);
        }
    }

    /**
     * Uses the same one-time strategy as FetchCommand, so a network error raised while no view is
     * attached is shown once on the next attach.
     */
    public class ShowNetworkErrorCommand extends ViewCommand<TabletPrematchView> {
        ShowNetworkErrorCommand() {
            super("showNetworkError", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(TabletPrematchView mvpView) {
            mvpView.showNetworkError();
        }
    }

    public class ShowUnexpectedErrorCommand extends ViewCommand<TabletPrematchView> {
        ShowUnexpectedErrorCommand() {
            super("showUnexpectedError", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(TabletPrematchView mvpView) {
            mvpView.showUnexpectedError();
        }
    }

    /**
     * SkipStrategy never stores the command, so a message sent while no view is attached is not
     * replayed, and a view attaching later never sees it.
     */
    public class ShowErrorMessageCommand extends ViewCommand<TabletPrematchView> {
        public final String errorMessage;

        ShowErrorMessageCommand(String errorMessage) {
            // This command passes SkipStrategy, unlike the other untagged commands here, which
            // pass OneExecutionStateStrategy.
            super("showErrorMessage", com.arellomobile.mvp.viewstate.strategy.SkipStrategy.class);
            this.errorMessage = errorMessage;
        }

        @Override
        public void apply(TabletPrematchView mvpView) {
            mvpView.showErrorMessage(errorMessage);
        }
    }

    /**
     * The string passed to super is the command tag, which this command shares with
     * HideLoadingIndicatorCommand. The long field is a separate value carried to the view. The
     * show command uses AddToEndSingleByTagStrategy and the hide command uses
     * OneExecutionByTagStrategy, both keyed on the shared string.
     */
    public class ShowLoadingIndicatorCommand extends ViewCommand<TabletPrematchView> {
        public final long tag;

        ShowLoadingIndicatorCommand(long tag) {
            super("LoadingWithRequestIdView", AddToEndSingleByTagStrategy.class);
            this.tag = tag;
        }

        @Override
        public void apply(TabletPrematchView mvpView) {
            mvpView.showLoadingIndicator(tag);
        }
    }

    /**
     * Carries the same command tag as the show command but a different strategy class, so what
     * happens to a queued show is decided by OneExecutionByTagStrategy.
     */
    public class HideLoadingIndicatorCommand extends ViewCommand<TabletPrematchView> {
        public final long tag;

        HideLoadingIndicatorCommand(long tag) {
            super("LoadingWithRequestIdView", OneExecutionByTagStrategy.class);
            this.tag = tag;
        }

        @Override
        public void apply(TabletPrematchView mvpView) {
            mvpView.hideLoadingIndicator(tag);
        }
    }

    /**
     * One-time strategy: a period index sent while no view is attached is applied once on the next
     * attach, then dropped.
     */
    public class UpdateVideoFilterStateCommand extends ViewCommand<TabletPrematchView> {
        public final int state;

        UpdateVideoFilterStateCommand(int state) {
            super("updateVideoFilterState", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
            this.state = state;
        }

        @Override
        public void apply(TabletPrematchView mvpView) {
            mvpView.updateVideoFilterState(state);
        }
    }

    /**
     * The show and hide stub commands share the SportEventFilterView tag. Like the loading pair,
     * they use AddToEndSingleByTagStrategy for show and OneExecutionByTagStrategy for hide.
     * FetchSuccessConsumer sends one of the two right after each fetch.
     */
    public class ShowEmptyFilteredEventsStubCommand extends ViewCommand<TabletPrematchView> {
        ShowEmptyFilteredEventsStubCommand() {
            super("SportEventFilterView", AddToEndSingleByTagStrategy.class);
        }

        @Override
        public void apply(TabletPrematchView mvpView) {
            mvpView.showEmptyFilteredEventsStub();
        }
    }

    public class HideEmptyFilteredEventsStubCommand extends ViewCommand<TabletPrematchView> {
        HideEmptyFilteredEventsStubCommand() {
            super("SportEventFilterView", OneExecutionByTagStrategy.class);
        }

        @Override
        public void apply(TabletPrematchView mvpView) {
            mvpView.hideEmptyFilteredEventsStub();
        }
    }
}
