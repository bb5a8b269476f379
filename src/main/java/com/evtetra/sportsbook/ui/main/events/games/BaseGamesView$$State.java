/*
 * Records every call made on BaseGamesView as a ViewCommand so that the Moxy view state can
 * forward it to attached views and replay it to views that attach later. Each interface method
 * builds a command from its arguments and hands it to mViewCommands.beforeApply. It then calls the
 * same method on every attached view and finishes with afterApply. Each command's apply repeats
 * the original call with the stored values, and that is what a newly attached view receives on
 * replay. The tag and strategy class passed to each command's constructor decide how long the
 * command stays queued. The show and hide commands for loading and for the empty-filter stub share
 * a tag.
 */
package com.evtetra.sportsbook.ui.main.events.games;

import android.os.Bundle;

import com.evtetra.sportsbook.models.view.ViewModelCompetition;
import com.evtetra.sportsbook.util.strategy.AddToEndSingleByTagStrategy;
import com.evtetra.sportsbook.util.strategy.OneExecutionByTagStrategy;

import java.util.List;
import java.util.Set;

public class BaseGamesView$$State extends com.arellomobile.mvp.viewstate.MvpViewState<BaseGamesView> implements BaseGamesView {
    /**
     * Holds the selected event ids. Under AddToEndSingleStrategy only the newest command of this
     * kind stays queued, so a view that re-attaches gets only the latest selection and not every
     * earlier one.
     */
    public class UpdateMarketEventsCommand extends com.arellomobile.mvp.viewstate.ViewCommand<BaseGamesView> {
        public final Set<Long> eventIds;

        UpdateMarketEventsCommand(Set<Long> eventIds) {
            super("updateMarketEvents", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.eventIds = eventIds;
        }

        @Override
        public void apply(BaseGamesView view) {
            view.updateMarketEvents(this.eventIds);
        }
    }

    @Override
    public void updateMarketEvents(Set<Long> selectedEventIds) {
        UpdateMarketEventsCommand updateMarketEventsCommand = new UpdateMarketEventsCommand(selectedEventIds);
        // beforeApply runs before any view is touched, so the strategy can queue or drop the
        // command whether or not a view is attached.
        this.mViewCommands.beforeApply(updateMarketEventsCommand);
        // afterApply is reached only when at least one view received the call. With no view
        // attached, the command stays as beforeApply left it, waiting for the next attach.
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (BaseGamesView view : this.mViews) {
                view.updateMarketEvents(selectedEventIds);
            }
            this.mViewCommands.afterApply(updateMarketEventsCommand);
        }
    }

    /**
     * Carries the competition list, the selected ids and the coefficient type in one command, so a
     * single apply rebuilds the whole list. Under OneExecutionStateStrategy it is kept only until
     * it has been delivered once.
     */
    public class UpdateCompetitionsCommand extends com.arellomobile.mvp.viewstate.ViewCommand<BaseGamesView> {
        public final List<ViewModelCompetition> competitions;
        public final Set<Long> eventIds;
        public final int coefficientType;

        UpdateCompetitionsCommand(List<ViewModelCompetition> competitions, Set<Long> eventIds, int coefficientType) {
            super("updateCompetitions", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
            this.competitions = competitions;
            this.eventIds = eventIds;
            this.coefficientType = coefficientType;
        }

        @Override
        public void apply(BaseGamesView view) {
            view.updateCompetitions(this.competitions, this.eventIds, this.coefficientType);
        }
    }

    @Override
    public void updateCompetitions(List<ViewModelCompetition> items, Set<Long> selectedEventIds, int coefficientType) {
        // The list and the set are stored by reference, so the command holds the same objects the
        // caller passed and not copies.
        UpdateCompetitionsCommand updateCompetitionsCommand = new UpdateCompetitionsCommand(items, selectedEventIds, coefficientType);
        this.mViewCommands.beforeApply(updateCompetitionsCommand);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (BaseGamesView view : this.mViews) {
                view.updateCompetitions(items, selectedEventIds, coefficientType);
            }
            this.mViewCommands.afterApply(updateCompetitionsCommand);
        }
    }

    /**
     * eventScreenUrl holds whatever openEventScreen receives as its first argument, which is named
     * sportEventName there. The bundle is stored by reference and passed unchanged to each view.
     */
    public class OpenEventScreenCommand extends com.arellomobile.mvp.viewstate.ViewCommand<BaseGamesView> {
        public final String eventScreenUrl;
        public final Bundle bundle;

        OpenEventScreenCommand(String eventScreenUrl, Bundle bundle) {
            super("openEventScreen", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
            this.eventScreenUrl = eventScreenUrl;
            this.bundle = bundle;
        }

        @Override
        public void apply(BaseGamesView view) {
            view.openEventScreen(this.eventScreenUrl, this.bundle);
        }
    }

    @Override
    public void openEventScreen(String sportEventName, Bundle bundle) {
        OpenEventScreenCommand openEventScreenCommand = new OpenEventScreenCommand(sportEventName, bundle);
        this.mViewCommands.beforeApply(openEventScreenCommand);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (BaseGamesView view : this.mViews) {
                view.openEventScreen(sportEventName, bundle);
            }
            this.mViewCommands.afterApply(openEventScreenCommand);
        }
    }

    /**
     * Uses the tag LoadingWithRequestIdView, the same tag as HideLoadingIndicatorCommand, so the
     * two by-tag strategies from the app's util package see show and hide under one key. The
     * request id is passed through unchanged.
     */
    public class ShowLoadingIndicatorCommand extends com.arellomobile.mvp.viewstate.ViewCommand<BaseGamesView> {
        public final long requestId;

        ShowLoadingIndicatorCommand(long requestId) {
            super("LoadingWithRequestIdView", AddToEndSingleByTagStrategy.class);
            this.requestId = requestId;
        }

        @Override
        public void apply(BaseGamesView view) {
            view.showLoadingIndicator(this.requestId);
        }
    }

    @Override
    public void showLoadingIndicator(long requestId) {
        ShowLoadingIndicatorCommand command = new ShowLoadingIndicatorCommand(requestId);
        this.mViewCommands.beforeApply(command);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (BaseGamesView view : this.mViews) {
                view.showLoadingIndicator(requestId);
            }
            this.mViewCommands.afterApply(command);
        }
    }

    /**
     * Pairs with ShowLoadingIndicatorCommand through the shared tag but uses
     * OneExecutionByTagStrategy rather than AddToEndSingleByTagStrategy.
     */
    public class HideLoadingIndicatorCommand extends com.arellomobile.mvp.viewstate.ViewCommand<BaseGamesView> {
        public final long requestId;

        HideLoadingIndicatorCommand(long requestId) {
            super("LoadingWithRequestIdView", OneExecutionByTagStrategy.class);
            this.requestId = requestId;
        }

        @Override
        public void apply(BaseGamesView view) {
            view.hideLoadingIndicator(this.requestId);
        }
    }

    @Override
    public void hideLoadingIndicator(long requestId) {
        HideLoadingIndicatorCommand command = new HideLoadingIndicatorCommand(requestId);
        this.mViewCommands.beforeApply(command);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (BaseGamesView view : this.mViews) {
                view.hideLoadingIndicator(requestId);
            }
            this.mViewCommands.afterApply(command);
        }
    }

    /**
     * Has no arguments. Under OneExecutionStateStrategy, an error raised while no view is attached
     * is delivered once on the next attach.
     */
    public class ShowNetworkErrorCommand extends com.arellomobile.mvp.viewstate.ViewCommand<BaseGamesView> {
        ShowNetworkErrorCommand() {
            super("showNetworkError", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(BaseGamesView view) {
            view.showNetworkError();
        }
    }

    @Override
    public void showNetworkError() {
        ShowNetworkErrorCommand showNetworkErrorCommand = new ShowNetworkErrorCommand();
        this.mViewCommands.beforeApply(showNetworkErrorCommand);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (BaseGamesView view : this.mViews) {
                view.showNetworkError();
            }
            this.mViewCommands.afterApply(showNetworkErrorCommand);
        }
    }

    /**
     * Same handling as ShowNetworkErrorCommand: no payload and delivered at most until one
     * successful apply.
     */
    public class ShowUnexpectedErrorCommand extends com.arellomobile.mvp.viewstate.ViewCommand<BaseGamesView> {
        ShowUnexpectedErrorCommand() {
            super("showUnexpectedError", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(BaseGamesView view) {
            view.showUnexpectedError();
        }
    }

    @Override
    public void showUnexpectedError() {
        ShowUnexpectedErrorCommand showUnexpectedErrorCommand = new ShowUnexpectedErrorCommand();
        this.mViewCommands.beforeApply(showUnexpectedErrorCommand);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (BaseGamesView view : this.mViews) {
                view.showUnexpectedError();
            }
            this.mViewCommands.afterApply(showUnexpectedErrorCommand);
        }
    }

    /**
     * The only command here built with SkipStrategy; the others use OneExecutionStateStrategy or the tag
     * strategies.
     */
    public class ShowErrorMessageCommand extends com.arellomobile.mvp.viewstate.ViewCommand<BaseGamesView> {
        public final String message;

        /**
         * Under SkipStrategy the command is not kept in the queue, so a message sent while no view
         * is attached never reaches any view.
         */
        ShowErrorMessageCommand(String message) {
            super("showErrorMessage", com.arellomobile.mvp.viewstate.strategy.SkipStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(BaseGamesView view) {
            view.showErrorMessage(this.message);
        }
    }

    @Override
    public void showErrorMessage(String message) {
        ShowErrorMessageCommand showErrorMessageCommand = new ShowErrorMessageCommand(message);
        this.mViewCommands.beforeApply(showErrorMessageCommand);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (BaseGamesView view : this.mViews) {
                view.showErrorMessage(message);
            }
            this.mViewCommands.afterApply(showErrorMessageCommand);
        }
    }

    /**
     * Text variant of the snack bar. It shares the tag showSnackBar with ShowSnackBar1Command, and
     * both are delivered once.
     */
    public class ShowSnackBarCommand extends com.arellomobile.mvp.viewstate.ViewCommand<BaseGamesView> {
        public final String message;

        ShowSnackBarCommand(String message) {
            super("showSnackBar", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(BaseGamesView view) {
            view.showSnackBar(this.message);
        }
    }

    @Override
    public void showSnackBar(String message) {
        ShowSnackBarCommand showSnackBarCommand = new ShowSnackBarCommand(message);
        this.mViewCommands.beforeApply(showSnackBarCommand);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (BaseGamesView view : this.mViews) {
                view.showSnackBar(message);
            }
            this.mViewCommands.afterApply(showSnackBarCommand);
        }
    }

    /**
     * Resource-id variant of showSnackBar. The suffix 1 keeps its command class apart from the
     * String overload's class while the tag stays the same.
     */
    public class ShowSnackBar1Command extends com.arellomobile.mvp.viewstate.ViewCommand<BaseGamesView> {
        public final int resId;

        ShowSnackBar1Command(int resId) {
            super("showSnackBar", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
            this.resId = resId;
        }

        @Override
        public void apply(BaseGamesView view) {
            view.showSnackBar(this.resId);
        }
    }

    @Override
    public void showSnackBar(int resId) {
        ShowSnackBar1Command showSnackBar1Command = new ShowSnackBar1Command(resId);
        this.mViewCommands.beforeApply(showSnackBar1Command);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (BaseGamesView view : this.mViews) {
                view.showSnackBar(resId);
            }
            this.mViewCommands.afterApply(showSnackBar1Command);
        }
    }

    /**
     * Carries the int filter state as given. GamesPresenter sends it on every attach, so a fresh
     * view starts with the stored filter.
     */
    public class UpdateVideoFilterStateCommand extends com.arellomobile.mvp.viewstate.ViewCommand<BaseGamesView> {
        public final int filterState;

        UpdateVideoFilterStateCommand(int filterState) {
            super("updateVideoFilterState", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
            this.filterState = filterState;
        }

        @Override
        public void apply(BaseGamesView view) {
            view.updateVideoFilterState(this.filterState);
        }
    }

    @Override
    public void updateVideoFilterState(int filterState) {
        UpdateVideoFilterStateCommand updateVideoFilterStateCommand = new UpdateVideoFilterStateCommand(filterState);
        this.mViewCommands.beforeApply(updateVideoFilterStateCommand);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (BaseGamesView view : this.mViews) {
                view.updateVideoFilterState(filterState);
            }
            this.mViewCommands.afterApply(updateVideoFilterStateCommand);
        }
    }

    /**
     * Uses the tag SportEventFilterView, the same tag as HideEmptyFilteredEventsStubCommand, with
     * the add-to-end by-tag strategy.
     */
    public class ShowEmptyFilteredEventsStubCommand extends com.arellomobile.mvp.viewstate.ViewCommand<BaseGamesView> {
        ShowEmptyFilteredEventsStubCommand() {
            super("SportEventFilterView", AddToEndSingleByTagStrategy.class);
        }

        @Override
        public void apply(BaseGamesView view) {
            view.showEmptyFilteredEventsStub();
        }
    }

    @Override
    public void showEmptyFilteredEventsStub() {
        ShowEmptyFilteredEventsStubCommand showEmptyFilteredEventsStubCommand = new ShowEmptyFilteredEventsStubCommand();
        this.mViewCommands.beforeApply(showEmptyFilteredEventsStubCommand);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (BaseGamesView view : this.mViews) {
                view.showEmptyFilteredEventsStub();
            }
            this.mViewCommands.afterApply(showEmptyFilteredEventsStubCommand);
        }
    }

    /**
     * The hide counterpart of the empty-stub command. It shares the SportEventFilterView tag and
     * uses the one-execution by-tag strategy.
     */
    public class HideEmptyFilteredEventsStubCommand extends com.arellomobile.mvp.viewstate.ViewCommand<BaseGamesView> {
        HideEmptyFilteredEventsStubCommand() {
            super("SportEventFilterView", OneExecutionByTagStrategy.class);
        }

        @Override
        public void apply(BaseGamesView view) {
            view.hideEmptyFilteredEventsStub();
        }
    }

    @Override
    public void hideEmptyFilteredEventsStub() {
        HideEmptyFilteredEventsStubCommand hideEmptyFilteredEventsStubCommand = new HideEmptyFilteredEventsStubCommand();
        this.mViewCommands.beforeApply(hideEmptyFilteredEventsStubCommand);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (BaseGamesView view : this.mViews) {
                view.hideEmptyFilteredEventsStub();
            }
            this.mViewCommands.afterApply(hideEmptyFilteredEventsStubCommand);
        }
    }
}
