/*
 * Records every LiveView call as a command object, so the MVP view-state library can forward it to
 * all attached views. Depending on each command's strategy, the library may also keep it for views
 * that attach later. Each wrapper creates its command, passes it to mViewCommands.beforeApply and
 * returns early when no view is attached. Otherwise it calls the same method on each view, then
 * calls afterApply. Commands carry a tag and a strategy class, and related show and hide commands
 * share a tag such as MvpEmptyView or LoadingWithRequestIdView.
 */
package com.evtetra.sportsbook.ui.main.events.live;

import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.bluelinelabs.conductor.RouterTransaction;
import com.evtetra.sportsbook.models.SportEventItem;
import com.evtetra.sportsbook.util.strategy.AddToEndSingleByTagStrategy;
import com.evtetra.sportsbook.util.strategy.OneExecutionByTagStrategy;

import java.util.List;

public class LiveView$$State extends com.arellomobile.mvp.viewstate.MvpViewState<LiveView> implements LiveView {
    @Override
    public void updateEvents(List<SportEventItem> items) {
        UpdateEventsCommand updateEventsCommand = new UpdateEventsCommand(items);
        // beforeApply runs before the view check, so the strategy sees the command even when no
        // view is attached.
        this.mViewCommands.beforeApply(updateEventsCommand);

        // With no views, nothing is forwarded and afterApply is skipped. A command that its
        // strategy kept is applied once a view attaches.
        if (this.mViews == null || this.mViews.isEmpty()) return;

        for (LiveView view : this.mViews) {
            view.updateEvents(items);
        }

        // afterApply lets the strategy update its queue only after every attached view has run the
        // command.
        this.mViewCommands.afterApply(updateEventsCommand);
    }

    /**
     * Passes a Conductor RouterTransaction to every attached view. OpenSportsDetailsScreenCommand
     * decides how long the command is kept.
     */
    @Override
    public void openSportsDetailsScreen(RouterTransaction transaction) {
        OpenSportsDetailsScreenCommand openSportsDetailsScreenCommand = new OpenSportsDetailsScreenCommand(transaction);
        this.mViewCommands.beforeApply(openSportsDetailsScreenCommand);

        if (this.mViews == null || this.mViews.isEmpty()) return;

        for (LiveView view : this.mViews) {
            view.openSportsDetailsScreen(transaction);
        }

        this.mViewCommands.afterApply(openSportsDetailsScreenCommand);
    }

    /**
     * Takes no arguments; the decision to collapse or expand is left to each view.
     */
    @Override
    public void collapseOrExpandAllSports() {
        CollapseOrExpandAllSportsCommand collapseOrExpandAllSportsCommand = new CollapseOrExpandAllSportsCommand();
        this.mViewCommands.beforeApply(collapseOrExpandAllSportsCommand);

        if (this.mViews == null || this.mViews.isEmpty()) return;

        for (LiveView view : this.mViews) {
            view.collapseOrExpandAllSports();
        }

        this.mViewCommands.afterApply(collapseOrExpandAllSportsCommand);
    }

    /**
     * Shows the empty stub. It is recorded under the MvpEmptyView tag shared with hideEmptyStub.
     */
    @Override
    public void showEmptyStub() {
        ShowEmptyStubCommand showEmptyStubCommand = new ShowEmptyStubCommand();
        this.mViewCommands.beforeApply(showEmptyStubCommand);

        if (this.mViews == null || this.mViews.isEmpty()) return;

        for (LiveView view : this.mViews) {
            view.showEmptyStub();
        }

        this.mViewCommands.afterApply(showEmptyStubCommand);
    }

    /**
     * Hides the empty stub through the same MvpEmptyView tag but a different strategy class.
     */
    @Override
    public void hideEmptyStub() {
        HideEmptyStubCommand hideEmptyStubCommand = new HideEmptyStubCommand();
        this.mViewCommands.beforeApply(hideEmptyStubCommand);

        if (this.mViews == null || this.mViews.isEmpty()) return;

        for (LiveView view : this.mViews) {
            view.hideEmptyStub();
        }

        this.mViewCommands.afterApply(hideEmptyStubCommand);
    }

    /**
     * The same long is stored in the command and passed unchanged to each attached view.
     */
    @Override
    public void showLoadingIndicator(long l) {
        ShowLoadingIndicatorCommand showLoadingIndicatorCommand = new ShowLoadingIndicatorCommand(l);
        this.mViewCommands.beforeApply(showLoadingIndicatorCommand);

        if (this.mViews == null || this.mViews.isEmpty()) return;

        for (LiveView view : this.mViews) {
            view.showLoadingIndicator(l);
        }

        this.mViewCommands.afterApply(showLoadingIndicatorCommand);
    }

    /**
     * Mirrors showLoadingIndicator under the shared LoadingWithRequestIdView tag, carrying the
     * same kind of request id.
     */
    @Override
    public void hideLoadingIndicator(long l) {
        HideLoadingIndicatorCommand hideLoadingIndicatorCommand = new HideLoadingIndicatorCommand(l);
        this.mViewCommands.beforeApply(hideLoadingIndicatorCommand);

        if (this.mViews == null || this.mViews.isEmpty()) return;

        for (LiveView view : this.mViews) {
            view.hideLoadingIndicator(l);
        }

        this.mViewCommands.afterApply(hideLoadingIndicatorCommand);
    }

    /**
     * Network error display uses OneExecutionStateStrategy, so it runs once rather than on every
     * reattach.
     */
    @Override
    public void showNetworkError() {
        ShowNetworkErrorCommand showNetworkErrorCommand = new ShowNetworkErrorCommand();
        this.mViewCommands.beforeApply(showNetworkErrorCommand);

        if (this.mViews == null || this.mViews.isEmpty()) return;

        for (LiveView view : this.mViews) {
            view.showNetworkError();
        }

        this.mViewCommands.afterApply(showNetworkErrorCommand);
    }

    /**
     * Uses the same one-time strategy as showNetworkError, under its own tag.
     */
    @Override
    public void showUnexpectedError() {
        ShowUnexpectedErrorCommand showUnexpectedErrorCommand = new ShowUnexpectedErrorCommand();
        this.mViewCommands.beforeApply(showUnexpectedErrorCommand);

        if (this.mViews == null || this.mViews.isEmpty()) return;

        for (LiveView view : this.mViews) {
            view.showUnexpectedError();
        }

        this.mViewCommands.afterApply(showUnexpectedErrorCommand);
    }

    /**
     * The message is forwarded as given. With SkipStrategy it is not replayed to views that attach
     * later.
     */
    @Override
    public void showErrorMessage(String s) {
        ShowErrorMessageCommand showErrorMessageCommand = new ShowErrorMessageCommand(s);
        this.mViewCommands.beforeApply(showErrorMessageCommand);

        if (this.mViews == null || this.mViews.isEmpty()) return;

        for (LiveView view : this.mViews) {
            view.showErrorMessage(s);
        }

        this.mViewCommands.afterApply(showErrorMessageCommand);
    }

    /**
     * Forwards the int state unchanged to each view and keeps it until it has been applied once.
     */
    @Override
    public void updateVideoFilterState(int i) {
        UpdateVideoFilterStateCommand updateVideoFilterStateCommand = new UpdateVideoFilterStateCommand(i);
        this.mViewCommands.beforeApply(updateVideoFilterStateCommand);

        if (this.mViews == null || this.mViews.isEmpty()) return;

        for (LiveView view : this.mViews) {
            view.updateVideoFilterState(i);
        }

        this.mViewCommands.afterApply(updateVideoFilterStateCommand);
    }

    /**
     * Recorded under the SportEventFilterView tag, which is shared with the matching hide command.
     */
    @Override
    public void showEmptyFilteredEventsStub() {
        ShowEmptyFilteredEventsStubCommand showEmptyFilteredEventsStubCommand = new ShowEmptyFilteredEventsStubCommand();
        this.mViewCommands.beforeApply(showEmptyFilteredEventsStubCommand);

        if (this.mViews == null || this.mViews.isEmpty()) return;

        for (LiveView view : this.mViews) {
            view.showEmptyFilteredEventsStub();
        }

        this.mViewCommands.afterApply(showEmptyFilteredEventsStubCommand);
    }

    /**
     * Hides the filtered-events stub under the same SportEventFilterView tag, using the
     * one-execution by-tag strategy.
     */
    @Override
    public void hideEmptyFilteredEventsStub() {
        HideEmptyFilteredEventsStubCommand hideEmptyFilteredEventsStubCommand = new HideEmptyFilteredEventsStubCommand();
        this.mViewCommands.beforeApply(hideEmptyFilteredEventsStubCommand);

        if (this.mViews == null || this.mViews.isEmpty()) return;

        for (LiveView view : this.mViews) {
            view.hideEmptyFilteredEventsStub();
        }

        this.mViewCommands.afterApply(hideEmptyFilteredEventsStubCommand);
    }

    /**
     * Holds the list so apply can hand it to a view. Under SkipStrategy the library does not queue
     * the command, so a view attaching later gets no list from it.
     */
    public class UpdateEventsCommand extends ViewCommand<LiveView> {
        public final List<SportEventItem> items;

        UpdateEventsCommand(List<SportEventItem> items) {
            // The command name is its tag; strategy SkipStrategy governs how repeated list updates are kept.
            super("updateEvents", SkipStrategy.class);
            this.items = items;
        }

        @Override
        public void apply(LiveView view) {
            view.updateEvents(this.items);
        }
    }

    /**
     * OneExecutionStateStrategy keeps the command until it has been applied once. A navigation
     * issued with no view attached therefore runs when a view attaches and is then dropped.
     */
    public class OpenSportsDetailsScreenCommand extends ViewCommand<LiveView> {
        public final RouterTransaction transaction;

        OpenSportsDetailsScreenCommand(RouterTransaction transaction) {
            // Navigation uses strategy OneExecutionStateStrategy, unlike the list update above.
            super("openSportsDetailsScreen", OneExecutionStateStrategy.class);
            this.transaction = transaction;
        }

        @Override
        public void apply(LiveView view) {
            view.openSportsDetailsScreen(this.transaction);
        }
    }

    /**
     * Also one-time, so a toggle that has been applied is not repeated on reattach.
     */
    public class CollapseOrExpandAllSportsCommand extends ViewCommand<LiveView> {
        CollapseOrExpandAllSportsCommand() {
            super("collapseOrExpandAllSports", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(LiveView view) {
            view.collapseOrExpandAllSports();
        }
    }

    /**
     * Shares the MvpEmptyView tag with HideEmptyStubCommand. AddToEndSingleByTagStrategy receives
     * that tag together with the command.
     */
    public class ShowEmptyStubCommand extends ViewCommand<LiveView> {
        ShowEmptyStubCommand() {
            super("MvpEmptyView", AddToEndSingleByTagStrategy.class);
        }

        @Override
        public void apply(LiveView view) {
            view.showEmptyStub();
        }
    }

    /**
     * Uses OneExecutionByTagStrategy under the same MvpEmptyView tag as the show command.
     */
    public class HideEmptyStubCommand extends ViewCommand<LiveView> {
        HideEmptyStubCommand() {
            super("MvpEmptyView", OneExecutionByTagStrategy.class);
        }

        @Override
        public void apply(LiveView view) {
            view.hideEmptyStub();
        }
    }

    /**
     * The request id is kept in the command so a replay passes the same value to the view.
     */
    public class ShowLoadingIndicatorCommand extends ViewCommand<LiveView> {
        public final long requestId;

        ShowLoadingIndicatorCommand(long requestId) {
            super("LoadingWithRequestIdView", AddToEndSingleByTagStrategy.class);
            this.requestId = requestId;
        }

        @Override
        public void apply(LiveView view) {
            view.showLoadingIndicator(this.requestId);
        }
    }

    /**
     * Shares the LoadingWithRequestIdView tag with the show command but uses the one-execution
     * by-tag strategy.
     */
    public class HideLoadingIndicatorCommand extends ViewCommand<LiveView> {
        public final long requestId;

        HideLoadingIndicatorCommand(long requestId) {
            super("LoadingWithRequestIdView", OneExecutionByTagStrategy.class);
            this.requestId = requestId;
        }

        @Override
        public void apply(LiveView view) {
            view.hideLoadingIndicator(this.requestId);
        }
    }

    /**
     * Applied once and then discarded by OneExecutionStateStrategy.
     */
    public class ShowNetworkErrorCommand extends ViewCommand<LiveView> {
        ShowNetworkErrorCommand() {
            super("showNetworkError", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(LiveView view) {
            view.showNetworkError();
        }
    }

    /**
     * Same strategy as the network error, with its own tag.
     */
    public class ShowUnexpectedErrorCommand extends ViewCommand<LiveView> {
        ShowUnexpectedErrorCommand() {
            super("showUnexpectedError", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(LiveView view) {
            view.showUnexpectedError();
        }
    }

    /**
     * The message is stored only for apply; SkipStrategy means the command is not queued.
     */
    public class ShowErrorMessageCommand extends ViewCommand<LiveView> {
        public final String message;

        ShowErrorMessageCommand(String message) {
            super("showErrorMessage", SkipStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(LiveView view) {
            view.showErrorMessage(this.message);
        }
    }

    /**
     * The state int is kept until the first successful apply.
     */
    public class UpdateVideoFilterStateCommand extends ViewCommand<LiveView> {
        public final int state;

        UpdateVideoFilterStateCommand(int state) {
            super("updateVideoFilterState", OneExecutionStateStrategy.class);
            this.state = state;
        }

        @Override
        public void apply(LiveView view) {
            view.updateVideoFilterState(this.state);
        }
    }

    /**
     * Tagged SportEventFilterView, matching HideEmptyFilteredEventsStubCommand.
     */
    public class ShowEmptyFilteredEventsStubCommand extends ViewCommand<LiveView> {
        ShowEmptyFilteredEventsStubCommand() {
            super("SportEventFilterView", AddToEndSingleByTagStrategy.class);
        }

        @Override
        public void apply(LiveView view) {
            view.showEmptyFilteredEventsStub();
        }
    }

    /**
     * Same SportEventFilterView tag as the show command, with the one-execution by-tag strategy.
     */
    public class HideEmptyFilteredEventsStubCommand extends ViewCommand<LiveView> {
        HideEmptyFilteredEventsStubCommand() {
            super("SportEventFilterView", OneExecutionByTagStrategy.class);
        }

        @Override
        public void apply(LiveView view) {
            view.hideEmptyFilteredEventsStub();
        }
    }
}
